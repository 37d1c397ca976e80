/*
 * Runs an accessibility service that floats a search button over other apps. A tap gathers the
 * text of the active window, translates it through TranslationRepo and shows the result in a
 * second overlay. onServiceConnected builds a FloatingSearchWidget and shows it only when
 * isTranslatorOn holds for both main_translator_on and general_translator_on. The widget owns both
 * overlays, and each binding is non-null only while its view is added to the window manager.
 * onDestroy removes both, and onUnbind and onDestroy clear accessibilityServiceInstance.
 */
package com.example.translator.chatservice

import android.accessibilityservice.AccessibilityService
import android.content.Intent
import android.graphics.PixelFormat
import android.view.ContextThemeWrapper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityNodeInfo
import com.example.translator.databinding.LayoutFloatingTranslationBinding
import com.example.translator.databinding.LayoutTranslatorSearchBinding
import com.example.translator.repo.TranslationRepo
import com.example.translator.utils.editMyPrefs
import com.example.translator.utils.getMyPrefs
import com.example.translator.utils.isTranslatorOn
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * While connected, the instance is reachable through accessibilityServiceInstance, so the screens
 * can show or hide the floating search widget.
 */
class MyAccessibilityService : AccessibilityService() {

    var floatingSearchWidget: FloatingSearchWidget? = null

    override fun onServiceConnected() {
        super.onServiceConnected()
        accessibilityServiceInstance = this
        // A new widget is built on each connection; if the check fails, createOrHideWidget(false)
        // finds nothing to remove.
        floatingSearchWidget = FloatingSearchWidget()
        floatingSearchWidget?.createOrHideWidget(
            isTranslatorOn("main_translator_on") && isTranslatorOn("general_translator_on")
        )
    }

    /**
     * Events are ignored; screen text is read on demand from rootInActiveWindow.
     */
    override fun onAccessibilityEvent(event: AccessibilityEvent?) {
    }

    override fun onInterrupt() {
    }

    override fun onUnbind(intent: Intent?): Boolean {
        accessibilityServiceInstance = null
        return super.onUnbind(intent)
    }

    override fun onDestroy() {
        floatingSearchWidget?.createOrHideWidget(false)
        accessibilityServiceInstance = null
        super.onDestroy()
    }

    /**
     * The floating search icon; a tap translates the text of the active window into a floating
     * bubble, and a tap on the bubble closes it.
     */
    inner class FloatingSearchWidget : KoinComponent {
        private val translationRepo: TranslationRepo by inject()
        /**
         * TYPE_ACCESSIBILITY_OVERLAY windows can be added only through an accessibility service's
         * window manager, taken here from the outer service.
         */
        private val windowManager = getSystemService(WINDOW_SERVICE) as WindowManager
        /**
         * Wrapping with the application's manifest theme lets the overlay layouts resolve themed
         * attributes.
         */
        private val inflater = LayoutInflater.from(
            ContextThemeWrapper(this@MyAccessibilityService, applicationInfo.theme)
        )
        private val scope = MainScope()
        private var searchBinding: LayoutTranslatorSearchBinding? = null
        private var translationBinding: LayoutFloatingTranslationBinding? = null

        /**
         * TYPE_ACCESSIBILITY_OVERLAY needs no draw-over-apps permission, and FLAG_NOT_FOCUSABLE
         * leaves key input with the app underneath while the overlay wraps its content.
         */
        private fun overlayParams(gravity: Int) = WindowManager.LayoutParams(
            WindowManager.LayoutParams.WRAP_CONTENT,
            WindowManager.LayoutParams.WRAP_CONTENT,
            WindowManager.LayoutParams.TYPE_ACCESSIBILITY_OVERLAY,
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
            PixelFormat.TRANSLUCENT
        ).also { it.gravity = gravity }

        fun createOrHideWidget(show: Boolean) {
            // Skipping when a button exists keeps repeated show calls from adding a second one.
            if (show && searchBinding == null) {
                searchBinding = LayoutTranslatorSearchBinding.inflate(inflater).apply {
                    translatorSearch.setOnClickListener { translateScreen() }
                    windowManager.addView(root, overlayParams(Gravity.END or Gravity.CENTER_VERTICAL))
                }
            } else if (!show) {
                searchBinding?.let { windowManager.removeView(it.root) }
                searchBinding = null
                hideTranslation()
            }
        }

        private fun hideTranslation() {
            translationBinding?.let { windowManager.removeView(it.root) }
            translationBinding = null
        }

        /**
         * Walks the tree depth-first, parent before children, and appends each non-blank text with
         * a newline. A node with text Hi and a child with text there yield "Hi\nthere\n". Null
         * nodes and blank texts are skipped.
         */
        private fun collectText(node: AccessibilityNodeInfo?, text: StringBuilder) {
            node ?: return
            if (!node.text.isNullOrBlank()) text.append(node.text).append('\n')
            for (i in 0 until node.childCount) collectText(node.getChild(i), text)
        }

        private fun translateScreen() {
            val text = StringBuilder()
            collectText(rootInActiveWindow, text)
            // With no window or only blank text, no bubble appears and no request is sent.
            if (text.isBlank()) return
            // An open bubble is reused, so later taps refresh it instead of stacking overlays.
            val binding = translationBinding ?: LayoutFloatingTranslationBinding.inflate(inflater).also {
                it.root.setOnClickListener { hideTranslation() }
                windowManager.addView(it.root, overlayParams(Gravity.CENTER))
                translationBinding = it
            }
            binding.translatingProgress.visibility = View.VISIBLE
            binding.translatedText.text = ""
            scope.launch {
                // Trimming drops the trailing newline. Every emission of the flow replaces the
                // text and adds one to the count.
                translationRepo.translate(text.trim().toString()).collect {
                    binding.translatingProgress.visibility = View.GONE
                    binding.translatedText.text = it
                    // One more completed translation for today's count (completedTranslations).
                    val count = getMyPrefs().getInt("sTranslatorLimit", 0) + 1
                    editMyPrefs { putInt("sTranslatorLimit", count) }
                }
            }
        }
    }

    companion object {
        /**
         * Set on connect and cleared on unbind or destroy, so callers null-check it before use.
         */
        var accessibilityServiceInstance: MyAccessibilityService? = null
    }
}
