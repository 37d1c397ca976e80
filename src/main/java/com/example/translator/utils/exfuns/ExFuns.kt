/*
 * Context, View and Window extensions shared by the screens. They cover sizing in dp and screen
 * fractions, clipboard, connectivity, intents to the store, the share sheet and WhatsApp, and
 * reading the saved translation languages. The language readers decode Gson JSON from the prefs
 * and otherwise fall back to a LangManager entry found by code.
 */
package com.example.translator.utils.exfuns

import android.app.Dialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.net.ConnectivityManager
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.view.children
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.example.translator.BuildConfig
import com.example.translator.languages.LangManager
import com.example.translator.models.LanguagesModel
import com.example.translator.utils.getMyPrefs
import com.google.android.material.color.MaterialColors
import com.google.android.material.snackbar.Snackbar
import com.google.gson.Gson

/**
 * Store page for this app's own application id, and the default target of openUrl and shareIntent.
 */
private const val STORE_URL = "https://play.google.com/store/apps/details?id=" + BuildConfig.APPLICATION_ID

fun Context.showToast(message: String) = Toast.makeText(this, message, Toast.LENGTH_SHORT).show()

fun View.showSnackBar(message: String, duration: Int) = Snackbar.make(this, message, duration).show()

fun Context.getMyColor(id: Int): Int = ContextCompat.getColor(this, id)

/**
 * Both functions would compile to the same static getMyColor(Context, int), so JvmName keeps them
 * apart for Java callers.
 */
@JvmName("getMyColorOf")
fun getMyColor(context: Context, id: Int): Int = context.getMyColor(id)

fun Context.getMyDrawable(id: Int): Drawable? = ContextCompat.getDrawable(this, id)

/**
 * Resolves the attribute from the view's theme and throws if the theme does not define it.
 */
fun View.getMaterialColorRef(attr: Int): Int = MaterialColors.getColor(this, attr)

fun Window.changeStatusBarColor(color: Int) {
    statusBarColor = color
}

/**
 * Width and height are fractions of the screen; the height wraps its content when not given.
 */
fun Window.adjustDialogSize(context: Context, width: Float, height: Float? = null) {
    // The fractions apply to the whole display: width 0.9 on a 1080 px screen gives 972 px.
    val metrics = context.resources.displayMetrics
    setLayout(
        (metrics.widthPixels * width).toInt(),
        height?.let { (metrics.heightPixels * it).toInt() } ?: WindowManager.LayoutParams.WRAP_CONTENT
    )
}

/**
 * Does nothing when the dialog or its window is null.
 */
fun setTransparentDialog(dialog: Dialog?) {
    dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
}

/**
 * Multiplies by density: 16 dp at density 2.75 gives 44 px.
 */
fun Float.dpToPixel(context: Context): Float = this * context.resources.displayMetrics.density

/**
 * The inverse of dpToPixel: 44 px at density 2.75 gives 16 dp.
 */
fun Float.pixelsToDp(context: Context): Float = this / context.resources.displayMetrics.density

/**
 * Sizes are in dp; a null size is left as it is.
 */
fun View.changeViewWidthHeight(width: Float? = null, height: Float? = null) {
    // Reassigning layoutParams makes the view lay out again, and the view must already have
    // params.
    layoutParams = layoutParams.apply {
        width?.let { this.width = it.dpToPixel(context).toInt() }
        // For example, height 48 at density 2 becomes 96 px.
        height?.let { this.height = it.dpToPixel(context).toInt() }
    }
}

/**
 * Only direct children change; nested views keep their selected state.
 */
fun ViewGroup.selectAllChilds(selected: Boolean) = children.forEach { it.isSelected = selected }

fun RecyclerView.adapterAndManager(adapter: RecyclerView.Adapter<*>) {
    // Sets up a vertical list and replaces any layout manager already set.
    layoutManager = LinearLayoutManager(context)
    this.adapter = adapter
}

/**
 * Ignores case, and an empty query always matches.
 */
fun String.containsInString(query: String): Boolean = contains(query, ignoreCase = true)

fun Context.createTextview(text: String): TextView = TextView(this).apply { this.text = text }

/**
 * Text made only of whitespace counts as empty.
 */
fun EditText.isTextNotEmpty(): Boolean = text.toString().isNotBlank()

/**
 * Runs action when the field has text; otherwise shows a field error if asked to.
 */
fun EditText.ifEditTextNotBlank(showError: Boolean = false, action: (EditText) -> Unit) {
    // The field shows this English error text only when showError is true.
    if (isTextNotEmpty()) action(this)
    else if (showError) error = "Enter some text"
}

/**
 * Inserts at the cursor.
 */
fun EditText.insertText(text: String) {
    // With no cursor selectionStart is -1, so the text goes at the start. A selection is not
    // replaced; the text goes before it.
    this.text.insert(selectionStart.coerceAtLeast(0), text)
}

/**
 * Uses the view's window token, so the view must be attached.
 */
fun View.hideKeyboard(context: Context) {
    (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
        .hideSoftInputFromWindow(windowToken, 0)
}

fun Context.copyText(text: String) {
    (getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager)
        .setPrimaryClip(ClipData.newPlainText("text", text))
    // The toast appears after the clip has been set.
    showToast("Copied")
}

/**
 * With no active network this returns false.
 */
@Suppress("DEPRECATION")
fun Context.isInternetConnected(): Boolean =
    (getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).activeNetworkInfo?.isConnected == true

/**
 * Throws ActivityNotFoundException when nothing can open the URL. A non-activity Context also
 * needs FLAG_ACTIVITY_NEW_TASK.
 */
fun Context.openUrl(url: String = STORE_URL) = startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))

/**
 * Passing a null title gives a chooser without one.
 */
fun Context.shareIntent(text: String = STORE_URL) = startActivity(
    Intent.createChooser(Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text), null)
)

/**
 * Number and message are URL-encoded, so spaces and "+" reach the query intact.
 */
fun Context.sendOnWhatsApp(number: String, message: String) = openUrl(
    "https://api.whatsapp.com/send?phone=${Uri.encode(number)}&text=${Uri.encode(message)}"
)

/**
 * Saved JSON wins. Otherwise the language list is searched for the code, and first throws
 * NoSuchElementException if the code is missing.
 */
private fun Context.getSavedLang(key: String, code: String): LanguagesModel =
    getMyPrefs().getString(key, null)?.let { Gson().fromJson(it, LanguagesModel::class.java) }
        ?: LangManager.getLanguages(this).first { it.code == code }

/**
 * The saved input language, English by default.
 */
fun Context.getSaveInputLang(): LanguagesModel = getSavedLang("sTranslatorInput", "en")

/**
 * The saved output language, Spanish by default.
 */
fun Context.getSaveOutputLang(): LanguagesModel = getSavedLang("sTranslatorOutput", "es")
