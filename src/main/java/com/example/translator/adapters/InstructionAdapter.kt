package com.example.translator.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.example.translator.R
import com.example.translator.databinding.LayoutInstructionsBinding
import com.example.translator.models.InstructionModel

/**
 * Context is read while the property initializers run, to load the instruction strings.
 */
class InstructionAdapter(val context: Context) :
    RecyclerView.Adapter<InstructionAdapter.InstructionViewHolder>() {

    /**
     * The displayed numbers come from position, not from resource names: instruction_4 is the
     * third entry and shows as 3, instruction_5 shows as 4.
     */
    var instructionList = listOf(
        InstructionModel(
            context.getString(R.string.instruction_1),
            R.drawable.instruction_1
        ),
        InstructionModel(
            context.getString(R.string.instruction_2),
            R.drawable.instruction_2
        ),
        InstructionModel(
            context.getString(R.string.instruction_4),
            R.drawable.instruction_4
        ),
        InstructionModel(
            context.getString(R.string.instruction_5),
            R.drawable.instruction_5
        )
    )


    override fun getItemCount(): Int {
        return instructionList.size
    }

    override fun onBindViewHolder(holder: InstructionViewHolder, position: Int) {
        holder.bindData(instructionList[position])
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): InstructionViewHolder {
        return InstructionViewHolder(
            LayoutInstructionsBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            )
        )
    }


    inner class InstructionViewHolder(val binding: LayoutInstructionsBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bindData(instructionModel: InstructionModel) {
            with(binding) {
                // Positions start at 0, so one is added; position 0 shows "1".
                instructionNumber.text = (adapterPosition + 1).toString()
                instructionImage.setImageResource(instructionModel.imageId)
                instructionText.text = instructionModel.text
            }
        }
    }

}
