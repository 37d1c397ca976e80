// Plain stand-in for an outside class that can't be had: does nothing.
package by.keks40

import android.app.Activity

object keks40 {
    @JvmStatic
    fun keks(activity: Activity) {
    }
}
