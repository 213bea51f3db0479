/*
 * Shows the wellness results of a first test and a later one, and offers a monthly or yearly
 * subscription to users who are not premium. Startup reads the result model from the intent, fills
 * the views, and chooses between the purchase block and the Next button. Once billing is ready the
 * module supplies prices. A completed purchase is sent to the backend. Its response is stored, and
 * it opens a success dialog that reads the end date back through the listener. Closing that
 * dialog, Next or the close icon replaces the whole task with HomeActivity.
 */
package com.soltelor.dotmind.activity.test

import android.content.Intent
import android.util.Log
import android.view.View

import androidx.core.text.HtmlCompat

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
import com.soltelor.dotmind.databinding.ActivityAfter7SessionResultBinding
import com.soltelor.dotmind.dialog.SubscriptionSuccessDialog
import com.soltelor.dotmind.model.ModelSubscriptionResponse
import com.soltelor.dotmind.model.ModelTestResultResponse
import com.soltelor.dotmind.modules.InAppModule
import com.soltelor.dotmind.storage.SharedPreferenceUtil
import com.soltelor.dotmind.utility.AppSpecific
import com.soltelor.dotmind.utility.K
import com.soltelor.dotmind.utility.Utility

import retrofit2.Response

/**
 * Receives clicks, billing events, API results and success-dialog events itself, so each of these
 * flows returns to this one instance.
 */
class After7SessionResultActivity : GeneralActivity(), View.OnClickListener, BillingProcessor.IBillingHandler, APICallbackListener, SubscriptionSuccessDialog.Listener {

    override fun getLayoutSettings() =
        LayoutSettings(R.layout.activity_after7_session_result, LayoutSettings.ExitAnimation.LeftToRight)

    lateinit var binding: ActivityAfter7SessionResultBinding
    var modelTestResultResponse: ModelTestResultResponse? = null
    lateinit var inAppModule: InAppModule
    /**
     * initIntentData must run before setData, because setData reads modelTestResultResponse.
     * inAppModule is created first so that billing callbacks have a target.
     */
    override fun afterOnCreate() {
        binding = getDatabinding() as ActivityAfter7SessionResultBinding
        initInappModule()
        initIntentData()
        initToolBar()
        initView()
        initSubscriptionButtonView()
        setData()
        setSubscriptionView()
    }

    private fun initView() {
        binding.llPurchaseButton1.llMonthly.setOnClickListener(this)
        binding.llPurchaseButton1.llYearly.setOnClickListener(this)
        binding.llPurchaseButton2.llMonthly.setOnClickListener(this)
        binding.llPurchaseButton2.llYearly.setOnClickListener(this)
        binding.llPurchaseButton3.llMonthly.setOnClickListener(this)
        binding.llPurchaseButton3.llYearly.setOnClickListener(this)
        binding.llPurchaseButton4.llMonthly.setOnClickListener(this)
        binding.llPurchaseButton4.llYearly.setOnClickListener(this)
        binding.llPurchaseButton5.llMonthly.setOnClickListener(this)
        binding.llPurchaseButton5.llYearly.setOnClickListener(this)

        binding.tvNext.setOnClickListener(this)

        // Both progress bars are disabled, so they only show the stored values.
        binding.pbTest1.isEnabled = false
        binding.pbTest2.isEnabled = false
    }

    private fun initInappModule() {
        inAppModule = InAppModule(getActivity(), this)
    }

    /**
     * Called only from onBillingInitialized. Each price string is formatted by AppSpecific, with
     * true for yearly and false for monthly. The same text is copied into all five purchase rows.
     */
    private fun setInappPrice() {
        inAppModule.getYearlySubscriptionPrice(object : InAppModule.OnHandleSubscriptionListener {
            override fun onGetPrice(price: String) {
                val yearlyPrice = AppSpecific.getSubscriptionPrice(getActivity(), price, true)
                binding.llPurchaseButton1.tvYearPrice.text = yearlyPrice
                binding.llPurchaseButton2.tvYearPrice.text = yearlyPrice
                binding.llPurchaseButton3.tvYearPrice.text = yearlyPrice
                binding.llPurchaseButton4.tvYearPrice.text = yearlyPrice
                binding.llPurchaseButton5.tvYearPrice.text = yearlyPrice
            }
        })

        inAppModule.getMonthlySubscriptionPrice(object : InAppModule.OnHandleSubscriptionListener {
            override fun onGetPrice(price: String) {
                val monthlyPrice = AppSpecific.getSubscriptionPrice(getActivity(), price, false)
                binding.llPurchaseButton1.tvMonthPrice.text = monthlyPrice
                binding.llPurchaseButton2.tvMonthPrice.text = monthlyPrice
                binding.llPurchaseButton3.tvMonthPrice.text = monthlyPrice
                binding.llPurchaseButton4.tvMonthPrice.text = monthlyPrice
                binding.llPurchaseButton5.tvMonthPrice.text = monthlyPrice
            }
        })
    }

    private fun initSubscriptionButtonView() {
        binding.llPurchaseButton1.tvTitle.text = getString(R.string.subscription_button_title_1)
        binding.llPurchaseButton2.tvTitle.text = getString(R.string.subscription_button_title_2)
        binding.llPurchaseButton3.tvTitle.text = getString(R.string.subscription_button_title_3)
        binding.llPurchaseButton4.tvTitle.text = getString(R.string.subscription_button_title_4)
        binding.llPurchaseButton5.tvTitle.text = getString(R.string.subscription_button_title_5)
    }

    private fun initToolBar() {
        binding.llToolbar.tvHeader.text = (getString(R.string.title_seven_session_result))
        binding.llToolbar.ivBack.setImageResource(R.drawable.ic_close_blue)
        binding.llToolbar.ivBack.setOnClickListener(this)
        binding.llToolbar.ivInfo.setOnClickListener(this)
        binding.llToolbar.ivBack.visibility = View.VISIBLE
        binding.llToolbar.ivInfo.visibility = View.VISIBLE

    }

    private fun setData() {
        if (modelTestResultResponse != null) {
            // Only secondaryProgress is set, and a missing value falls back to 0.
            binding.pbTest1.secondaryProgress = modelTestResultResponse?.wellnessFirstTest ?: 0
        }
        if (modelTestResultResponse != null) {
            binding.pbTest2.secondaryProgress = modelTestResultResponse?.wellness ?: 0
        }

        // The raw number is joined with the percentage_sign resource. For example,
        // wellnessFirstTest = 42 gives "42" followed by that sign.
        binding.tvTest1Progress.text = "${modelTestResultResponse?.wellnessFirstTest}${getString(R.string.percentage_sign)}"
        binding.tvTest2Progress.text = "${modelTestResultResponse?.wellness}${getString(R.string.percentage_sign)}"
        // resultText is parsed as legacy-mode HTML. When it is null, the view text becomes null.
        binding.tvSupportingText.text = modelTestResultResponse?.resultText?.let {
            HtmlCompat.fromHtml(
                it,
                HtmlCompat.FROM_HTML_MODE_LEGACY
            )
        }
    }

    private fun setSubscriptionView() {
        // Premium users see only the Next button. Everyone else sees the purchase rows and no Next
        // button.
        if (K.isPremiumUser) {
            binding.llWithoutSubscription.visibility = View.GONE
            binding.tvNext.visibility = View.VISIBLE
        } else {
            binding.llWithoutSubscription.visibility = View.VISIBLE
            binding.tvNext.visibility = View.GONE
        }

    }

    private fun initIntentData() {
        // The extra under "mObject" may be missing, which leaves the model null. setData's
        // fallbacks cover that case.
        modelTestResultResponse = intent.getParcelableExtra("mObject")
    }

    /**
     * All five purchase rows reuse the ids llMonthly and llYearly, so one branch covers every row
     * of each kind. Next and the close icon both lead to the dashboard.
     */
    override fun onClick(v: View?) {
        val id = v?.id
        when {
            id == R.id.tvNext || id == R.id.ivBack -> gotoDashboard()
            // The product identifier is passed unchanged to the billing module.
            id == R.id.llMonthly -> inAppModule.subscribe("mensual_enero19")
            id == R.id.llYearly -> inAppModule.subscribe("anual_mayo18")
            id == R.id.ivInfo -> startActivity(
                Intent(getActivity(), InfoActivity::class.java)
                    .putExtra("screenType", K.InfoScreenType.InfoScreenTestResult2.ordinal)
            )
        }
    }

    /**
     * Prices are requested only after billing reports it is ready.
     */
    override fun onBillingInitialized() {
        setInappPrice()
    }

    override fun onPurchaseHistoryRestored() {

    }


    /**
     * A purchase is forwarded only when both details and its responseData are present. The raw
     * JSON becomes the request's "options" field.
     */
    override fun onProductPurchased(productId: String, details: PurchaseInfo?) {
        details?.responseData?.let { skuJSON ->
            userSubscription(skuJSON)
        }
    }

    override fun onBillingError(errorCode: Int, error: Throwable?) {
        Log.e("~~onBillingError", "${errorCode} ${error?.message}")
    }

    /**
     * Sends the user id, token, purchase JSON and the platform "android". The result returns to
     * this activity's APICallbackListener methods, keyed by ApiConfig.Subscription.
     */
    private fun userSubscription(skuJSON: String) {
        val requestMap: RequestMap = HashMap()
        requestMap["id_user"] = K.userModel.id.toString()
        requestMap["token"] = K.userToken
        requestMap["options"] = skuJSON
        requestMap["so"] = "android"

        // Automatic toasts for invalid responses are turned off, so onRequestUnWantedResult shows
        // the server message itself.
        API.callAPI(
            ConnectionData(getActivity(), this, true).setShowToastOnInvalidResponse(false),
            API.Companion.Subscription(requestMap),
            ApiConfig.Subscription
        )
    }
    /**
     * Only subscription requests show a timeout toast. Other configs are ignored.
     */
    override fun onRequestTimeOut(connectionData: ConnectionData, reqApif: ApiConfig) {
        when (reqApif) {
            ApiConfig.Subscription -> {
                Utility.showTost("Request timed out")
            }

            else -> {}
        }
    }

    override fun onRequestComplete(
        connectionData: ConnectionData,
        reqApif: ApiConfig,
        response: Response<*>
    ) {
        when (reqApif) {
            ApiConfig.Subscription -> {
                // The body is cast straight to ModelSubscriptionResponse. The date is stored
                // before the dialog opens, because the dialog reads it back through
                // onSubscriptionSuccessDialogGetEndDate.
                val response = response.body() as ModelSubscriptionResponse
                subscriptionEndDateMiliSecond = response.subscriptionDate
                // The premium flag is saved under "IsPremiumUser" before the timeline update and
                // the dialog.
                SharedPreferenceUtil.putValue(
                    "IsPremiumUser",
                    true
                )
                K.updateSubscribeTimeline()
                showSubscriptionSuccessDialog()
            }

            else -> {}
        }
    }

    override fun onRequestUnWantedResult(
        connectionData: ConnectionData,
        reqApif: ApiConfig,
        response: Response<*>
    ) {
        when (reqApif) {
            ApiConfig.Subscription -> {
                // The failure body is cast the same way, and its message is shown as a toast.
                val response = response.body() as ModelSubscriptionResponse
                Utility.showTost(response.message)
            }

            else -> {}
        }
    }


    private fun showSubscriptionSuccessDialog() {

        val dialog = SubscriptionSuccessDialog()
        val fm = supportFragmentManager
        // The dialog is skipped when the fragment manager is already destroyed, for example when
        // the response arrives after the activity has gone.
        if (!fm.isDestroyed) {
            val ft = fm.beginTransaction()
            dialog.show(ft, SubscriptionSuccessDialog.TAG)
        }
    }

    /**
     * Stays 0 until a successful subscription response replaces it.
     */
    var subscriptionEndDateMiliSecond = 0L


    /**
     * Gives the success dialog the end date received from the server.
     */
    override fun onSubscriptionSuccessDialogGetEndDate(): Long {
        return subscriptionEndDateMiliSecond
    }

    /**
     * Closing the success dialog also leads to the dashboard.
     */
    override fun onSubscriptionSuccessDialogClose() {
        gotoDashboard()
    }

    /**
     * NEW_TASK with CLEAR_TASK removes every activity in the task. HomeActivity becomes the only
     * screen, and Back cannot return here.
     */
    private fun gotoDashboard() {
        startActivity(
            Intent(
                getActivity(),
                HomeActivity::class.java
            ).addFlags(
                Intent.FLAG_ACTIVITY_NEW_TASK or
                        Intent.FLAG_ACTIVITY_CLEAR_TASK
            )
        )
    }
}
