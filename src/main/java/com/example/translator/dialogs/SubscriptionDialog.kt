/*
 * Shows a full-screen dialog that lists three feature rows and three subscription plans, and
 * starts a subscription for the plan the user picks. Tapping a plan rebuilds the list from the
 * base itemsList with only that plan marked selected, stores its plan type and enables the
 * subscribe button. The subscribe button reads that stored type: if one is set, it hands the
 * type's string to BillingControls and closes the dialog. If none is set, it shows a snackbar and
 * resubmits every row flagged as an error.
 */
package com.example.translator.dialogs

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import com.example.translator.R
import com.example.translator.adapters.SubscriptionItemAdapter
import com.example.translator.databinding.DialogSubscriptionBinding
import com.example.translator.models.SubsPlanType
import com.example.translator.models.SubscriptionItemModel
import com.example.translator.utils.billing.BillingControls
import com.example.translator.utils.exfuns.showSnackBar
import com.google.android.material.snackbar.Snackbar

class SubscriptionDialog(val activity: Activity) : Dialog(activity, R.style.full_screen_dialog) {
    val binding: DialogSubscriptionBinding by lazy {
        DialogSubscriptionBinding.inflate(
            LayoutInflater.from(context)
        )
    }

    private val subscriptionItemAdapter: SubscriptionItemAdapter by lazy {
        SubscriptionItemAdapter()
    }

    /**
     * The base list that every rebuild copies from. Only the last three entries carry plan fields
     * and a planType. Selection matches rows by planName string, so two plans with the same name
     * would both show as selected.
     */
    private val itemsList = listOf(
        SubscriptionItemModel(desc = getString(R.string.remove_all_ads), imageRes = R.drawable.ic_subs_remove_ad),
        SubscriptionItemModel(desc = getString(R.string.translate_your_messages), imageRes = R.drawable.ic_subs_translate),
        SubscriptionItemModel(desc = getString(R.string.unlimited_translations), imageRes = R.drawable.ic_subs_unlimited_translation),
        SubscriptionItemModel(
            planName = getString(R.string.six_months_plan),
            price = getString(R.string.six_months_price),
            planDesc = getString(R.string.six_months_plan_desc),
            discountPercent = getString(R.string.six_month_discount),
            planType = SubsPlanType.SIX_MONTH
        ),
        SubscriptionItemModel(
            planName = getString(R.string.three_months_plan),
            price = getString(R.string.three_months_price),
            planDesc = getString(R.string.three_months_plan_desc),
            discountPercent = getString(R.string.three_months_discount),
            planType = SubsPlanType.THREE_MONTHS
        ),
        SubscriptionItemModel(
            planName = getString(R.string.one_month_plan),
            price = getString(R.string.one_month_price),
            planDesc = getString(R.string.one_months_plan_desc),
            discountPercent = "",
            planType = SubsPlanType.ONE_MONTH
        )
    )


    /**
     * Stays null until a plan row is tapped, and the subscribe button branches on it.
     */
    var subsPlanType: SubsPlanType? = null
    /**
     * Resolves strings through the constructor's activity, so itemsList can build its text while
     * the dialog is still being constructed.
     */
    private fun getString(resId: Int): String = activity.getString(resId)


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)


        binding.cross.setOnClickListener {
            dismiss()
        }

        binding.rvSubsItems.adapter = subscriptionItemAdapter
        subscriptionItemAdapter.submitList(itemsList)
        // Copies from itemsList rather than the currently shown list, so error flags set by a
        // failed subscribe tap are not carried into the new selection.
        subscriptionItemAdapter.onItemSelected = { _, model ->
            val newList = itemsList.map { it.copy(isSelected = it.planName == model.planName) }
            subscriptionItemAdapter.submitList(newList)
            subsPlanType = model.planType
            if (!binding.subBtn.isEnabled) {
                // Nothing in this dialog disables the button again, so after the first pick it
                // stays enabled.
                binding.subBtn.isEnabled = true
            }
        }

        binding.subBtn.setOnClickListener {
            // A local copy of the mutable property lets the null check smart-cast it for the
            // billing call.
            val subsType = subsPlanType
            if (subsType !== null) {
                // with(BillingControls) brings its subscribe extension into scope on the activity.
                with(BillingControls) { activity.subscribe(subsType.string) }
                dismiss()
            } else {
                binding.root.showSnackBar(context.getString(R.string.empty_plan_error), Snackbar.LENGTH_LONG)
                // mark every item as erroneous so the list highlights the missing selection
                val newList = itemsList.map { it.copy(isError = true) }
                // The rows are rebuilt from itemsList, so no row is marked selected while the
                // error state shows.
                subscriptionItemAdapter.submitList(newList)
                subscriptionItemAdapter.notifyItemRangeChanged(0, newList.size)
            }
        }

    }

}
