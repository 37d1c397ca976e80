package com.example.translator

import android.app.Application
import android.os.Looper
import com.android.billingclient.api.BillingClient
import com.example.translator.stubs.TranslationServer
import org.junit.After
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/** Base of the app's tests: each test gets a new App; Koin and the test's purchases end with it. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp")
abstract class AppTest {
    val app: Application get() = RuntimeEnvironment.getApplication()

    /** Runs the main looper's tasks due within [millis] (the app's handlers, timers' posts, ad answers). */
    fun idle(millis: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    @After
    fun endApp() {
        stopKoin()
        BillingClient.testPurchases.clear()
    }

    companion object {
        init {
            TranslationServer.start()
        }
    }
}
