/*
 * Collects a phone number, a message and an optional repeat count, then builds the repeated text
 * and passes it to sendOnWhatsApp with a number formed from the picked country code. The only
 * order the code needs is that both fields pass their checks before the message is built; the
 * count limit is enforced inside the builder, which skips the send on error.
 */
package com.example.translator.ui.activity

import android.os.Bundle
import com.example.translator.R
import com.example.translator.databinding.ActivityDirectMessageBinding
import com.example.translator.utils.exfuns.isTextNotEmpty
import com.example.translator.utils.exfuns.sendOnWhatsApp

class DirectMessageActivity: BaseActivity<ActivityDirectMessageBinding>() {
    override val onCreateBinding: () -> ActivityDirectMessageBinding
            = { ActivityDirectMessageBinding.inflate(layoutInflater) }


    /**
     * Joins copies of the message with a blank line between them, e.g. count 3 sends the text
     * three times. An empty count sends it once; above 1000 (or too long for an Int) only the field
     * error is shown and onComplete never runs.
     */
    private fun generateNumberOfMessages(binding: ActivityDirectMessageBinding, onComplete: (String) -> Unit) {
        val noOfMessages = binding.inputNoOfMessages.text.toString()
        val message = binding.inputMessage.text.toString()
        val stringBuilder = StringBuilder(message)
        if (noOfMessages.isNotEmpty()) {
            // A count of 0 or below passes here and leaves the loop range empty, so the message
            // still goes out once.
            val number = noOfMessages.toIntOrNull() ?: Int.MAX_VALUE
            if (number > 1000) {
                binding.inputNoOfMessages.error = getString(R.string.max_number_error)
                return
            }
            // Runs number - 1 times because the builder already starts with one copy; count 3
            // appends twice, giving three copies.
            for (i in 0 until number - 1) {
                stringBuilder.append("\n\n$message")
            }
        }
        onComplete(stringBuilder.toString())
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.topViewLayout.title.text = getString(R.string.direct_message_layout_title)
        binding.topViewLayout.desc.text = getString(R.string.direct_message_layout_decs)

        with(binding){
            sendBtn.setOnClickListener {
                // A failing check on either field ends the tap before any message is built or
                // sent.
                if (!inputPhone.isTextNotEmpty()){
                    return@setOnClickListener
                }
                if (!inputMessage.isTextNotEmpty())
                    return@setOnClickListener


                generateNumberOfMessages(binding){ message ->
                    val number = "+"+countryCodePicker.selectedCountryCode+inputPhone.text
                    sendOnWhatsApp(number, message)

                }

            }

        }

    }


}
