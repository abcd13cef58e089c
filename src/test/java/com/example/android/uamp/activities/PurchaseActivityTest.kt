/*
 * Exercises the subscription screen in three states. With no subscription it shows the monthly and
 * yearly offers, with an active one the details card, and with no token it shows toasts instead.
 * An offer opens a web checkout through an auto-login URL built from the stored token. The test
 * then plays the shop's part: it grants the subscription in the stub backend, finishes the page
 * and feeds the web screen's result back. The resumed screen then reloads and shows the card.
 */
package com.example.android.uamp.activities

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.text.format.DateFormat
import android.view.View
import android.webkit.WebView
import android.widget.ImageView
import com.example.android.uamp.Accounts
import com.example.android.uamp.R
import com.example.android.uamp.activities.Screens.click
import com.example.android.uamp.activities.Screens.prefs
import com.example.android.uamp.activities.Screens.text
import com.example.android.uamp.stubs.Backends
import com.example.android.uamp.stubs.Host
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.LocalDate
import java.time.ZoneId
import java.util.Date

/** The subscription screen in its three states, and the checkout it opens. */
@RunWith(RobolectricTestRunner::class)
class PurchaseActivityTest {

    private val app = RuntimeEnvironment.getApplication()
    /**
     * One controller per test instance: open() sets it up, and the first test later pauses and
     * resumes this same controller.
     */
    private val controller = Robolectric.buildActivity(PurchaseActivity::class.java)

    @Before
    fun start() {
        Host.boot()
    }

    /**
     * Waits for the loading indicator to go, so offers and card are read only after the
     * subscriptions have loaded.
     */
    private fun open(): Activity = controller.setup().get().also { screen ->
        Host.waitUntil { screen.findViewById<View>(R.id.loading_indicator_container)!!.visibility == View.GONE }
    }

    private fun Activity.shown(id: Int) = findViewById<View>(id)!!.visibility == View.VISIBLE

    /**
     * Gives the visibility of the monthly offer, the yearly offer and the details card, in that
     * order. [true, true, false] means offers only; [false, false, true] means the card only.
     */
    private fun Activity.offersAndCard() = listOf(R.id.img_subscribe_monthly, R.id.img_subscribe_yearly, R.id.subscription_details).map { shown(it) }

    /**
     * Formats the start of the given day in the local zone using the app's medium date format,
     * matching how the created and next-payment texts are expected to read.
     */
    private fun day(date: LocalDate) = DateFormat.getMediumDateFormat(app).format(Date.from(date.atStartOfDay(ZoneId.systemDefault()).toInstant()))

    @Test
    fun withoutSubscriptionAnOfferOpensCheckoutAndItsFinishReloads() {
        val userId = Accounts.logIn("Vera", "vera@purchase.test")
        val screen = open()
        assertEquals(listOf(true, true, false), screen.offersAndCard())

        screen.click(R.id.img_subscribe_monthly)
        // peek leaves the started intent in place, so Host.startNext can still launch it.
        val checkout = shadowOf(screen).peekNextStartedActivityForResult()
        val token = app.prefs.getString(app.getString(R.string.token), null)
        // The link is the token's auto-login address, with the encoded cart address as the
        // redirect. The cart adds 31062, the same number the backend is later told to grant.
        assertEquals("https://station.example/wp-json/auth/v1/autologin?token=$token&redirect=" +
            Uri.encode("https://station.example/checkout/?add-to-cart=31062&quantity=1"), checkout.intent.getStringExtra("url"))
        val web = Host.startNext(screen)
        val page = web.findViewById<WebView>(R.id.webview)!!
        assertEquals(checkout.intent.getStringExtra("url"), shadowOf(page).lastLoadedUrl)

        // The shop's checkout, which the page would run, gives the user the subscription.
        Backends.ACCOUNTS.setSubscription(userId, 31062, "active")
        // The screen is paused before the page finishes, so the result arrives while the checkout
        // is on top; resuming afterwards triggers the reload.
        controller.pause()
        shadowOf(page).webViewClient.onPageFinished(page, "https://station.example/checkout/order-received/88/")
        // The order-received page ends the checkout with RESULT_OK.
        assertEquals(Activity.RESULT_OK, shadowOf(web).resultCode)
        // The web screen's result is delivered by hand to the subscription screen, matched to the
        // checkout request's intent.
        shadowOf(screen).receiveResult(checkout.intent, shadowOf(web).resultCode, null)
        controller.resume()
        Host.waitUntil { screen.shown(R.id.subscription_details) }
        assertEquals(listOf(false, false, true), screen.offersAndCard())
        assertEquals("Status: active", screen.text(R.id.tvSubscriptionStatus))
    }

    @Test
    fun anActiveSubscriptionShowsItsCardAndACancelledOneTheOffers() {
        val userId = Accounts.logIn("Wes", "wes@purchase.test")
        Backends.ACCOUNTS.setSubscription(userId, 31073, "active")
        val screen = open()
        assertEquals(listOf(false, false, true), screen.offersAndCard())
        assertTrue(screen.text(R.id.tvSubscriptionId).matches(Regex("ID: \\d+")))
        assertEquals("Status: active", screen.text(R.id.tvSubscriptionStatus))
        // Expected dates: created today, with the next payment one month later.
        assertEquals("Created: " + day(LocalDate.now()), screen.text(R.id.tvDateCreated))
        assertEquals("Next Payment: " + day(LocalDate.now().plusMonths(1)), screen.text(R.id.tvNextPaymentDate))
        // Subscription 31073 shows the annual placeholder image.
        assertEquals(R.drawable.placeholder_annual_subscription,
            shadowOf(screen.findViewById<ImageView>(R.id.subscriptionImage)!!.drawable).createdFromResId)
        assertEquals(true, screen.shown(R.id.btnCancelSubscription))
        screen.click(R.id.btnCancelSubscription)
        val manage = shadowOf(screen).nextStartedActivity
        // Cancel opens the subscription's account page, whose encoded address ends with the id
        // shown on the card.
        assertTrue(manage.getStringExtra("url")!!.endsWith(Uri.encode("https://station.example/my-account/view-subscription/") +
            screen.text(R.id.tvSubscriptionId).removePrefix("ID: ")))

        Backends.ACCOUNTS.setSubscription(userId, 31073, "cancelled")
        // A new activity is built instead of reusing controller, because that one has already been
        // set up.
        val again = Robolectric.buildActivity(PurchaseActivity::class.java).setup().get()
        Host.waitUntil { again.findViewById<View>(R.id.loading_indicator_container)!!.visibility == View.GONE }
        // A cancelled subscription shows the offers again, as when there is none.
        assertEquals(listOf(true, true, false), again.offersAndCard())
    }

    @Test
    fun withoutATokenTheOffersSaySo() {
        val screen = open()
        // With no login there is no token: loading fails with this toast, and tapping an offer
        // only toasts and starts nothing.
        assertEquals("Failed to load subscriptions: Token not available", ShadowToast.getTextOfLatestToast())
        screen.click(R.id.img_subscribe_yearly)
        assertEquals("Token not available", ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(screen).nextStartedActivity)
    }
}
