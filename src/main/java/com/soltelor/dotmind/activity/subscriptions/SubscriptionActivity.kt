/*
 * Runs a subscription screen: a carousel of four snapping feature slides, monthly and yearly plan
 * rows, a restore button and a dismiss button. Billing goes through InAppModule. Once billing is
 * ready, the monthly price is fetched, then the yearly one, and both are written into the views.
 * The JSON of a purchase or of a restored transaction is posted to the Subscription endpoint. A
 * successful reply stores the end date, marks the user premium and opens a success dialog, which
 * reads that date back through its listener. Closing the dialog starts HomeActivity in a fresh
 * task.
 */
package com.soltelor.dotmind.activity.subscriptions

import android.content.Intent
import android.text.method.LinkMovementMethod
import android.util.Log
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.anjlab.android.iab.v3.BillingProcessor
import com.anjlab.android.iab.v3.PurchaseInfo
import com.soltelor.dotmind.R
import com.soltelor.dotmind.activity.GeneralActivity
import com.soltelor.dotmind.activity.HomeActivity
import com.soltelor.dotmind.activity.LayoutSettings
import com.soltelor.dotmind.activity.settings.InfoActivity
import com.soltelor.dotmind.adapter.AdapterSubscriptionTopBar
import com.soltelor.dotmind.api.API
import com.soltelor.dotmind.api.ApiConfig
import com.soltelor.dotmind.api.configs.APICallbackListener
import com.soltelor.dotmind.api.configs.ConnectionData
import com.soltelor.dotmind.databinding.ActivitySubscriptionBinding
import com.soltelor.dotmind.dialog.SubscriptionSuccessDialog
import com.soltelor.dotmind.model.ModelSubscriptionDetails
import com.soltelor.dotmind.model.ModelSubscriptionResponse
import com.soltelor.dotmind.modules.InAppModule
import com.soltelor.dotmind.storage.SharedPreferenceUtil
import com.soltelor.dotmind.utility.AppSpecific
import com.soltelor.dotmind.utility.K
import com.soltelor.dotmind.utility.Utility
import com.soltelor.dotmind.widgets.CirclePagerIndicatorDecoration
import com.google.gson.Gson
import retrofit2.Response

/**
 * Serves as its own click listener, API callback target, billing handler and success-dialog
 * listener, so outside events for this screen arrive in its overrides.
 */
class SubscriptionActivity : GeneralActivity(), View.OnClickListener, APICallbackListener,
    BillingProcessor.IBillingHandler, SubscriptionSuccessDialog.Listener {

    /**
     * Set in afterOnCreate from the base class's databinding; being lateinit, any read before that
     * throws.
     */
    lateinit var binding: ActivitySubscriptionBinding
    /**
     * Its billing callbacks come back to this activity through the IBillingHandler overrides.
     */
    lateinit var inAppModule: InAppModule
    /**
     * Subscription end date in seconds, as the server sends it; stays 0 until a successful
     * Subscription response sets it.
     */
    var subscriptionEndDateSeconds: Long = 0L

    override fun getLayoutSettings(): LayoutSettings =
        LayoutSettings(R.layout.activity_subscription, LayoutSettings.ExitAnimation.LeftToRight)


    /**
     * Order matters: the module must exist before a click can call subscribe, and initList must
     * fill topbarList before initView hands it to the adapter.
     */
    override fun afterOnCreate() {
        binding = databinding as ActivitySubscriptionBinding
        initInappModule()
        initToolBar()
        initList()
        initView()
    }

    /**
     * The yearly lookup starts only inside the monthly callback, so the views change only once
     * both prices are known. The description, which needs both prices, is rebuilt in a single
     * step. If either lookup never calls back, the placeholder text from initView stays.
     */
    private fun setInappPrice() {
        inAppModule.getMonthlySubscriptionPrice(object : InAppModule.OnHandleSubscriptionListener {
            override fun onGetPrice(monthlyPrice: String) {
                inAppModule.getYearlySubscriptionPrice(object : InAppModule.OnHandleSubscriptionListener {
                    override fun onGetPrice(yearlyPrice: String) {
                        binding.tvMonthlySubsription.text = AppSpecific.getSubscriptionPrice(activity, monthlyPrice, false)
                        binding.tvYearlySubsription.text = AppSpecific.getSubscriptionPrice(activity, yearlyPrice, true)
                        // Makes links inside the description text respond to taps.
                        binding.tvDescription.movementMethod = LinkMovementMethod.getInstance()
                        binding.tvDescription.text = AppSpecific.getSubscriptionFlowDescription(activity, monthlyPrice, yearlyPrice)
                    }
                })
            }
        })
    }

    private fun initInappModule() {
        inAppModule = InAppModule(activity, this)
    }

    private fun initToolBar() {
        binding.llToolbar.tvHeader.text = getString(R.string.title_subcription_success)
        binding.llToolbar.ivBack.setOnClickListener(this)
        binding.llToolbar.ivBack.setImageResource(R.drawable.ic_close_blue)
        binding.llToolbar.ivInfo.setOnClickListener(this)
        binding.llToolbar.ivBack.visibility = View.VISIBLE
        binding.llToolbar.ivInfo.visibility = View.VISIBLE
    }

    /**
     * Holds four slides numbered 1 to 4; calling initList a second time would append duplicates.
     */
    var topbarList: MutableList<ModelSubscriptionDetails> = ArrayList()
    private fun initList() {
        topbarList.add(ModelSubscriptionDetails(1, getString(R.string.subscription_topbar_1)))
        topbarList.add(ModelSubscriptionDetails(2, getString(R.string.subscription_topbar_2)))
        topbarList.add(ModelSubscriptionDetails(3, getString(R.string.subscription_topbar_3)))
        topbarList.add(ModelSubscriptionDetails(4, getString(R.string.subscription_topbar_4)))
    }

    private fun initView() {
        // Placeholder description built with empty prices, shown until onBillingInitialized
        // supplies the real ones.
        binding.tvDescription.text = AppSpecific.getSubscriptionFlowDescription(activity, "", "")

        //region setup top baner view (view pager)
        val adapterTopbar = AdapterSubscriptionTopBar(activity, topbarList)
        // A horizontal list with a PagerSnapHelper makes each slide settle fully in view, and the
        // item decoration draws the page dots.
        binding.rvTopbar.layoutManager = LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false)
        binding.rvTopbar.adapter = adapterTopbar
        val snapHelper = PagerSnapHelper()
        snapHelper.attachToRecyclerView(binding.rvTopbar)
        binding.rvTopbar.addItemDecoration(CirclePagerIndicatorDecoration(activity))
        //end region

        binding.trMonthly.setOnClickListener(this)
        binding.trAnual.setOnClickListener(this)
        binding.tvRestorPurchase.setOnClickListener(this)
        binding.tvNotNow.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.ivBack -> onBackPressed()
            R.id.ivInfo -> {
                startActivity(Intent(activity, InfoActivity::class.java)
                        .putExtra("screenType", K.InfoScreenType.InfoScreenSubscription.ordinal))
            }
            // Each row passes its fixed product id to the billing flow; the outcome arrives in
            // onProductPurchased or onBillingError.
            R.id.trMonthly -> inAppModule.subscribe("mensual_enero19")
            R.id.trAnual -> inAppModule.subscribe("anual_mayo18")
            R.id.tvRestorPurchase -> {
                // Only the map's values are used; each value is the JSON that would be sent to the
                // server.
                val transFactions = inAppModule.restoreSubscription()
                // An empty map means nothing is restored: the user gets a toast and no request is
                // made.
                if (transFactions.size > 0) {
                    // only the first restored purchase is sent to the server
                    var i = 0
                    for ((key, value) in transFactions) {
                        // The counter rises only on the first pass. With three entries,
                        // userSubscription runs once, and the loop still visits the other two
                        // without acting.
                        if (i == 0) {
                            userSubscription(value)
                            i++
                        }
                    }
                } else {
                    Utility.showTost(getString(R.string.no_puchase_found))
                }
            }
            R.id.tvNotNow -> onBackPressed()
        }
    }

    /**
     * Prices are requested only here, after the billing service reports it is ready.
     */
    override fun onBillingInitialized() {
        setInappPrice()
    }

    /**
     * If details or its responseData is null, nothing happens. Otherwise the raw purchase JSON
     * goes to the server, the same path a restored purchase takes.
     */
    override fun onProductPurchased(productId: String, details: PurchaseInfo?) {
        Log.e("~~onProductPurchased", Gson().toJson(details))
        if(details != null){
            details.responseData?.let {
                userSubscription(it)
            }
        }
    }

    /**
     * Left empty; restoring is driven by the restore button instead.
     */
    override fun onPurchaseHistoryRestored() {
    }

    /**
     * Billing errors are only logged, and the user sees no message.
     */
    override fun onBillingError(errorCode: Int, error: Throwable?) {
        Log.e("~~onBillingError", "$errorCode " + error?.message)
    }

    /**
     * Sends user id, token, the purchase JSON under "options" and the platform. The reply comes
     * back through onRequestComplete, onRequestUnWantedResult or onRequestTimeOut.
     */
    private fun userSubscription(skuJSON: String) {

        val params = HashMap<String, String>()
        params.put("id_user", K.userModel.id.toString())
        params.put("token", K.userToken)
        params.put("options", skuJSON)
        params.put("so", "android")

        // Uses setShowToastOnInvalidResponse(false); for this call, onRequestUnWantedResult shows
        // the server's own message.
        val connectionData = ConnectionData(activity, this, true).setShowToastOnInvalidResponse(false)
        API.callAPI(connectionData, API.Companion.Subscription(params), ApiConfig.Subscription)
    }

    /**
     * Only the Subscription call is handled; timeouts for any other ApiConfig are ignored.
     */
    override fun onRequestTimeOut(connectionData: ConnectionData, reqApif: ApiConfig) {
        when (reqApif) {
            ApiConfig.Subscription -> {
                Utility.showTost("Request timed out")
            }
            else -> {}
        }
    }

    /**
     * The end date is saved before the dialog opens, so the dialog can read it through
     * onSubscriptionSuccessDialogGetEndDate. The premium flag and the subscription timeline are
     * updated first as well.
     */
    override fun onRequestComplete(connectionData: ConnectionData, reqApif: ApiConfig, response: Response<*>) {
        when (reqApif) {
            ApiConfig.Subscription -> {
                val modelSubscriptionResponse = response.body() as ModelSubscriptionResponse

                subscriptionEndDateSeconds = modelSubscriptionResponse.subscriptionDate

                SharedPreferenceUtil.putValue("IsPremiumUser", true)
                K.updateSubscribeTimeline()
                showSubscriptionSuccessDialog()
            }
            else -> {}
        }
    }

    /**
     * Shows the message field from the Subscription response body as a toast.
     */
    override fun onRequestUnWantedResult(connectionData: ConnectionData, reqApif: ApiConfig, response: Response<*>) {
        when (reqApif) {
            ApiConfig.Subscription -> {
                val modelSubscriptionResponse = response.body() as ModelSubscriptionResponse
                Utility.showTost(modelSubscriptionResponse.message)
            }
            else -> {}
        }
    }

    /**
     * Skips the dialog if the fragment manager is already destroyed, as when the reply arrives
     * after the activity has gone.
     */
    private fun showSubscriptionSuccessDialog() {
        val subscriptionSuccess = SubscriptionSuccessDialog()
        if (!getSupportFragmentManager().isDestroyed()) {
            val ft = getSupportFragmentManager().beginTransaction()
            subscriptionSuccess.show(ft, SubscriptionSuccessDialog.TAG)
        }
    }

    /**
     * Returns 0 if asked before a successful Subscription response.
     */
    override fun onSubscriptionSuccessDialogGetEndDate(): Long {
        return subscriptionEndDateSeconds
    }

    override fun onSubscriptionSuccessDialogClose() {
        gotoDashboard()
    }

    /**
     * NEW_TASK with CLEAR_TASK removes this screen and everything below it, so Back from
     * HomeActivity cannot return here.
     */
    private fun gotoDashboard() {
        startActivity(Intent(activity, HomeActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
    }
}
