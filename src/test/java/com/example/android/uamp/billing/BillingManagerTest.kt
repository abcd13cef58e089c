/*
 * Robolectric test of BillingManager on a machine with no store to connect to. A listener records
 * the two callbacks that matter, the result of setup and the purchase list, and the other three
 * are left empty. The manager connects as soon as it is built, so the test waits for the setup
 * callback before it asks for subscription purchases.
 */
package com.example.android.uamp.billing

import android.app.Activity
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.example.android.uamp.stubs.Host
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The subscription check on Play Billing, with no store on this machine. */
@RunWith(RobolectricTestRunner::class)
class BillingManagerTest {

    @Test
    fun withoutAStoreSetupFailsAndTheSubscriptionQueryReportsNoPurchase() {
        // Both stay null until their callback runs; the waits below depend on that null.
        var setup: BillingResult? = null
        var purchases: List<Purchase>? = null
        val listener = object : BillingManager.BillingManagerListener {
            // Only the list is kept; the billing result of the query is not checked.
            override fun onQueryPurchasesResponse(billingResult: BillingResult?, list: List<Purchase>?) {
                purchases = list
            }
            override fun onProductDetailsResponse(billingResult: BillingResult?, list: List<ProductDetails>?) {}
            override fun onBillingSetupFinished(billingResult: BillingResult?) {
                setup = billingResult
            }
            override fun onPurchasesUpdated(billingResult: BillingResult?, purchases: List<Purchase>?) {}
            override fun onAcknowledgePurchase(billingResult: BillingResult?) {}
        }
        // The manager needs a real activity, so one is built and fully set up through Robolectric.
        val manager = BillingManager(Robolectric.buildActivity(Activity::class.java).setup().get(), listener)
        Host.waitUntil { setup != null }
        // Only "not OK" is checked, since the exact failure code may vary.
        assertNotEquals(BillingClient.BillingResponseCode.OK, setup!!.responseCode)

        // The subscription query is made after a failed setup.
        manager.QueryPurchases(BillingClient.ProductType.SUBS)
        Host.waitUntil { purchases != null }
        // An empty list, not null, is what tells the caller that no subscription was found.
        assertEquals(emptyList<Purchase>(), purchases)
    }
}
