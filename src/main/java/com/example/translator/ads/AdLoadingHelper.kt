/*
 * Shows a banner ad in the given frame only when the show_chat_banner preference is true, and
 * hides the frame when it is false or unset.
 */
package com.example.translator.ads

import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import com.example.translator.R
import com.example.translator.ads.max.MaxBanner
import com.example.translator.utils.getMyPrefs

fun FrameLayout.showChatWindowAd() {
    if (this.context.getMyPrefs().getBoolean("show_chat_banner", false)) {
        // Clearing first drops any views left from an earlier call before the placeholder is
        // added.
        this.removeAllViews()
        val adViewLayout: View = LayoutInflater.from(this.context).inflate(R.layout.layout_nativead_small_placeholder, null)
        this.addView(adViewLayout)
        MaxBanner.createBannerAd(this.context, this)
    } else {
        this.visibility = View.GONE
    }
}
