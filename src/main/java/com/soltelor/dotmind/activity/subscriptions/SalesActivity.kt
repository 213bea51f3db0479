package com.soltelor.dotmind.activity.subscriptions

import android.content.Intent
import android.util.Log
import android.view.View

import com.anjlab.android.iab.v3.BillingProcessor
import com.anjlab.android.iab.v3.PurchaseInfo
import com.soltelor.dotmind.R
import com.soltelor.dotmind.activity.GeneralActivity
import com.soltelor.dotmind.activity.HomeActivity
import com.soltelor.dotmind.activity.LayoutSettings
import com.soltelor.dotmind.activity.settings.InfoActivity
import com.soltelor.dotmind.api.API
import com.soltelor.dotmind.api.ApiConfig
import com.soltelor.dotmind.api.configs.APICallbackListener
import com.soltelor.dotmind.api.configs.ConnectionData
import com.soltelor.dotmind.databinding.ActivitySalesBinding
import com.soltelor.dotmind.dialog.SubscriptionSuccessDialog
import com.soltelor.dotmind.model.ModelSubscriptionResponse
import com.soltelor.dotmind.modules.InAppModule
import com.soltelor.dotmind.storage.SharedPreferenceUtil
import com.soltelor.dotmind.utility.AppSpecific
import com.soltelor.dotmind.utility.K
import com.soltelor.dotmind.utility.Utility

import retrofit2.Response

/**
 * Sales page opened by the "sales" deep link: five subscription blocks, each with the monthly and
 * the yearly plan. A store purchase is sent to the Subscription API like on SubscriptionActivity.
 */
class SalesActivity : GeneralActivity(), View.OnClickListener, BillingProcessor.IBillingHandler, APICallbackListener, SubscriptionSuccessDialog.Listener {

    override fun getLayoutSettings() =
        LayoutSettings(R.layout.activity_sales, LayoutSettings.ExitAnimation.LeftToRight)

    lateinit var binding: ActivitySalesBinding
    lateinit var inAppModule: InAppModule

    /**
     * Subscription end date in seconds, as the server sends it; stays 0 until a successful
     * Subscription response sets it.
     */
    var subscriptionEndDateSeconds = 0L

    override fun afterOnCreate() {
        binding = getDatabinding() as ActivitySalesBinding
        // This activity is the billing handler, so purchase and price callbacks arrive here;
        // onDestroy releases the module.
        inAppModule = InAppModule(activity, this)
        initToolBar()
        initView()
    }

    private fun initToolBar() {
        binding.llToolbar.tvHeader.text = getString(R.string.title_subcription_success)
        binding.llToolbar.ivBack.setImageResource(R.drawable.ic_close_blue)
        binding.llToolbar.ivBack.setOnClickListener(this)
        binding.llToolbar.ivInfo.setOnClickListener(this)
        binding.llToolbar.ivBack.visibility = View.VISIBLE
        binding.llToolbar.ivInfo.visibility = View.VISIBLE
    }

    private fun initView() {
        val titles = intArrayOf(R.string.subscription_button_title_1, R.string.subscription_button_title_2,
            R.string.subscription_button_title_3, R.string.subscription_button_title_4, R.string.subscription_button_title_5)
        // Block i gets titles[i], so the five blocks and the five titles must stay the same length
        // or titles[i] throws.
        purchaseButtons().forEachIndexed { i, button ->
            button.tvTitle.text = getString(titles[i])
            button.llMonthly.setOnClickListener(this)
            button.llYearly.setOnClickListener(this)
        }
    }

    /**
     * Built fresh on each call from the binding, so it is valid only after afterOnCreate has set
     * binding.
     */
    private fun purchaseButtons() = listOf(binding.llPurchaseButton1, binding.llPurchaseButton2,
        binding.llPurchaseButton3, binding.llPurchaseButton4, binding.llPurchaseButton5)

    /**
     * Prices can only be read once billing is ready, so this runs from onBillingInitialized.
     */
    private fun setInappPrice() {
        // The two price lookups are independent and may answer in either order; each fills only
        // its own field on all five blocks.
        inAppModule.getYearlySubscriptionPrice(object : InAppModule.OnHandleSubscriptionListener {
            override fun onGetPrice(price: String) {
                // This differs from the monthly call only in the true flag, which the monthly call
                // passes as false.
                val yearlyPrice = AppSpecific.getSubscriptionPrice(activity, price ?: "", true)
                purchaseButtons().forEach { it.tvYearPrice.text = yearlyPrice }
            }
        })
        inAppModule.getMonthlySubscriptionPrice(object : InAppModule.OnHandleSubscriptionListener {
            override fun onGetPrice(price: String) {
                val monthlyPrice = AppSpecific.getSubscriptionPrice(activity, price ?: "", false)
                purchaseButtons().forEach { it.tvMonthPrice.text = monthlyPrice }
            }
        })
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.ivBack -> onBackPressed()
            R.id.ivInfo -> startActivity(
                Intent(activity, InfoActivity::class.java)
                    .putExtra("screenType", K.InfoScreenType.InfoScreenSubscription.ordinal)
            )
            // All five blocks share these ids, so each starts the same product.
            R.id.llMonthly -> inAppModule.subscribe("mensual_enero19")
            R.id.llYearly -> inAppModule.subscribe("anual_mayo18")
        }
    }

    /**
     * Prices are read only from here; if billing never gets ready, the price fields keep their
     * layout text.
     */
    override fun onBillingInitialized() {
        setInappPrice()
    }

    /**
     * Restored purchases are not sent to the server; only a new purchase reaches it through
     * onProductPurchased.
     */
    override fun onPurchaseHistoryRestored() {
    }

    override fun onProductPurchased(productId: String, details: PurchaseInfo?) {
        // The raw purchase JSON goes to the server as "options"; without it nothing is sent.
        details?.responseData?.let { userSubscription(it) }
    }

    /**
     * Errors are only logged: the user sees no message and no request goes to the server.
     */
    override fun onBillingError(errorCode: Int, error: Throwable?) {
        Log.e("~~onBillingError", "$errorCode ${error?.message}")
    }

    override fun onDestroy() {
        // Billing is released before the superclass tears the activity down.
        inAppModule.release()
        super.onDestroy()
    }

    private fun userSubscription(skuJSON: String) {
        val params = HashMap<String, String>()
        params["id_user"] = K.userModel.id.toString()
        params["token"] = K.userToken
        // The store's purchase JSON goes as one text field, unchanged.
        params["options"] = skuJSON
        // The same fixed value SignInActivity sends as "so".
        params["so"] = "android"

        // onRequestUnWantedResult shows the server's own message, so the generic toast is off.
        API.callAPI(
            ConnectionData(activity, this, true).setShowToastOnInvalidResponse(false),
            API.Companion.Subscription(params),
            ApiConfig.Subscription
        )
    }

    override fun onRequestTimeOut(connectionData: ConnectionData, reqApif: ApiConfig) {
        when (reqApif) {
            // Only this screen's own request gets a timeout toast; other configs are ignored.
            ApiConfig.Subscription -> Utility.showTost("Request timed out")
            else -> {}
        }
    }

    override fun onRequestComplete(connectionData: ConnectionData, reqApif: ApiConfig, response: Response<*>) {
        when (reqApif) {
            ApiConfig.Subscription -> {
                // The cast assumes a Subscription answer parses as ModelSubscriptionResponse; any
                // other body type throws here.
                val modelSubscriptionResponse = response.body() as ModelSubscriptionResponse
                // Set before the dialog opens: the dialog reads it back through the listener.
                subscriptionEndDateSeconds = modelSubscriptionResponse.subscriptionDate
                // Premium is stored only once the server has accepted the purchase.
                SharedPreferenceUtil.putValue("IsPremiumUser", true)
                // Runs after the premium flag is stored, before the dialog opens.
                K.updateSubscribeTimeline()
                showSubscriptionSuccessDialog()
            }
            else -> {}
        }
    }

    override fun onRequestUnWantedResult(connectionData: ConnectionData, reqApif: ApiConfig, response: Response<*>) {
        when (reqApif) {
            ApiConfig.Subscription -> {
                // The same cast as on success: the rejected answer is expected in the same model,
                // carrying the text to show.
                val modelSubscriptionResponse = response.body() as ModelSubscriptionResponse
                Utility.showTost(modelSubscriptionResponse.message)
            }
            else -> {}
        }
    }

    private fun showSubscriptionSuccessDialog() {
        val dialog = SubscriptionSuccessDialog()
        // The response may come back after the screen has closed.
        if (!supportFragmentManager.isDestroyed) {
            dialog.show(supportFragmentManager.beginTransaction(), SubscriptionSuccessDialog.TAG)
        }
    }

    override fun onSubscriptionSuccessDialogGetEndDate(): Long {
        // This is 0 if asked before a successful Subscription response.
        return subscriptionEndDateSeconds
    }

    override fun onSubscriptionSuccessDialogClose() {
        // Home becomes the only screen left, with the unlocked timeline.
        startActivity(Intent(activity, HomeActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
    }
}
