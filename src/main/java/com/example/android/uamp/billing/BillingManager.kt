/*
 * Wraps a Play Billing client created for the given activity and starts its connection as soon as
 * the object is built. Setup results, purchase queries and purchase updates are handed to the
 * BillingManagerListener: setup arrives through the connection listener, queries through
 * QueryPurchases' callback, and updates through this class's own PurchasesUpdatedListener.
 */
package com.example.android.uamp.billing

import android.app.Activity
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryPurchasesParams

/**
 * Connects to Play Billing and reports its answers to the listener.
 */
class BillingManager(activity: Activity?, private val listener: BillingManagerListener) : PurchasesUpdatedListener {

    interface BillingManagerListener {
        fun onQueryPurchasesResponse(billingResult: BillingResult?, list: List<Purchase>?)
        fun onProductDetailsResponse(billingResult: BillingResult?, list: List<ProductDetails>?)
        fun onBillingSetupFinished(billingResult: BillingResult?)
        fun onPurchasesUpdated(billingResult: BillingResult?, purchases: List<Purchase>?)
        fun onAcknowledgePurchase(billingResult: BillingResult?)
    }

    /**
     * The activity must be non-null; `!!` throws at construction otherwise. setListener(this)
     * routes purchase updates into onPurchasesUpdated below.
     */
    private val billingClient = BillingClient.newBuilder(activity!!)
        .setListener(this)
        .enablePendingPurchases()
        .build()

    /**
     * The connection starts in the constructor, so the listener's onBillingSetupFinished may be
     * called before the caller's next line runs.
     */
    init {
        billingClient.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                listener.onBillingSetupFinished(billingResult)
            }

            override fun onBillingServiceDisconnected() {}
        })
    }

    fun QueryPurchases(productType: String) {
        val params = QueryPurchasesParams.newBuilder().setProductType(productType).build()
        // The product type is a BillingClient.ProductType string such as INAPP or SUBS. Results
        // are passed on without being filtered.
        billingClient.queryPurchasesAsync(params) { billingResult, purchases ->
            listener.onQueryPurchasesResponse(billingResult, purchases)
        }
    }

    /**
     * A null purchase list is forwarded as null.
     */
    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: MutableList<Purchase>?) {
        listener.onPurchasesUpdated(billingResult, purchases)
    }
}
