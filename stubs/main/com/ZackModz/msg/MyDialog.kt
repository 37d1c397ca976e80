// Plain stand-in for an outside dialog class that can't be had: shows nothing.
package com.ZackModz.msg

import android.app.Activity

object MyDialog {
    @JvmStatic
    fun ShowMyMsg(activity: Activity) {
    }
}
