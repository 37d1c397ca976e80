package com.example.translator.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import com.example.translator.R
import com.example.translator.databinding.LayoutLangSelectionAlphabetBinding
import com.example.translator.databinding.LayoutLangSelectionItemBinding
import com.example.translator.models.LanguagesModel
import com.example.translator.utils.exfuns.dpToPixel

/**
 * Language list with two row kinds, letter headers and language entries, both searchable through
 * the base adapter.
 */
class LanguageSelectionAdapter(
    val showCard: Boolean = false,
    val onLangClick: (LanguagesModel) -> Unit
) :
    BaseRecyclerViewAdapter<LanguagesModel>(ItemCallback()) {

    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        // The view type is the layout resource id itself, so onCreateViewHolder can inflate
        // viewType directly.
        return if (item.isLetter)
            R.layout.layout_lang_selection_alphabet
        else
            R.layout.layout_lang_selection_item
    }

    override fun onBindViewHolder(holder: BaseViewHolder<LanguagesModel>, position: Int) =
        holder.bindData(getItem(position))

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): LanguageSelectionViewHolder {
        return LanguageSelectionViewHolder(
            LayoutInflater.from(parent.context).inflate(viewType, parent, false)
        )
    }

    fun setData(list: List<LanguagesModel>) {
        // This list is what search filters from, so setData must run before any search.
        originalList = list
        submitList(list)
    }

    inner class LanguageSelectionViewHolder(val view: View) :
        BaseViewHolder<LanguagesModel>(view = view) {
        override fun bindData(item: LanguagesModel) {

            // The row kind is recognised by the root view id: only the item layout's root has
            // langSelectionLayout.
            if (view.id == R.id.langSelectionLayout) {
                val binding = LayoutLangSelectionItemBinding.bind(view)
                with(binding) {
                    langSelectionName.text = item.name
                    langNativeName.text = item.nativeName.trim()
                    // Elevation is set only when showCard is true.
                    if (showCard) {
                        langSelectionLayout.cardElevation = 1F.dpToPixel(context = view.context)
                    }
                    dot.visibility = if (item.isSelected) View.VISIBLE else View.GONE
                    // The listener is set on every bind so it captures the item now shown in this
                    // row.
                    itemView.setOnClickListener { onLangClick(item) }
                }
            } else {
                val binding = LayoutLangSelectionAlphabetBinding.bind(view)
                with(binding) {
                    langSelectionAlphabet.text = item.name
                }
            }
        }
    }

    class ItemCallback : DiffUtil.ItemCallback<LanguagesModel>() {
        override fun areItemsTheSame(oldItem: LanguagesModel, newItem: LanguagesModel): Boolean {
            // Rows are matched by language code; an item with the same code is treated as the same
            // row.
            return oldItem.code == newItem.code
        }

        override fun areContentsTheSame(oldItem: LanguagesModel, newItem: LanguagesModel): Boolean {
            // Contents are compared with equals; an unequal item with the same code is rebound in
            // place.
            return oldItem == newItem
        }
    }

}
