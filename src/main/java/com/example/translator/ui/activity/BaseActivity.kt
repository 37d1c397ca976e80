/*
 * Gives each screen a shared setup: it builds the subclass's view binding, shows a native ad and
 * resets the title. Screens other than Splash, InfoActivity and LangSelectorActivity must also
 * have a toolbar, register themselves as the menu provider and send menu choices to lazily created
 * dialogs or a share action. Subclasses supply onCreateBinding. They may override onSpeakResult to
 * receive the first speech-recognition result after launching an intent through speech.
 */
package com.example.translator.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.speech.RecognizerIntent
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.MenuProvider
import androidx.lifecycle.Lifecycle
import androidx.viewbinding.ViewBinding
import com.example.translator.R
import com.example.translator.dialogs.ExitDialog
import com.example.translator.dialogs.HowToUseDialog
import com.example.translator.dialogs.SubscriptionDialog
import com.example.translator.utils.billing.BillingControls
import com.example.translator.utils.exfuns.changeStatusBarColor
import com.example.translator.utils.exfuns.getMyColor
import com.example.translator.utils.handleNativeAd
import com.example.translator.utils.exfuns.changeLanguage
import com.example.translator.utils.exfuns.resetTitle
import com.example.translator.utils.exfuns.shareIntent
import com.google.android.material.appbar.MaterialToolbar
import com.jakewharton.processphoenix.ProcessPhoenix

abstract class BaseActivity<B : ViewBinding> : AppCompatActivity(), MenuProvider {
    private var _binding: B? = null
    /**
     * Throws if read before onCreate assigns _binding, so subclasses must not use it in field
     * initializers.
     */
    protected val binding: B get() = _binding!!
    protected abstract val onCreateBinding: () -> B

    open val onSpeakResult: ((String) -> Unit)? = null
    /**
     * Registered as a field initializer so the launcher exists before the activity is started, as
     * the activity result API requires.
     */
    val speech = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
    ) {
        if (it.resultCode != Activity.RESULT_OK) return@registerForActivityResult
        val msg = it.data?.getStringArrayListExtra(
            RecognizerIntent.EXTRA_RESULTS
        )
        // Cancelled results and a missing result list are dropped silently; only the first
        // candidate string is passed on.
        msg ?: return@registerForActivityResult
        onSpeakResult?.invoke(msg[0])
    }
    var toolbar: MaterialToolbar? = null


    val subsDialog by lazy { SubscriptionDialog(this) }
    val howToUseDialog by lazy { HowToUseDialog(this) }
    val rateOrExitDialog by lazy { ExitDialog(this) }

    private fun isFirstActivities() =
        this is Splash || this is InfoActivity || this is LangSelectorActivity

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only the splash screen calls changeLanguage, and it does so before the binding is
        // created.
        if (this is Splash) changeLanguage()
        _binding = onCreateBinding()
        setContentView(binding.root)
        handleNativeAd()
        resetTitle()
        // Onboarding screens stop here after colouring the status bar, so they get no toolbar,
        // menu or subscription callback.
        if (isFirstActivities()) {
            window?.changeStatusBarColor(getMyColor(R.color.color_primary))
            return
        }
        toolbar = findViewById(R.id.toolbar)
        toolbar?.let {
            setSupportActionBar(it)
        } ?: throw NullPointerException("include toolbar layout in ${javaClass.name}")
        // Bound to this activity's lifecycle at CREATED, so the provider is removed once the
        // activity is destroyed.
        addMenuProvider(this, this, Lifecycle.State.CREATED)

        // Restart the app once a subscription is bought
        BillingControls.onSubscribed = {
            ProcessPhoenix.triggerRebirth(this, Intent(this, MainActivity::class.java))
        }
    }

    override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
        // 101010 is the id of the premium menu item
        if (!BillingControls.isAnySubscribed(this)) menu.add(
            0, 101010, 0, getString(R.string.help)
        ).setIcon(R.drawable.premium).setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM)
        // Only MainActivity adds the main menu entries; other screens show at most the premium
        // item.
        if (this is MainActivity)
            menuInflater.inflate(R.menu.main_menu, menu)
    }

    override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
        when (menuItem.itemId) {
            101010 -> subsDialog.show()
            R.id.how_to_use -> howToUseDialog.show()
            R.id.rate_us -> rateOrExitDialog.show()
            R.id.shareApp -> shareIntent()
        }
        // Returns false for every item, including the ones it acted on.
        return false
    }

    override fun onSupportNavigateUp(): Boolean {
        // Makes the toolbar's up arrow behave like the back button.
        onBackPressed()
        return true
    }
}
