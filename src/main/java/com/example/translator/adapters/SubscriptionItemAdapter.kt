/*
 * Shows a list of subscription models in two kinds of row: plan rows for items with a planName,
 * and feature rows for items without one. getItemViewType chooses the row kind, onCreateViewHolder
 * builds the matching holder, and each holder's bindData fills its views from the model. Clicking
 * a plan row reports its adapter position and item through onItemSelected. DiffUtil treats rows as
 * the same item when their planName matches, and as unchanged when the models are equal.
 */
package com.example.translator.adapters

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.viewbinding.ViewBinding
import com.example.translator.R
import com.example.translator.databinding.LayoutSubscriptionFeatureItemBinding
import com.example.translator.databinding.LayoutSubscriptionItemBinding
import com.example.translator.models.SubscriptionItemModel
import com.example.translator.utils.colorAnimator
import com.example.translator.utils.exfuns.getMaterialColorRef
import com.example.translator.utils.exfuns.selectAllChilds

class SubscriptionItemAdapter :
    ListAdapter<SubscriptionItemModel, BaseViewHolder<SubscriptionItemModel>>(
        ItemCallback()
    ) {

    /**
     * Assigned by the owner of the adapter; while it is null, clicks on plan rows do nothing.
     */
    var onItemSelected: ((position: Int, item: SubscriptionItemModel) -> Unit)? = null

    // Shows the text when present, otherwise hides the view entirely
    private fun TextView.setTextOrHide(item: String?) {
        if (item != null) {
            text = item
            visibility = View.VISIBLE
        } else {
            visibility = View.GONE
        }
    }

    override fun getItemViewType(position: Int): Int {
        // The layout id doubles as the view type, and -1 marks a feature row, so an item whose
        // planName is null gets -1 and a feature holder.
        return if (getItem(position).planName != null) R.layout.layout_subscription_item
        else -1
    }

    override fun onBindViewHolder(
        holder: BaseViewHolder<SubscriptionItemModel>,
        position: Int
    ) {
        holder.bindData(getItem(position))
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<SubscriptionItemModel> {
        val inflater = LayoutInflater.from(parent.context)
        // Both bindings are inflated on every call, but only the one that matches viewType goes
        // into the returned holder.
        val info = LayoutSubscriptionItemBinding.inflate(inflater, parent, false)
        val benefits = LayoutSubscriptionFeatureItemBinding.inflate(inflater, parent, false)
        return if (viewType == R.layout.layout_subscription_item)
            SubscriptionViewHolder(info)
        else SubscriptionFeaturesViewHolder(benefits)
    }

    inner class SubscriptionViewHolder(val binding: ViewBinding) :
        BaseViewHolder<SubscriptionItemModel>(binding.root) {

        override fun bindData(item: SubscriptionItemModel) {
            // The check is needed because binding is typed as ViewBinding; any other binding
            // leaves the row unbound.
            if (binding is LayoutSubscriptionItemBinding) {
                binding.planHeading.text = item.planName
                binding.planDesc.setTextOrHide(item.planDesc)
                binding.discountText.setTextOrHide(item.discountPercent)
                binding.priceText.text = item.price
                // The selected flag goes both to the layout's children and to the root's checked
                // state, so the two stay in step on every bind.
                binding.layout.selectAllChilds(item.isSelected)
                binding.root.apply {
                    isChecked = item.isSelected
                    setOnClickListener {
                        // The position is read when the click happens rather than at bind time, so
                        // it reflects any moves made since binding.
                        onItemSelected?.invoke(absoluteAdapterPosition, item)
                    }
                }
                // For an error item, the children are first selected, and then a colour animation
                // from transparent to the theme's colorPrimary starts; its trailing lambda clears
                // the selection again.
                if (item.isError) {
                    binding.layout.selectAllChilds(true)
                    binding.layout.colorAnimator(
                        intArrayOf(
                            Color.TRANSPARENT,
                            binding.layout.getMaterialColorRef(
                                R.attr.colorPrimary
                            ),

                            )
                    ) {
                        binding.layout.selectAllChilds(false)
                    }
                }
            }
        }
    }


    inner class SubscriptionFeaturesViewHolder(val binding: ViewBinding) :
        BaseViewHolder<SubscriptionItemModel>(binding.root) {

        override fun bindData(item: SubscriptionItemModel) {
            if (binding is LayoutSubscriptionFeatureItemBinding){
                // When imageRes is null, the icon is left as it is.
                item.imageRes?.let { binding.icon.setImageResource(it) }
                binding.desc.text = item.desc
            }
        }
    }


    class ItemCallback : DiffUtil.ItemCallback<SubscriptionItemModel>() {
        override fun areItemsTheSame(
            oldItem: SubscriptionItemModel,
            newItem: SubscriptionItemModel
        ): Boolean {
            // Every feature row has a null planName, so any two feature rows count as the same
            // item, and areContentsTheSame decides whether one is rebound.
            return oldItem.planName == newItem.planName
        }

        override fun areContentsTheSame(
            oldItem: SubscriptionItemModel,
            newItem: SubscriptionItemModel
        ): Boolean {
            // This relies on the model's equals.
            return oldItem == newItem
        }
    }
}
