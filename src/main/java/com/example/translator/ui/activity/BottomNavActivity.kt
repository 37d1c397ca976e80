/*
 * Hosts the bottom navigation screen. It wires the nav host's controller to the action bar and the
 * bottom bar, serves an options menu for help, rating and sharing, and requires a second back
 * press within two seconds to leave from the home destination. navController is set in onCreate
 * and read by onBackPressed. If it were still null, every back press would take the default
 * handling.
 */
package com.example.translator.ui.activity

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem

import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupActionBarWithNavController
import androidx.navigation.ui.setupWithNavController

import by.keks40.keks40

import com.example.translator.R
import com.example.translator.databinding.ActivityBottomNavBinding
import com.example.translator.dialogs.HowToUseDialog
import com.example.translator.utils.exfuns.openUrl
import com.example.translator.utils.exfuns.shareIntent
import com.example.translator.utils.exfuns.showToast
import com.google.android.material.bottomnavigation.BottomNavigationView

class BottomNavActivity : BaseActivity<ActivityBottomNavBinding>() {


    private var navController: NavController? = null
    override val onCreateBinding: () -> ActivityBottomNavBinding
        get() = {
            ActivityBottomNavBinding.inflate(layoutInflater)
        }

    override fun onCreate(savedInstanceState: Bundle?) {



        super.onCreate(savedInstanceState)
        val navView: BottomNavigationView = binding.navView
        navController = findNavController(R.id.nav_host_fragment_activity_bottom_nav)
        // Passing each menu ID as a set of Ids because each
        // menu should be considered as top level destinations.
        val appBarConfiguration = AppBarConfiguration.Builder(
            setOf(
                R.id.navigation_home, R.id.navigation_dashboard
            )
        )
            .setOpenableLayout(null)
            .setFallbackOnNavigateUpListener { false }
            .build()
        // With navigation_home and navigation_dashboard as top-level destinations, the action bar
        // shows no Up arrow on either. The fallback listener returns false, so Up is not handled
        // once the graph has nowhere to go.
        setupActionBarWithNavController(navController!!, appBarConfiguration)
        navView.setupWithNavController(navController!!)

    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        keks40.keks(this)
        menuInflater.inflate(R.menu.main_menu, menu)
        return true
    }

    /**
     * Each handled item returns true to consume the event, and any other id goes to the default
     * handling.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when(item.itemId){
            R.id.how_to_use -> {
                HowToUseDialog(this).show()
                true
            }
            R.id.rate_us -> {
                openUrl()
                true
            }
            R.id.shareApp -> {
                shareIntent()
                true
            }
            else-> super.onOptionsItemSelected(item)
        }
    }

    private val TIME_INTERVAL = 2000 // # milliseconds, desired time passed between two back presses.

    /**
     * Starts at 0, so the first back press on home always shows the toast instead of exiting.
     */
    private var mBackPressed:Long = 0
    override fun onBackPressed() {
        if (navController?.currentDestination?.id == R.id.navigation_home) {
            if (mBackPressed + TIME_INTERVAL > System.currentTimeMillis()) {
                super.onBackPressed()
                return
            } else {
                showToast("Press again to exit")
            }
            // Reached only after the toast, so the two-second window counts from the latest press
            // that did not exit. For example, presses at 10000 and 11500 ms exit, since 10000 +
            // 2000 > 11500.
            mBackPressed = System.currentTimeMillis()
        }
        else{
            super.onBackPressed()
        }
    }


}
