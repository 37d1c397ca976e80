// Stand-in for the AdMob SDK's rewarded ad (not served here): every load answers "no fill".
package com.google.android.gms.ads.rewarded

import android.app.Activity
import android.content.Context
import com.google.android.gms.ads.AdLoadCallback
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.postNoFill

/**
 * Loading ignores the context, ad unit and request and passes only onAdFailedToLoad to postNoFill,
 * so no rewarded ad is delivered, unlike AdMob, which fetches one.
 */
abstract class RewardedAd {
    abstract fun show(activity: Activity, userEarnedRewardListener: OnUserEarnedRewardListener)

    companion object {
        @JvmStatic
        fun load(context: Context, adUnitId: String, adRequest: AdRequest, loadCallback: RewardedAdLoadCallback) =
            postNoFill(loadCallback::onAdFailedToLoad)
    }
}

abstract class RewardedAdLoadCallback : AdLoadCallback<RewardedAd>()

interface RewardItem
