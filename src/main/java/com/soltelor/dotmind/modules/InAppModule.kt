/*
 * Wraps a BillingProcessor for subscriptions. The constructor creates it and initializes it,
 * subscribe starts a purchase, and two methods fetch formatted prices asynchronously.
 * restoreSubscription lists owned subscriptions, and release should run before the activity is
 * destroyed. Purchase and initialization events go to the IBillingHandler passed in, not to this
 * class.
 */
package com.soltelor.dotmind.modules

import android.app.Activity
import android.util.Log
import com.anjlab.android.iab.v3.BillingProcessor
import com.anjlab.android.iab.v3.SkuDetails
import com.soltelor.dotmind.R
import com.soltelor.dotmind.utility.Utility
import com.google.gson.Gson

class InAppModule(internal var mActivity: Activity, billingResponseHandler: BillingProcessor.IBillingHandler) {
    /**
     * License key read from resources in init and handed to the BillingProcessor.
     */
    internal var LicenseKey: String
    internal var bp: BillingProcessor?

    /**
     * Starts the subscription purchase flow for the given product.
     */
    fun subscribe(productId: String) {
        // The purchase starts only when the processor reports a connection to the billing service;
        // otherwise a time-out toast is shown. The outcome of the purchase arrives through the
        // IBillingHandler.
        val isInitializ = if (bp != null) bp!!.isConnected() else null
        if (isInitializ!!)
            bp!!.subscribe(mActivity, productId)
        else {
            val msg = mActivity.getString(R.string.request_time_out)
            Utility.showTost(msg)
        }
    }

    /**
     * release BillingProcessor before the activity is destroyed
     */
    fun release() {
        if (bp != null)
            bp!!.release()
    }

    interface OnHandleSubscriptionListener {
        fun onGetPrice(price: String)
    }

    /**
     * get formatted yearly subscription price
     */
    fun getYearlySubscriptionPrice(onHandleSubscriptionListener: OnHandleSubscriptionListener) {
        // The listener gets the first product's formatted price only when details come back
        // non-empty; errors are ignored, so the listener may never be called.
        bp?.getSubscriptionListingDetailsAsync("anual_mayo18", object : BillingProcessor.ISkuDetailsResponseListener {
                    override fun onSkuDetailsResponse(products: MutableList<SkuDetails>?) {
                        if (products != null && !products.isEmpty()) { // handle product detail
                            val price = products[0].priceText
                            onHandleSubscriptionListener.onGetPrice(price)
                        }
                    }

                    override fun onSkuDetailsError(error: String) {
                    }
                })
    }

    /**
     * get formatted monthly subscription price
     */
    fun getMonthlySubscriptionPrice(onHandleSubscriptionListener: OnHandleSubscriptionListener) {
        // Same flow as the yearly price, for the monthly subscription product.
        bp?.getSubscriptionListingDetailsAsync("mensual_enero19", object : BillingProcessor.ISkuDetailsResponseListener {
            override fun onSkuDetailsResponse(products: MutableList<SkuDetails>?) {
                if (products != null && !products.isEmpty()) { // handle product details
                    val price = products[0].priceText
                    onHandleSubscriptionListener.onGetPrice(price)
                }
            }

            override fun onSkuDetailsError(error: String) {
            }
        })
    }

    /**
     * get Active Subscriptions
     */
    fun restoreSubscription(): HashMap<String, String> {
        // Maps each owned subscription id to the JSON of its purchase data, or to the text null
        // when there is no purchase info; the map stays empty when the processor is missing or not
        // initialized.
        val transactionDetailsMap = HashMap<String, String>()
        if (bp != null) {
            if (bp!!.isInitialized()) {
                val subscriptions = bp!!.listOwnedSubscriptions()
                for (subscription in subscriptions) {
                    val transactionDetails = bp?.getSubscriptionPurchaseInfo(subscription)
                    if (transactionDetails != null)
                        transactionDetailsMap[subscription] = Gson().toJson(transactionDetails.purchaseData)
                    else
                        transactionDetailsMap[subscription] = Gson().toJson(null)
                }
            }
        }
        Log.e("~restore", Gson().toJson(transactionDetailsMap.keys))
        return transactionDetailsMap
    }

    /**
     * Initialization is skipped when the billing service is unavailable, which leaves bp set but
     * uninitialized, so restoreSubscription then returns an empty map.
     */
    init {
        LicenseKey = mActivity.getString(R.string.rssKey)
        bp = BillingProcessor(mActivity, LicenseKey, billingResponseHandler)
        if (BillingProcessor.isIabServiceAvailable(mActivity))
            bp?.initialize()
    }
}
