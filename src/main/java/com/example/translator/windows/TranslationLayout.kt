package com.example.translator.windows

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * Holder of the floating translation; built in code or inflated from XML.
 */
class TranslationLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs)
