/*
 * Shows the languages from LangManager in a list, and a tap on one opens a confirm dialog.
 * Choosing Select saves that language's code through saveLanguage and starts InfoActivity, while
 * Cancel only closes the dialog.
 */
package com.example.translator.ui.activity

import android.content.Intent
import android.os.Bundle
import com.example.translator.adapters.LanguageSelectionAdapter
import com.example.translator.databinding.ActivityLangSelectorBinding
import com.example.translator.languages.LangManager
import com.example.translator.utils.exfuns.saveLanguage
import com.google.android.material.dialog.MaterialAlertDialogBuilder

class LangSelectorActivity : BaseActivity<ActivityLangSelectorBinding>() {
    override val onCreateBinding: () -> ActivityLangSelectorBinding
            = { ActivityLangSelectorBinding.inflate(layoutInflater) }

    /**
     * Assigned in onCreate before the recycler view receives it.
     */
    private lateinit var languageSelectionAdapter: LanguageSelectionAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The lambda runs on each tapped language and builds a fresh dialog for that item.
        languageSelectionAdapter =
            LanguageSelectionAdapter(true){ lang->
                val dialog =
                    MaterialAlertDialogBuilder(this)
                        .setTitle("Alert")
                        .setMessage("Do you want to select this language?")

                // Saves the code before starting InfoActivity; this activity is not finished, so
                // it stays on the back stack.
                dialog.setPositiveButton("Select"){_,_ ->

                    saveLanguage(lang.code, false)

                    val intent = Intent(this, InfoActivity::class.java)
                    startActivity(intent)

                }
                    .setNegativeButton("Cancel"){ dialogInterface,_->
                        dialogInterface.dismiss()
                    }
                    .show()
            }

        binding.rvLangSelector
            .apply {
                // Tells the RecyclerView that adapter changes do not alter its own size.
                setHasFixedSize(true)
                adapter = languageSelectionAdapter
            }


        // Inside apply the receiver is the returned list, so this refers to that list rather than
        // the activity.
        LangManager.getSelectedLangList(this).apply {
            languageSelectionAdapter.submitList(this)
        }
    }
}
