/*
 * Hosts the home screen: a three-page pager (progress, timeline, exercise) switched only through a
 * radio group, a side drawer menu, and routing for push notification and deep-link extras.
 * afterOnCreate builds the toolbar, drawer and pager before it reads the launch extras, because
 * that routing moves the pager and the radio group. Each onResume runs a session sync through
 * getData, either full or incremental. Both sync results are written to SharedPreferenceUtil and
 * K, and each one triggers a notification-dots request whose result redraws the drawer badges and
 * the toolbar blink icon.
 */
package com.soltelor.dotmind.activity

import android.content.Intent
import android.os.Build
import android.util.Log
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils

import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.GravityCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager

import com.soltelor.dotmind.R
import com.soltelor.dotmind.activity.reminder.AddUpdateReminderActivity
import com.soltelor.dotmind.activity.reminder.ReminderListActivity
import com.soltelor.dotmind.activity.settings.HelpActivity
import com.soltelor.dotmind.activity.settings.HowToUseActivity
import com.soltelor.dotmind.activity.settings.InfoActivity
import com.soltelor.dotmind.activity.settings.RegalaFeelActivity
import com.soltelor.dotmind.activity.subscriptions.SalesActivity
import com.soltelor.dotmind.activity.test.After7SessionTestDashboardActivity
import com.soltelor.dotmind.activity.user.ProfileActivity
import com.soltelor.dotmind.activity.wellness.WellnessGroupActivity
import com.soltelor.dotmind.activity.wellness.WellnessPillsActivity
import com.soltelor.dotmind.adapter.AdapterDrawerMenu
import com.soltelor.dotmind.adapter.HomePagerAdapter
import com.soltelor.dotmind.api.API
import com.soltelor.dotmind.api.ApiConfig
import com.soltelor.dotmind.api.configs.APICallbackListener
import com.soltelor.dotmind.api.configs.ConnectionData
import com.soltelor.dotmind.apps.App
import com.soltelor.dotmind.databinding.ActivityHomeBinding
import com.soltelor.dotmind.fragment.dashboard.ExerciseFragment
import com.soltelor.dotmind.fragment.dashboard.ProgressFragment
import com.soltelor.dotmind.fragment.dashboard.TimelineFragment
import com.soltelor.dotmind.fragment.serializables.ExersciseSerializable
import com.soltelor.dotmind.fragment.serializables.ProgressSerializable
import com.soltelor.dotmind.interfaces.OnDrawerItemClickListener
import com.soltelor.dotmind.model.ModelDrawer
import com.soltelor.dotmind.model.ModelNotificationDotsResponse
import com.soltelor.dotmind.model.ModelSincroResponse
import com.soltelor.dotmind.storage.SharedPreferenceUtil
import com.soltelor.dotmind.utility.AppSpecific
import com.soltelor.dotmind.utility.K
import com.soltelor.dotmind.utility.Utility
import com.google.gson.Gson

import java.util.Locale

import retrofit2.Response

/**
 * Answers the API callbacks for every request it starts and serves the dashboard fragments through
 * their Listener interfaces, handing them the shared progress and exercise helpers.
 */
class HomeActivity : GeneralActivity(), OnDrawerItemClickListener, View.OnClickListener, APICallbackListener,
    TimelineFragment.Listener, ProgressFragment.Listener, ExerciseFragment.Listener {
    lateinit var binding: ActivityHomeBinding
    lateinit var adapterDrawerMenu: AdapterDrawerMenu
    /**
     * Created in initView before the pager adapter is set, so fragments asking for it through
     * getExersciseSerializableFragment find it initialized.
     */
    lateinit var exersciseSerializable: ExersciseSerializable
    lateinit var progressSerializable: ProgressSerializable
    /**
     * Filled once by initDrawerMenuItem; the drawer adapter receives this same list, so the list
     * must be filled before initView builds the adapter.
     */
    var drawerList: MutableList<ModelDrawer> = ArrayList()

    /**
     * Tells GeneralActivity which layout to inflate and which exit animation to use; afterOnCreate
     * casts the resulting databinding to ActivityHomeBinding.
     */
    override fun getLayoutSettings(): LayoutSettings {
        return LayoutSettings(R.layout.activity_home, LayoutSettings.ExitAnimation.LeftToRight)
    }

    /**
     * The binding cast must come first because every later step reads binding. initView must run
     * before showNotificationData, since redirection checks radio buttons and sets
     * viewpager.currentItem, which relies on the listener and adapter installed there.
     */
    override fun afterOnCreate() {
        binding = databinding as ActivityHomeBinding
        initToolBar()

        // Drawer
        initDrawerLayout()
        initDrawerMenuItem()

        initView()

        showNotificationData()

        // Runs after initToolBar so the brand name replaces the app name written there.
        setTitle()
    }

    private fun setTitle() {
        // Called again from refreshNotificationDots, so a brand name saved by a sync shows up once
        // the dots response arrives.
        binding.llToolbar.tvHeader.text = K.getBrandName(activity)
    }

    /**
     * A notification launch takes priority over the deep-link flag; only when IsNotification is
     * false or absent is IsDeepLinking read.
     */
    private fun showNotificationData() {
        val isNotification: Boolean = intent.getBooleanExtra("IsNotification", false)

        if (isNotification) {
            // When this extra is missing, pushNotification is null, both type checks fail, and
            // control falls to showPushNotificationDialog.
            pushNotification = intent.getParcelableExtra("ModelPushNotification")
            // Type 4 opens the progress tab, type 5 the commented experiences
            if(pushNotification != null && pushNotification!!.notificationTypeId == 4) {
                redirectionDeeplinkingScreen(K.DeepLinkingTypes.Progress.ordinal)
            }else if(pushNotification != null && pushNotification!!.notificationTypeId == 5) {
                redirectionDeeplinkingScreen(K.DeepLinkingTypes.ExperienceCommnented.ordinal)
            }else{
                // show notification data
                showPushNotificationDialog()
            }
        }else{
            val isDeepLinking: Boolean = intent.getBooleanExtra("IsDeepLinking", false)
            if (isDeepLinking) {
                // A deep-link launch without a DeepLinkingType extra defaults to the Dashboard
                // ordinal, which selects the timeline page.
                redirectionDeeplinkingScreen(intent.getIntExtra("DeepLinkingType", K.DeepLinkingTypes.Dashboard.ordinal))
            }
        }
    }

    /**
     * Tab cases set the radio button, the font and the page themselves, even though check also
     * fires the listener from initView, which does the same work. Every other case opens a
     * separate activity and leaves the pager unchanged.
     */
    private fun redirectionDeeplinkingScreen(deepLinkingTypes: Int) {
        // The incoming int is used as an ordinal of K.DeepLinkingTypes, so a value outside that
        // enum's range throws here.
        when (K.DeepLinkingTypes.values()[deepLinkingTypes]) {
            K.DeepLinkingTypes.Dashboard -> {
                binding.rgDashboard.check(R.id.rbTimeline)
                changeFontFamilyInRadioButton(1)
                binding.viewpager.currentItem = 1
            }
            K.DeepLinkingTypes.Sales -> {
                startActivity(Intent(activity, SalesActivity::class.java))
            }
            // Session lands on the same timeline page as Dashboard.
            K.DeepLinkingTypes.Session -> {
                binding.rgDashboard.check(R.id.rbTimeline)
                changeFontFamilyInRadioButton(1)
                binding.viewpager.currentItem = 1
            }
            K.DeepLinkingTypes.Progress -> {
                binding.rgDashboard.check(R.id.rbProgress)
                changeFontFamilyInRadioButton(0)
                binding.viewpager.currentItem = 0
            }
            K.DeepLinkingTypes.FreeMeditation -> {
                startActivity(Intent(activity, WellnessPillsActivity::class.java))
            }
            K.DeepLinkingTypes.Remiders -> {
                startActivity(Intent(activity, ReminderListActivity::class.java))
            }
            K.DeepLinkingTypes.Test -> {
                startActivity(Intent(activity, After7SessionTestDashboardActivity::class.java))
            }
            K.DeepLinkingTypes.ExperienceCommnented -> {
                startActivity(
                    Intent(activity, ExperienceActivity::class.java)
                        .putExtra("isShowCommented", true)
                )
            }
            K.DeepLinkingTypes.Community -> startActivity(Intent(activity, ExperienceActivity::class.java))
            // Unlike the other tab cases, this one only checks the radio button and relies on the
            // checked-change listener to set page 2 and the bold Exercise font.
            K.DeepLinkingTypes.Exercise -> binding.rgDashboard.check(R.id.rbExercise)
        }
    }

    /**
     * Ids run from 1 to 10; onDrawerItemClick acts on values 1 through 9, so a value of 10 reaches
     * no branch there.
     */
    private fun initDrawerMenuItem() {
        drawerList.add(ModelDrawer(1, getString(R.string.drawerItem1), false))
        drawerList.add(ModelDrawer(2, getString(R.string.drawerItem2), true))
        drawerList.add(ModelDrawer(3, getString(R.string.drawerItem3), false))
        drawerList.add(ModelDrawer(4, getString(R.string.drawerItem4), true))
        drawerList.add(ModelDrawer(5, getString(R.string.drawerItem5), true))
        drawerList.add(ModelDrawer(6, getString(R.string.drawerItem6), false))
        drawerList.add(ModelDrawer(7, getString(R.string.drawerItem7), false))
        drawerList.add(ModelDrawer(8, getString(R.string.drawerItem8), true))
        drawerList.add(ModelDrawer(9, getString(R.string.drawerItem9), false))
        drawerList.add(ModelDrawer(10, getString(R.string.drawerItem10), false))
    }

    /**
     * The drawer panel width comes from AppSpecific.getWidthRatio with 70. A transparent scrim and
     * zero elevation leave the content container visible, and onDrawerSlide moves it aside.
     */
    private fun initDrawerLayout() {
        val params = binding.llDrawer.root.layoutParams
        params.width = AppSpecific.getWidthRatio(activity, 70)
        binding.llDrawer.root.layoutParams = params
        binding.drawerLayout.setScrimColor(ContextCompat.getColor(activity, R.color.colorTransparent))
        binding.drawerLayout.setDrawerElevation(0f)

        val actionBarDrawerToggle: ActionBarDrawerToggle =
            object : ActionBarDrawerToggle(this, binding.drawerLayout, 0, 0) {
                override fun onDrawerSlide(drawerView: View, slideOffset: Float) {
                    super.onDrawerSlide(drawerView, slideOffset)

                    // The container shifts right by exactly the revealed drawer width, so content
                    // stays next to the drawer edge throughout the slide.
                    val slideX: Float = (drawerView.width * slideOffset)
                    binding.container.translationX = slideX

                    // Shrinks the content as the drawer opens; at slideOffset 0.5 the scale is 1 -
                    // 0.5/6 ≈ 0.917, and fully open at 1 it is 1 - 1/6 ≈ 0.833.
                    val scaleFactor: Float = (1 - slideOffset / 6)
                    binding.container.scaleX = scaleFactor
                    binding.container.scaleY = scaleFactor

                    // These are exact float comparisons, so tracking and the background swap
                    // happen only on frames whose offset is exactly 1 or 0.5. A single open can
                    // therefore call screenTrack more than once, or not at all at 0.5.
                    if (slideOffset == 1f || slideOffset == 0.5f) {
                        screenTrack()
                        binding.container.setBackgroundResource(R.drawable.bg_home_drawer)
                        binding.container.elevation = 20f
                    } else if (slideOffset == 0f) {
                        // Only the background is reset on full close; elevation is left as it is.
                        binding.container.setBackgroundResource(R.color.colorWhite)
                    }
                }
            }

        binding.drawerLayout.addDrawerListener(actionBarDrawerToggle)

    }

    /**
     * Reports the drawer as a screen view through App.instance; nothing is sent when that instance
     * is null.
     */
    fun screenTrack() {
        App.instance?.trackScreenView(activity, "Menú")
    }

    private fun initToolBar() {
        binding.llToolbar.tvHeader.text = getString(R.string.app_name)

        // The back button is repurposed as the drawer opener; onClick maps its id to openDrawer.
        binding.llToolbar.ivBack.setImageResource(R.drawable.ic_drawer_menu)
        binding.llToolbar.ivBack.setOnClickListener(this)
        binding.llToolbar.ivInfo.setOnClickListener(this)

        binding.llToolbar.ivBack.visibility = View.VISIBLE
        binding.llToolbar.ivInfo.visibility = View.VISIBLE
    }


    /**
     * Paging is disabled, so pages change only through the radio group, deep links or the code
     * here. offscreenPageLimit 3 covers all three pages, which keeps every dashboard fragment
     * alive while the tabs switch.
     */
    private fun initView() {
        adapterDrawerMenu = AdapterDrawerMenu(activity, drawerList, this)
        binding.llDrawer.rvDrawerMenu.layoutManager = LinearLayoutManager(activity)
        binding.llDrawer.rvDrawerMenu.adapter = adapterDrawerMenu

        binding.llDrawer.ivCloseDrawer.setOnClickListener(this)

        exersciseSerializable = ExersciseSerializable(activity)
        progressSerializable = ProgressSerializable(activity)

        // Radio ids map to pager indices 0 = Progress, 1 = Timeline and 2 = Exercise. Fonts and
        // page are set together so the bold label always matches the visible page.
        binding.rgDashboard.setOnCheckedChangeListener { _, checkedId ->
            if (checkedId == R.id.rbExercise) {
                changeFontFamilyInRadioButton(2)
                binding.viewpager.currentItem = 2
            } else if (checkedId == R.id.rbProgress) {
                changeFontFamilyInRadioButton(0)
                binding.viewpager.currentItem = 0
            } else if (checkedId == R.id.rbTimeline) {
                changeFontFamilyInRadioButton(1)
                binding.viewpager.currentItem = 1
            }
        }

        binding.viewpager.setPagingEnabled(false)
        binding.viewpager.offscreenPageLimit = 3
        binding.viewpager.adapter = HomePagerAdapter(supportFragmentManager)
        // The home screen opens on the timeline page unless a deep link moves it afterwards.
        binding.viewpager.currentItem = 1
        changeFontFamilyInRadioButton(1)
    }

    /**
     * Uses the same 0/1/2 page indices as the pager. Any other value leaves all three typefaces
     * unchanged.
     */
    fun changeFontFamilyInRadioButton(selectedPostion: Int) {
        val fontBold = ResourcesCompat.getFont(activity, R.font.lato_bold)
        val fontLight = ResourcesCompat.getFont(activity, R.font.lato_light)

        when (selectedPostion) {
            0 -> { // Progress
                binding.rbProgress.typeface = fontBold
                binding.rbTimeline.typeface = fontLight
                binding.rbExercise.typeface = fontLight
            }
            1 -> { // Timeline
                binding.rbProgress.typeface = fontLight
                binding.rbTimeline.typeface = fontBold
                binding.rbExercise.typeface = fontLight
            }
            2 -> { // Exercise
                binding.rbProgress.typeface = fontLight
                binding.rbTimeline.typeface = fontLight
                binding.rbExercise.typeface = fontBold
            }
        }
    }

    /**
     * The drawer closes before the target activity starts, so it is already shut when the user
     * returns.
     */
    override fun onDrawerItemClick(position: Int) {

        binding.drawerLayout.closeDrawer(GravityCompat.START)

        when (position) {
            1 -> { // Wellness pills
                val intent = Intent(activity, WellnessPillsActivity::class.java)
                startActivityForResult(intent, K.INTENT_WELLNESS_PILLS)
            }
            2 -> { // Experience
                val intent = Intent(activity, ExperienceActivity::class.java).putExtra("isShowCommented", false)
                startActivityForResult(intent, K.INTENT_EXPERIENCE)
            }
            3 -> { // Reminder
                // With a reminder already saved, the list screen opens; otherwise the user goes
                // straight to the add screen. Both use the same request code.
                if(K.isSetReminder()) {
                    val intent = Intent(activity, ReminderListActivity::class.java).putExtra("isFromReminder", false)
                    startActivityForResult(intent, K.INTENT_REMINDER)
                }else{
                    val intent = Intent(activity, AddUpdateReminderActivity::class.java).putExtra("isFromReminder", false)
                    startActivityForResult(intent, K.INTENT_REMINDER)
                }
            }
            4 -> { // Notifications
                // The delete request is sent before the activity opens, and its response is not
                // processed: DeleteNotificationsDots reaches only the else branches of the
                // callbacks.
                deleteNotificationDots(K.NotificationDots.NOT.name)
                val intent = Intent(activity, NotificationActivity::class.java)
                startActivityForResult(intent, K.INTENT_NOTIFICATIONS)
            }
            5 -> { // Wellnesss Group
                deleteNotificationDots(K.NotificationDots.GRB.name)
                val intent = Intent(activity, WellnessGroupActivity::class.java)
                startActivityForResult(intent, K.INTENT_WELLNESS_GROUP)
            }
            6 -> { // How to use
                val intent = Intent(activity, HowToUseActivity::class.java)
                startActivityForResult(intent, K.INTENT_HOW_TO_USE)
            }
            7 -> { // Help
                deleteNotificationDots(K.NotificationDots.AYU.name)
                val intent = Intent(activity, HelpActivity::class.java)
                startActivityForResult(intent, K.INTENT_HELP)
            }
            8 -> { // Profile
                val intent = Intent(activity, ProfileActivity::class.java)
                startActivityForResult(intent, K.INTENT_PROFILE)
            }
            // Started without a request code, unlike the other drawer targets.
            9 -> { // Go to Regala feel
                val intent = Intent(activity, RegalaFeelActivity::class.java)
                startActivity(intent)
            }
        }
    }

    /**
     * Runs after afterOnCreate and again on every return from a drawer activity, so a sync request
     * goes out on each resume.
     */
    override fun onResume() {
        super.onResume()
        getData()
    }

    /**
     * An empty cached timeline means nothing has been loaded yet, so the full sync runs. Otherwise
     * the incremental variant sends the last sync time so only changes come back.
     */
    private fun getData(){
        if (K.timelineList.size > 0){
            Log.e("~~ee","jordan")
            getSincroUpdateAPI()
        }else {
            getSincroAPI()
        }
    }
    /**
     * The manufacturer is lowercased with Locale.ENGLISH so the value does not change with the
     * device language.
     */
    private fun getSincroAPI() {
        val requestParams = hashMapOf<String, String>()
        requestParams["id_user"] = K.userModel.id.toString()
        requestParams["token"] = K.userToken
        requestParams["fcm_token"] = K.deviceToken
        requestParams["timezone"] = AppSpecific.getTimezoneId()
        requestParams["VERSION"] = AppSpecific.getAppVersion()
        requestParams["fabricante"] = Build.MANUFACTURER.lowercase(Locale.ENGLISH)
        API.callAPI(
            ConnectionData(activity, this, false),
            API.SessionSincro(requestParams),
            ApiConfig.SessionSincro
        )
    }

    /**
     * Called from both sync success branches, so the dots request always follows a successful sync
     * rather than running in parallel with it.
     */
    private fun getNotificationDots() {
        val requestParams = hashMapOf<String, String>()
        requestParams["id_user"] = K.userModel.id.toString()
        requestParams["token"] = K.userToken
        API.callAPI(
            ConnectionData(activity, this, false),
            API.GetNotificationsDots(requestParams),
            ApiConfig.GetNotificationsDots
        )
    }

    /**
     * All three known requests get the same toast; timeouts for DeleteNotificationsDots or any
     * other config are ignored.
     */
    override fun onRequestTimeOut(connectionData: ConnectionData, reqApif: ApiConfig) {
        when (reqApif) {
            ApiConfig.SessionSincro -> {
                Utility.showTost("Request timed out")
            }
            ApiConfig.GetNotificationsDots -> {
                Utility.showTost("Request timed out")
            }
            ApiConfig.SessionSincroUpdate -> {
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
        // Each branch casts the body to the model of the request it was tagged with; the same
        // endpoint yields ModelSincroResponse for both SessionSincro and SessionSincroUpdate.
        when (reqApif) {
            ApiConfig.SessionSincro -> {
                val resModel: ModelSincroResponse =
                    response.body() as ModelSincroResponse

                getNotificationDots()

                checkForExerciseScreen(resModel)

                // Brand and phrase are written only when present, so a response without them keeps
                // the values stored earlier.
                if (resModel.brand != null) {
                    SharedPreferenceUtil.putValue("BrandName", resModel.brand!!)
                }

                if (resModel.phrase != null) {
                    SharedPreferenceUtil.putValue("PhraseText", resModel.phrase!!)
                }

                K.saveLaunchTest(resModel.lunchTest)

                K.saveIsSetReminder(resModel.isSetReminder)
                resModel.progress?.let { K.saveIsInGroup(it.isInGroup) }
                // Saves the whole timeline; the update branch instead calls saveUpdateTimelineList
                // with the delta it receives.
                resModel.timeline?.let { K.saveTimelineList(it) }

                // Fragments that listen for this local broadcast reload from the values saved
                // above. The update branch sends no such broadcast.
                refreshScreen()
            }
            ApiConfig.GetNotificationsDots -> {
                val resModel: ModelNotificationDotsResponse  =
                    response.body() as ModelNotificationDotsResponse

                // A response without notificationDots leaves the stored dots as they were, but the
                // drawer and blink icon are still redrawn.
                resModel.notificationDots?.let { K.saveNotificationDotsResponse(it) }

                refreshNotificationDots()
            }
            ApiConfig.SessionSincroUpdate -> {
                val resModel: ModelSincroResponse =
                    response.body() as ModelSincroResponse
                getNotificationDots()

                checkForExerciseScreen(resModel)

                K.saveLaunchTest(resModel.lunchTest)
                K.saveIsSetReminder(resModel.isSetReminder)

                if (resModel.brand != null) {
                    SharedPreferenceUtil.putValue("BrandName", resModel.brand!!)
                }
                if (resModel.phrase != null) {
                    SharedPreferenceUtil.putValue("PhraseText", resModel.phrase!!)
                }

                var isUpdatedUnSubscribeValue = false
                if (K.isPremiumUser && resModel.userInfo != null &&
                    resModel.userInfo!!.isSubscribes == K.YesNoType.No.ordinal
                ) {
                    isUpdatedUnSubscribeValue = true
                }
                // A free user whose response now marks them subscribed gets the premium flag
                // stored first, since updateSubscribeTimeline reads it to re-lock the timeline.
                if (!K.isPremiumUser) {
                    if (resModel.userInfo != null && resModel.userInfo!!.isSubscribes == K.YesNoType.Yes.ordinal) {
                        SharedPreferenceUtil.putValue("IsPremiumUser", true)
                        K.updateSubscribeTimeline()
                    }
                }
                // Overwrites the flag on every update response; a null userInfo stores false for
                // both premium and screen-always-on.
                SharedPreferenceUtil.putValue("IsPremiumUser", resModel.userInfo != null && resModel.userInfo!!.isSubscribes == K.YesNoType.Yes.ordinal)
                SharedPreferenceUtil.putValue("IsScreenAlwaysOn", resModel.userInfo != null && resModel.userInfo!!.screenOnOff == K.YesNoType.Yes.ordinal)
                resModel.progress?.let { K.saveIsInGroup(it.isInGroup) }
                // Stamps the time of this response; getSincroUpdateAPI sends it as date on the
                // next incremental sync. Only this branch writes it here.
                SharedPreferenceUtil.putValue("LastMiliSecond", System.currentTimeMillis())
                resModel.timeline?.let { K.saveUpdateTimelineList(it) }
                // Runs after the new timeline entries are saved so the unsubscribe change applies
                // to them as well.
                if(isUpdatedUnSubscribeValue) {
                    K.updateUnsubscribeTimeline()
                }
            }
            else -> {}
        }
    }

    /**
     * Redraws the whole drawer list so each item can reflect the dots just saved, then toggles the
     * pulsing toolbar icon from K.isShowNotificationMenuDots.
     */
    private fun refreshNotificationDots() {
        adapterDrawerMenu.notifyDataSetChanged()

        if(K.isShowNotificationMenuDots) {
            val myAnim: Animation = AnimationUtils.loadAnimation(activity, R.anim.zoom_in_out)
            binding.llToolbar.ivBlink.startAnimation(myAnim)
            binding.llToolbar.ivBlink.visibility = View.VISIBLE
        }else{
            // Clearing the animation before hiding stops the repeating zoom effect once no dots
            // remain.
            if (binding.llToolbar.ivBlink.animation != null)
                binding.llToolbar.ivBlink.clearAnimation()
            binding.llToolbar.ivBlink.visibility = View.GONE
        }
        setTitle()
    }

    private fun refreshScreen() {
        LocalBroadcastManager.getInstance(activity).sendBroadcast(Intent("BROADCAST_REFRESH_SCREEN"))
    }

    /**
     * Shows the server message for either sync variant. Unwanted results for the dots requests are
     * ignored.
     */
    override fun onRequestUnWantedResult(
        connectionData: ConnectionData,
        reqApif: ApiConfig,
        response: Response<*>,
    ) {
        when (reqApif) {
            ApiConfig.SessionSincro -> {
                val resModel: ModelSincroResponse =
                    response.body() as ModelSincroResponse
                Utility.showTost(resModel.message)
            }
            ApiConfig.SessionSincroUpdate -> {
                val resModel: ModelSincroResponse =
                    response.body() as ModelSincroResponse
                Utility.showTost(resModel.message)
            }
            else -> {}
        }
    }

    /**
     * The flag is reset to false first, so a true value left by an earlier sync does not survive a
     * response without a question. It becomes true, and the exercise is stored as JSON, only when
     * addQuestion equals the Yes ordinal and exercise is non-null.
     */
    private fun checkForExerciseScreen(modelSincroResponse: ModelSincroResponse){
        SharedPreferenceUtil.putValue("isShowDailyQuestionExercise", false)
        if(modelSincroResponse.addQuestion == K.YesNoType.Yes.ordinal && modelSincroResponse.exercise != null) {
            SharedPreferenceUtil.putValue("isShowDailyQuestionExercise", true)
            SharedPreferenceUtil.putValue("ModelExercise", Gson().toJson(modelSincroResponse.exercise))
        }
    }

    override fun getUpdateDataFromTimeline() {

    }

    /**
     * Re-runs the sync path after a subscription change reported by the timeline fragment; by then
     * the timeline is usually non-empty, so the incremental request is the one sent.
     */
    override fun getSubscriptionUpdateDataFromTimeline() {
        getData()
    }

    /**
     * Forwards progress refresh requests to the shared helper created in initView.
     */
    override fun getUpdateDataFromProgress() {
        progressSerializable.getUpdatedProgress()
    }


    override fun getUpdateDataFromExercise() {
        exersciseSerializable.getExerciseAPI()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.ivBack -> {
                binding.drawerLayout.openDrawer(GravityCompat.START)
            }
            R.id.ivCloseDrawer -> {
                binding.drawerLayout.closeDrawer(GravityCompat.START)
            }
            R.id.ivInfo -> {
                // Maps the current page to the matching info screen type; any unexpected index
                // falls back to the timeline info.
                val screenNumber = when(binding.viewpager.currentItem){
                    0 -> K.InfoScreenType.InfoScreenProgress.ordinal
                    1 -> K.InfoScreenType.InfoScreenTimeline.ordinal
                    2 -> K.InfoScreenType.InfoScreenTraining.ordinal
                    else -> K.InfoScreenType.InfoScreenTimeline.ordinal
                }
                startActivity(Intent(activity,InfoActivity::class.java).putExtra("screenType",screenNumber))
            }
        }
    }


    /**
     * Calls the same API.SessionSincro endpoint as the full sync but tags it
     * ApiConfig.SessionSincroUpdate, so the callbacks can tell the two apart. It adds date, so and
     * fabricante fields.
     */
    private fun getSincroUpdateAPI() {
        val requestParams = hashMapOf<String, String>()
        requestParams["id_user"] = K.userModel.id.toString()
        requestParams["token"] = K.userToken
        requestParams["fcm_token"] = K.deviceToken
        requestParams["timezone"] = AppSpecific.getTimezoneId()
        requestParams["VERSION"] = AppSpecific.getAppVersion()
        requestParams["date"] = K.lastMiliSecond.toString()
        requestParams["so"] = "android"
        requestParams["fabricante"] = Build.MANUFACTURER.lowercase(Locale.ENGLISH)

        API.callAPI(
            ConnectionData(activity, this, false),
            API.SessionSincro(requestParams),
            ApiConfig.SessionSincroUpdate
        )
    }


    /**
     * The type is the NotificationDots enum name (NOT, GRB or AYU) of the menu entry being opened.
     */
    private fun deleteNotificationDots(type: String) {
        val requestParams = hashMapOf<String, String>()
        requestParams["id_user"] = K.userModel.id.toString()
        requestParams["token"] = K.userToken
        requestParams["type"] = type
        API.callAPI(
            ConnectionData(activity, this, false),
            API.DeleteNotificationsDots(requestParams),
            ApiConfig.DeleteNotificationsDots
        )
    }

    /**
     * Both getters return lateinit helpers; a fragment calling them before initView has run would
     * throw UninitializedPropertyAccessException.
     */
    override fun getExersciseSerializableFragment(): ExersciseSerializable {
        return exersciseSerializable
    }

    override fun getProgressSerializableFragment(): ProgressSerializable {
        return progressSerializable
    }
}
