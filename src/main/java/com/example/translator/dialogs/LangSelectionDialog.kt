/*
 * Shows a bottom sheet of languages grouped under letter headers, lets the user search it, and
 * reports a tapped language to onLangClick together with the side it was opened for.
 * show(isInputLang) records the side, and onCreate builds the list, then the adapter, then the
 * search listeners. Tapping a language toasts its name, invokes the callback and dismisses.
 * updatedLangList, which has headers, is the default view. langList, which has none, appears while
 * the empty search field has focus.
 */
package com.example.translator.dialogs

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.LayoutInflater
import androidx.appcompat.widget.SearchView
import androidx.core.view.isVisible
import com.example.translator.adapters.LanguageSelectionAdapter
import com.example.translator.databinding.DialogLangSelectionBinding
import com.example.translator.languages.LangManager
import com.example.translator.models.LanguagesModel
import com.example.translator.utils.exfuns.adapterAndManager
import com.example.translator.utils.exfuns.showToast
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.internal.EdgeToEdgeUtils
import org.koin.core.component.KoinComponent

class LangSelectionDialog(private val ctx: Context,val list:List<LanguagesModel>? = null) :
    BottomSheetDialog(ctx), KoinComponent {
    private lateinit var binding: DialogLangSelectionBinding
    private var langList: List<LanguagesModel>? = null
    /**
     * Gets the tapped language and the current isInputLang; while it is null a tap only toasts the
     * name and dismisses.
     */
    var onLangClick: ((LanguagesModel, Boolean) -> Unit)? = null
    var isInputLang: Boolean = true
    private val updatedLangList: MutableList<LanguagesModel> = mutableListOf()
    private lateinit var languageSelectionAdapter: LanguageSelectionAdapter

    // Builds the displayed list with an uppercase letter header before each new starting letter.
    private fun fetchLanguages() {
        // Uses the caller's list when given, otherwise LangManager's. A header comes from each
        // name's uppercased first character and is added only when it differs from the previous
        // one, so input order matters: Arabic, Bengali, Bulgarian gives A, Arabic, B, Bengali,
        // Bulgarian. Every name must be non-empty for get(0).
        val tempList = (list ?: LangManager.getLanguages(ctx))?.toMutableList()
        var separator = ""
        tempList?.forEach {
            val header = it.name.get(0).toString().uppercase()
            if (!TextUtils.equals(separator, header)) {
                updatedLangList.add(LanguagesModel(name = header, isLetter = true))
                separator = header
            }
            updatedLangList.add(it)
        }
        langList = tempList
    }

    private fun langItemClick(it: LanguagesModel) {
        context.showToast(it.name)
        onLangClick?.invoke(it, isInputLang)
        dismiss()
    }

    private fun performSearch(newText: String) {
        languageSelectionAdapter.search(newText) {
            // The no-results text shows whenever the adapter's callback reports false.
            binding.searchResultText.isVisible = !it
        }
    }

    private fun setupRecylerView() {
        languageSelectionAdapter = LanguageSelectionAdapter(onLangClick = { langItemClick(it) })
        languageSelectionAdapter.setData(updatedLangList)
        binding.rvLanguages.adapterAndManager(languageSelectionAdapter)
    }

    private fun setupSearchView() {
        val searchView = binding.searchView
        // Drops the search field's focus 100 ms after setup, posted on the current thread's
        // looper; the !! throws on a thread without one.
        Handler(Looper.myLooper()!!).postDelayed({ searchView.clearFocus() }, 100)
        searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {

            override fun onQueryTextSubmit(query: String): Boolean {
                // Returning false leaves SearchView's default handling in place for both events.
                performSearch(query);return false
            }

            override fun onQueryTextChange(newText: String): Boolean {
                performSearch(newText);return false
            }
        })
        searchView.setOnQueryTextFocusChangeListener { _, hasFocus ->
            if (searchView.query.isEmpty()) {
                if (hasFocus) {
                    langList?.let {
                        languageSelectionAdapter.setData(it)
                    }
                } else
                    languageSelectionAdapter.setData(updatedLangList)

            }
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DialogLangSelectionBinding.inflate(LayoutInflater.from(ctx))
        window?.let {
            EdgeToEdgeUtils.applyEdgeToEdge(it, true)
        }
        setContentView(binding.root)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Order matters: the adapter reads updatedLangList, so it must be filled first, and the
        // search listeners call the adapter, so it must exist before them.
        fetchLanguages()
        setupRecylerView()
        setupSearchView()
        binding.cross.setOnClickListener { dismiss() }
    }

    fun show(isInputLang: Boolean = true) {
        // The flag is read at tap time, so setting it here makes the callback report the side this
        // showing was opened for.
        this.isInputLang = isInputLang
        show()
    }
}
