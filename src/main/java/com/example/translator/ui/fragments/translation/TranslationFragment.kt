/*
 * Runs a translation screen. It shows language and result streams from an injected view model in
 * the bound views and passes button taps back to that view model. Three child coroutines collect
 * those streams and are tied to the view's lifecycle. A Loading state shows progress and locks the
 * translate button. A Result state shows the output card and hides the included layout. Any other
 * state reverses that. A native ad and an optional border are set up once, from stored
 * preferences, when the view is created.
 */
package com.example.translator.ui.fragments.translation

import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.example.translator.R
import com.example.translator.ads.max.MaxNative
import com.example.translator.databinding.FragmentTranslationBinding
import com.example.translator.dialogs.LangSelectionDialog
import com.example.translator.models.TranslationStates
import com.example.translator.ui.fragments.BaseFragment
import com.example.translator.ui.viewmodels.TranslationViewModel
import com.example.translator.utils.exfuns.copyText
import com.example.translator.utils.exfuns.hideKeyboard
import com.example.translator.utils.exfuns.isInternetConnected
import com.example.translator.utils.exfuns.isTextNotEmpty
import com.example.translator.utils.exfuns.shareIntent
import com.example.translator.utils.exfuns.showToast
import com.example.translator.utils.getMyPrefs
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject

class TranslationFragment : BaseFragment<FragmentTranslationBinding>() {

    /**
     * Lazy because requireActivity throws before the fragment is attached. The dialog is first
     * built in onViewCreated, when its callback is assigned.
     */
    private val langSelectionDialog by lazy { LangSelectionDialog(requireActivity()) }
    private val translationViewModel by inject<TranslationViewModel>()
    /**
     * Goes up by one for each Result state collected and is never reset in this class.
     */
    var TRANSLATOR_COUNTER = 0

    override fun onCreateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentTranslationBinding {
        return FragmentTranslationBinding.inflate(inflater, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The callback is bound to this fragment's lifecycle. It disables itself before calling
        // onBackPressed, so the dispatcher passes the press on rather than re-entering this
        // callback.
        activity?.onBackPressedDispatcher?.addCallback(this) {
            isEnabled = false
            activity?.onBackPressed()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val theContext = this.context
        if (theContext != null) {
            // A missing key defaults to true, but null prefs give null, which is not equal to
            // true, so no ad is loaded.
            val isNativeEnabled = theContext.getMyPrefs()?.getBoolean("show_translator_native", true) == true

            if (isNativeEnabled) {
                MaxNative.loadNativeAd(
                    theContext,
                    binding.include.nativeFrame,
                    R.string.max_native_translator
                )
            }
        }
        // Both null prefs and a missing key leave the border off.
        val showBorder = context?.getMyPrefs()?.getBoolean("show_ad_border", false) ?: false
        if (showBorder) {
            binding.include.nativeFrame.setBackgroundResource(R.drawable.border)
        }

        lifecycleScope.launch {
            // Collectors start once the view reaches CREATED and are cancelled when the view is
            // destroyed, then restart for a new view.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {


                launch {
                    translationViewModel.inputLangModel.collect {
                        binding.inputLangText.text = it.name
                        binding.inputLabel.text = it.name
                    }

                }
                launch {
                    translationViewModel.outputLangModel.collect {
                        binding.outputLangText.text = it.name
                        binding.outputLabel.text = it.name
                    }
                }

                launch {
                    translationViewModel.translationResult.collect {
                        // For example, Loading then Result gives progress on and the button
                        // disabled, then progress off, the output card visible, the text set and
                        // the counter at 1.
                        when (it) {
                            is TranslationStates.Loading -> {
                                updateProgress(true)
                            }

                            is TranslationStates.Result -> {
                                updateProgress(false)
                                updateLayout(true)
                                binding.outputText.text = it.text

                                // Increment translation counter

                                TRANSLATOR_COUNTER += 1

                            }

                            else -> {
                                updateLayout(false)
                                updateProgress(false)
                            }
                        }
                    }
                }
            }

        }

        binding.outputText.movementMethod = ScrollingMovementMethod()

        binding.inputLangCard.setOnClickListener {
            langSelectionDialog.show(isInputLang = true)
        }
        binding.outputLangCard.setOnClickListener {
            langSelectionDialog.show(isInputLang = false)
        }

        binding.translateBtn.setOnClickListener {



            // Blank input is ignored without any message.
            if (binding.inputText.isTextNotEmpty()){


                // The keyboard is hidden before the connection check, so it closes even when
                // offline.
                it.hideKeyboard(requireContext())



                if (context?.isInternetConnected() == true){
                    translationViewModel.runTranslation(
                        binding.inputText.text.toString()
                    )
                }else{
                    context?.showToast("No internet")
                }

            }


        }
        binding.swapButton.setOnClickListener {
            translationViewModel.swapLangs()
        }
        binding.copy.setOnClickListener {
            context?.copyText(binding.outputText.text.toString())
        }
        binding.delete.setOnClickListener {
            // Only the view is cleared. The view model's last state stays as it was.
            binding.outputText.setText("")
            updateLayout(false)
        }
        binding.share.setOnClickListener {
            context?.shareIntent(binding.outputText.text.toString())
        }

        // The repository is updated before the model is fetched, and both calls get the same input
        // or output flag from the dialog.
        langSelectionDialog.onLangClick = { lang, inputDialog ->
            translationViewModel.updateLangInRepo(lang, inputDialog)
            translationViewModel.fetchLangModel(inputDialog)
        }


    }

    private fun updateLayout(isResult: Boolean) {
        // INVISIBLE keeps the included layout's space, while GONE removes the output card from the
        // layout.
        binding.include.root.visibility = if (isResult) View.INVISIBLE else View.VISIBLE
        binding.outputTextCard.visibility = if (isResult) View.VISIBLE else View.GONE
    }

    private fun updateProgress(isProgress: Boolean) {
        binding.progressBar.visibility = if (isProgress) View.VISIBLE else View.GONE
        // While loading, the button is disabled, which blocks another runTranslation until a
        // Result or any other state arrives.
        binding.translateBtn.isEnabled = !isProgress
    }
}
