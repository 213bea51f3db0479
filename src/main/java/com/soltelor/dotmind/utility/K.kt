/*
 * Holds the app's shared string, numeric and enum constants, and reads and writes locally
 * persisted app state through SharedPreferenceUtil, storing lists and models as JSON with Gson.
 * Every getter re-reads and parses its key on each access, so callers get fresh copies. Changes to
 * those copies persist only when a save or update method writes them back. The timeline rows are
 * the central state: saveTimelineList or saveUpdateTimelineList flattens server blocks into
 * header, session and paywall rows, setCurrentSession assigns lock states and stores them, and the
 * update and download methods later patch single rows. Wellness-pill audio download state, and a
 * training list joined from exercises and timeline rows, are kept the same way.
 */
package com.soltelor.dotmind.utility

import android.app.Activity
import com.soltelor.dotmind.R
import com.soltelor.dotmind.model.ModelCountry
import com.soltelor.dotmind.model.ModelExercise
import com.soltelor.dotmind.model.ModelExerciseList
import com.soltelor.dotmind.model.ModelHomeTimeline
import com.soltelor.dotmind.model.ModelNotificationDots
import com.soltelor.dotmind.model.ModelPillsAudio
import com.soltelor.dotmind.model.ModelPillsCategory
import com.soltelor.dotmind.model.ModelPillsSession
import com.soltelor.dotmind.model.ModelProgress
import com.soltelor.dotmind.model.ModelReminder
import com.soltelor.dotmind.model.ModelReminderPendingIntent
import com.soltelor.dotmind.model.ModelSession
import com.soltelor.dotmind.model.ModelSubscription
import com.soltelor.dotmind.model.ModelTimeline
import com.soltelor.dotmind.model.ModelTraining
import com.soltelor.dotmind.model.ModelUser
import com.soltelor.dotmind.storage.SharedPreferenceUtil
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * The only mutable members are the two date formatters; all persisted state lives under the string
 * keys below. Changing a key's value makes anything already saved under the old value unreadable
 * to these getters.
 */
object K {

    /**
     * Also the preference key read by getBrandName.
     */
    const val BrandName: String = "BrandName"

    /**
     * Three distinct flag values, 1 to 3.
     */
    val FLAG_FACEBOOK_LOGIN: Int = 1
    val FLAG_GOOGLE_LOGIN: Int = 2
    val FLAG_SETTINGS: Int = 3

    val DeeplinkingLinkSession: String = "https://www.app-links.example/fl/siente/enlace/sessions"
    val DeeplinkingLinkSales: String = "https://www.app-links.example/fl/siente/enlace/sales"
    val DeeplinkingLinkCommunity: String = "https://www.app-links.example/fl/siente/enlace/community"
    val DeeplinkingLinkProgress: String = "https://www.app-links.example/fl/siente/enlace/progress"
    val DeeplinkingLinkFreeMeditation: String = "https://www.app-links.example/fl/siente/enlace/meditation"
    val DeeplinkingLinkReminder: String = "https://www.app-links.example/fl/siente/enlace/reminders"
    val DeeplinkingLinkExercise: String = "https://www.app-links.example/fl/siente/enlace/exercise"
    val DeeplinkingLinkTests: String = "https://www.app-links.example/fl/siente/enlace/tests"


    /**
     * Shared formatter instances fixed to Locale.ENGLISH, so month and day names and digits do not
     * follow the device locale. The fallback in lastExerciseAnswerDate and the check in
     * isSameDayExerciseAnswer both format with dateFormatDDMMYYYY, so a stored ExerciseAnswerDate
     * only matches today if it was written in this same pattern.
     */
    var dateFormatDDMMYYYY: SimpleDateFormat = SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH)
    var dateFormatDDMMYYYYSubscription: SimpleDateFormat = SimpleDateFormat("dd.MM.yyyy", Locale.ENGLISH)

    /**
     * These are plain pattern strings, not formatter objects. Upper-case HH is the 0–23 hour,
     * while lower-case hh is the 1–12 hour meant to go with the a marker. So dateFormater_hh
     * yields the 24-hour field and dateFormater_small_h the 12-hour one.
     */
    val dateFormater_EEEDDMMMYYYYAAZ_ = "EEE, dd MMM yyyy HH:mm:ss z"
    val dateFormater_dd_MM_yyyy = "dd.MM.yyyy"
    val dateFormater_dd_MMMM_yyyy_HH_mm_ = "dd MMMM, yyyy HH:mm"
    /**
     * MMM gives the abbreviated month name, and the quoted '|' is printed literally between the
     * date and the time.
     */
    val dateFormater_dd_MMMM_yyyy_HH_mm = "dd MMM, yyyy '|' HH:mm"
    val dateFormater_yyyy_mm_dd_hh_mm = "yyyy-MM-dd HH:mm"
    val dateFormater_dd_MM_yyyy_simple = "dd/MM/yyyy"
    val dateFormater_hh_mm_a = "hh:mm a"
    val dateFormater_HH_mm = "HH:mm"
    val dateFormater_hh = "HH"
    val dateFormater_mm = "mm"
    val dateFormater_a = "a"
    val dateFormater_small_h = "hh"

    //----------------SP Key-----------------
    const val ProvinceDialog = "ProvinceDialog"
    /**
     * Most values in this block equal their constant names. The getters below read several of
     * them, such as IsIntroComplete, UserToken and DeviceToken, as preference keys.
     */
    const val GenderDialog = "GenderDialog"
    const val CountryDialog = "CountryDialog"
    /**
     * Pause is 1 and Play is 0 here, the reverse of Player_Play_State and Player_Pause_State
     * below, so values from the two pairs cannot be compared with each other.
     */
    const val PauseNotification = 1
    const val PlayNotification = 0

    const val NOTIFICATION_UNIQUE_ID = "NOTIFICATION_UNIQUE_ID"

    const val Player_Play_State = 1
    const val Player_Pause_State = 0

    /**
     * Keys under which countryList, wellnessPillsList, reminderList, timelineList, exerciseList
     * and trainingList keep their Gson-serialised lists; the value as written is the stored key.
     */
    const val CoutryList = "CoutryList"
    const val WellnessPillsList = "WellnessPillsList"
    const val ReminderList = "ReminderList"
    const val TimelineList = "TimelineList"
    const val ExerciseList = "ExerciseList"
    const val TimelineHomeModel = "TimelineHomeModel"
    const val TrainingList = "TrainingList"

    const val Music_Service_Play = "Play"
    const val Music_Service_Pause = "Pause"

    const val ModelPlayerCallbackService = "ModelPlayerCallbackService"
    const val IsFromTimeline = "IsFromTimeline"
    const val SessionId = "SessionId"
    const val IsIntroComplete = "IsIntroComplete"
    const val IsFirstTestComplete = "IsFirstTestComplete"
    const val IsUserLogin = "IsUserLogin"
    const val IsScreenAlwaysOn = "IsScreenAlwaysOn"
    const val IsRateAPP = "IsRateAPP"
    const val isShowDailyQuestionExercise = "isShowDailyQuestionExercise"
    const val DownloadProgress = "DownloadProgress"
    /**
     * Unlike its neighbours this is a value, not a key.
     */
    const val PlatformName = "android"
    const val IpsId = "IpsId"
    const val UserToken = "UserToken"
    const val PhraseText = "PhraseText"
    const val DeviceToken = "DeviceToken"
    const val ExerciseAnswerDate = "ExerciseAnswerDate"
    const val LastMiliSecond = "LastMiliSecond"
    const val isFromEdit = "isFromEdit"
    const val isLaunchTest = "isLaunchTest"
    const val isSetReminder = "isSetReminder"
    const val isFromReminder = "isFromReminder"

    /**
     * Here the values differ from the names: NotificationTypeId maps to NotificationTypeID, and
     * the next four map to the lower-case names title, body, url and priority.
     */
    const val NotificationTypeId = "NotificationTypeID"
    const val NotificationTitle = "title"
    const val NotificationBody = "body"
    const val NotificationUrl = "url"
    const val NotificationPriority = "priority"
    const val Exist = "Exist"

    const val IsDeepLinking = "IsDeepLinking"
    const val DeepLinkingType = "DeepLinkingType"

    const val isInGroup = "isInGroup"
    /**
     * Key for the premium flag read by isPremiumUser. The timeline builders and setCurrentSession
     * consult that flag to decide paywall rows and lock states.
     */
    const val IsPremiumUser = "IsPremiumUser"
    const val IsNotification = "IsNotification"
    const val IsNotificationForground = "IsNotificationForground"

    //Timeline Home
    const val categoryPosition = "categoryPosition"
    const val sessionPosition = "sessionPosition"

    //----------------Other Key-----------------
    const val mObject = "mObject"
    const val mObjectPosition = "mObjectPosition"

    const val audioPosition = "audioPosition"
    const val screenType = "screenType"
    const val IsFavorites = "IsFavorites"
    const val ModelPushNotification = "ModelPushNotification"
    const val isShowCommented = "isShowCommented"
    const val ExperienceModel = "ExperienceModel"
    const val ExperienceTypes = "ExperienceTypes"

    const val NotificationDotsModel = "NotificationDotsModel"

    /**
     * The value uses a hyphen and lower case, unlike the constant name.
     */
    const val APIKey = "api-key"

    /**
     * Unit tags whose values equal their names.
     */
    const val DAYS = "DAYS"
    const val HOURS = "HOURS"
    const val MINUTES = "MINUTES"
    const val SECONDS = "SECONDS"

    //-----------------Broadcast
    const val BROADCAST_DOWNLOAD_STATUS_PILLS_SESSION_COMPLETED = "BROADCAST_DOWNLOAD_STATUS_PILLS_SESSION_COMPLETED"
    /**
     * Broadcast identifiers whose values equal their names, so sender and receiver must use the
     * same constant. The completed and failed download pairs exist separately for pills and for
     * timeline sessions.
     */
    const val BROADCAST_DOWNLOAD_STATUS_PILLS_SESSION_FAILED = "BROADCAST_DOWNLOAD_STATUS_PILLS_SESSION_FAILED"
    const val BROADCAST_REFRESH_SCREEN = "BROADCAST_REFRESH_SCREEN"
    const val BROADCAST_REFRESH_EXERCISE_SCREEN = "BROADCAST_REFRESH_EXERCISE_SCREEN"
    const val BROADCAST_REFRESH_PROGRESS_SCREEN = "BROADCAST_REFRESH_PROGRESS_SCREEN"
    const val BROADCAST_PUSH_NOTIFICATION = "BROADCAST_PUSH_NOTIFICATION"
    const val BROADCAST_SCREEN_ON_OFF = "BROADCAST_SCREEN_ON_OFF"
    const val BROADCAST_MUSIC = "BROADCAST_MUSIC"
    const val BROADCAST_DOWNLOAD_STATUS_TIMELINE_SESSION_COMPLETED = "BROADCAST_DOWNLOAD_STATUS_TIMELINE_SESSION_COMPLETED"
    const val BROADCAST_DOWNLOAD_STATUS_TIMELINE_SESSION_FAILED = "BROADCAST_DOWNLOAD_STATUS_TIMELINE_SESSION_FAILED"

    //----------------Intent With Result-----------------
    val INTENT_WELLNESS_PILLS = 1001
    /**
     * Request codes run from 1001 to 1019 and are all distinct. A new code needs a value outside
     * that set.
     */
    val INTENT_EXPERIENCE = 1002
    val INTENT_REMINDER = 1003
    val INTENT_NOTIFICATIONS = 1004
    val INTENT_WELLNESS_GROUP = 1005
    val INTENT_HOW_TO_USE = 1006
    val INTENT_HELP = 1007
    val INTENT_PROFILE = 1008
    val INTENT_ADD_REMINDER = 1009
    val INTENT_EDIT_PROFILE = 1010
    val INTENT_CHANGE_PASSWORD = 1011
    val INTENT_DELETE_PROFILE = 1012
    val INTENT_HOME_SCREEN = 1013
    val INTENT_PLAY_SESSION = 1014
    val INTENT_SUBSCRIPTION = 1015
    val INTENT_HELP_DETAILS = 1016
    val INTENT_PLAY_PILLS = 1017
    val INTENT_PLAY_FREE_SESSION = 1018
    val INTENT_UNSUBSCRIPTION = 1019

    //----------------String Value-----------------
    const val FalseValue = "false"
    /**
     * Lower-case, the same text Kotlin's Boolean.toString() produces.
     */
    const val TrueValue = "true"

    // ----------------Notification Id-------------
    val MUSIC_NOTIFICATION_ID = 412

    const val RequestTimeOut = "Request timed out"

    //---------------Folder Path-----------------
    const val AudioFilePath = "Audio"
    /**
     * Folder names for stored media and the file extension appended to file names.
     */
    const val VideoFilePath = "Video"
    const val FileExtention = ".mp4"

    //ModelReminderPendingIntent
    const val ModelReminderPendingIntent: String = "ModelReminderPendingIntent"

    //ModelExercise
    const val ModelExercise: String = "ModelExercise"

    //UserModel
    const val UserModel: String = "UserModel"

    //ProgressModel
    const val ProgressModel: String = "ProgressModel"

    // Pills audio
    const val PilssAudioModel: String = "PilssAudioModel"
    /**
     * Store product ids copied into ModelSubscription.montlyProductId and yearlyProductId on every
     * paywall row built by saveTimelineList, updateUnsubscribeTimeline and saveUpdateTimelineList.
     */
    const val SUBSCRIPTION_MONTHLY: String = "mensual_enero19"

    const val SUBSCRIPTION_ANNUALLY: String = "anual_mayo18"

    /**
     * Keys whose values equal their names.
     */
    const val PilssAudio: String = "PilssAudio"
    const val PilssAudioCategory: String = "PilssAudioCategory"


    //----------------Analytics
    const val Track_Event_Action_Free_Meditation = "inicio_libre"
    /**
     * Action and category pairs for analytics events. Several categories repeat across pairs; for
     * example, all four Login actions share one category. The action value is what tells those
     * events apart.
     */
    const val Track_Event_Category_Free_Meditation = "Meditación libre"

    const val Track_Event_Action_Free_Meditation_Finish = "fin_libre"
    const val Track_Event_Category_Free_Meditation_Finish = "Meditación libre"

    const val Track_Event_Action_Dialy_Execersice_Question_Yes = "sí_ejercicio"
    const val Track_Event_Category_Dialy_Execersice_Question_Yes = "Ejercicio"
    const val Track_Event_Action_Dialy_Execersice_Question_No = "no_ejercicio"
    const val Track_Event_Category_Dialy_Execersice_Question_No = "Ejercicio"

    const val Track_Event_Action_Create_Reminder = "crear_recordatorio"
    const val Track_Event_Category_Create_Reminder = "Recordatorios"

    const val Track_Event_Action_Login_Button_Click = "entrar_login"
    const val Track_Event_Category_Login_Button_Click = "Login"
    const val Track_Event_Action_Login_Email = "nuevo_usuario"
    const val Track_Event_Category_Login_Email = "Login"
    const val Track_Event_Action_Login_Facebook = "facebook_login"
    const val Track_Event_Category_Login_Facebook = "Login"
    const val Track_Event_Action_Login_Google = "google_login"
    const val Track_Event_Category_Login_Google = "Login"

    const val Track_Event_Action_Session_Complete = "fin_meditación"
    const val Track_Event_Category_Session_Complete = "Sesión meditación"
    const val Track_Event_Action_Session_Init = "inicio_meditación"
    const val Track_Event_Category_Session_Init = "Sesión meditación"

    const val Track_Event_Action_Splash = "apertura"
    const val Track_Event_Category_Splash = "Apertura"

    const val Track_Event_Action_Test = "botón_nuevo_test"
    const val Track_Event_Category_Test = "Nuevo test"

    /**
     * Screen names reported to analytics, one per screen constant.
     */
    const val Track_Screen_Exercise = "Ejercicios"
    const val Track_Screen_Free_Meditation = "Meditación Libre"
    const val Track_Screen_Help = "Ayuda general"
    const val Track_Screen_How_To_Use = "Instructores"
    const val Track_Screen_Info = "Ayuda"
    const val Track_Screen_Notification = "MisNotificaciones"
    const val Track_Screen_NotificationPop_Up = "Guía"
    const val Track_Screen_Open_Drawer = "Menú"
    const val Track_Screen_Profile = "Perfil"
    const val Track_Screen_Progresso = "Progreso"
    const val Track_Screen_Question = "Pregunta"
    const val Track_Screen_Reminder = "Recordatorios"
    const val Track_Screen_Timeline = "Sesiones"

    //----------------Request Param-----------------

    const val requestParam_id = "id"
    /**
     * Parameter names sent with requests. Several values differ from the constant names, for
     * example requestParam_userToken is token and requestParam_version is VERSION.
     */
    const val requestParam_location = "location"
    const val requestParam_timezone = "timezone"
    const val requestParam_country = "country"
    const val requestParam_so = "so"
    const val requestParam_news = "news"
    const val requestParam_fabricante = "fabricante"
    const val requestParam_w = "w"
    const val requestParam_ini = "ini"
    const val requestParam_gender = "gender"
    const val requestParam_birthday = "birthday"
    const val requestParam_age = "age"
    const val requestParam_fbid = "fbid"
    const val requestParam_options = "options"
    const val requestParam_results = "results"
    const val requestParam_sentences = "sentences"
    const val requestParam_block = "block"
    const val requestParam_constancy = "constancy"
    const val requestParam_id_session = "id_session"
    const val requestParam_feel = "feel"
    const val requestParam_date = "date"
    const val requestParam_time = "time"

    const val requestParam_daysList = "daysList"
    const val requestParam_reminder_id = "reminder_id"
    const val requestParam_action = "action"
    const val requestParam_private = "private"
    const val requestParam_guserid = "guserid"
    const val requestParam_gidtoken = "gidtoken"
    const val requestParam_fcm_token = "fcm_token"
    const val requestParam_sex = "sex"
    const val requestParam_screen = "screen"
    const val requestParam_category = "category"
    const val requestParam_type = "type"
    const val requestParam_range = "range"
    const val requestParam_text = "text"
    const val requestParam_userToken = "token"
    const val requestParam_tokenString = "tokenString"
    const val requestParam_user = "user"
    const val requestParam_userinfo = "userinfo"
    const val requestParam_access_token = "access_token"
    const val requestParam_id_user = "id_user"
    const val requestParam_province = "province"
    const val requestParam_sessionid = "sessionid"
    const val requestParam_email = "email"
    const val requestParam_password = "password"
    const val requestParam_userid = "userid"
    const val requestParam_summary = "summary"
    const val requestParam_name = "name"
    const val requestParam_fullName = "fullName"
    const val requestParam_oldPassword = "oldPassword"
    const val requestParam_newPassword = "newPassword"

    const val requestParam_version = "VERSION"

    enum class ExperienceGroupType {
        ExperienceAll,
        ExperienceCommented,
        ExperienceGroup,
        ExperienceMy
    }

    /**
     * Ten entries; any code that passes these around as ordinals depends on this order.
     */
    enum class DeepLinkingTypes {
        Dashboard,
        Sales,
        Session,
        Community,
        Progress,
        FreeMeditation,
        Remiders,
        Exercise,
        Test,
        ExperienceCommnented
    }

    /**
     * Custom getter, so each access builds a new one-entry map: permission mapped to VERSION,
     * filled in the init block of an anonymous HashMap subclass. A caller can change its map
     * without affecting the next access.
     */
    val PermissionListForStorage: HashMap<String, String>
        get() = object : HashMap<String, String>() {
            init {
                put("permission", requestParam_version)
            }
        }

    enum class InfoScreenType {
        InfoScreenNone,
        InfoScreenProfile,
        InfoScreenSingin,
        InfoScreenTimeline,
        InfoScreenTraining,
        InfoScreenProgress,
        InfoScreenSubscription,
        InfoScreenFreeMeditation,
        InfoScreenReminder,
        InfoScreenCommunity,
        InfoScreenInstrutors,
        InfoScreenBlog,
        InfoScreenMisDatos,
        InfoScreenMeditationCenter,
        InfoScreenTestPart1,
        InfoScreenTestPart2,
        InfoScreenTest1,
        InfoScreenTest2,
        InfoScreenTest3,
        InfoScreenTest4,
        InfoScreenTest5,
        InfoScreenTest6,
        InfoScreenTest7,
        InfoScreenTest8,
        InfoScreenTest9,
        InfoScreenTest10,
        InfoScreenTest11,
        InfoScreenTest12,
        InfoScreenTest13,
        InfoScreenTest14,
        InfoScreenTest15,
        InfoScreenTest16,
        InfoScreenTest17,
        InfoScreenTest18,
        InfoScreenTest19,
        InfoScreenTest20,
        InfoScreenTest21,
        InfoScreenTest22,
        InfoScreenCreateReminder,
        InfoScreenTestResult,
        InfoScreenExercise,
        InfoScreenTestResult2,
        InfoScreenSingup,
        InfoScreenExperience,
        InfoScreenChangePassword,
        InfoScreenForgotPassword,
        InfoScreenHelp,
        InfoScreenHelpTicket,
        InfoScreenPlaySession,
        InfoScreenPillsList,
        InfoScreenPlaPills,
        InfoScreenGroupPills,
        InfoScreenNotificationList
    }

    enum class ModelPlayerCallbackServiceType {
        IsPlay,
        IsPause,
        IsUpdate,
        IsCompleted
    }


    /**
     * Ordinals, not names, are stored in ModelHomeTimeline.viewType and persisted in the timeline
     * JSON: Header 0, Session 1, Subscription 2. Reordering the entries would change the meaning
     * of every saved row.
     */
    enum class TimelineViewType {
        Header,
        Session,
        Subscription
    }

    enum class ExperienceViewType {
        ExperienceItem,
        LoaderItem
    }

    /**
     * The names match the grb, ayu, not and exp fields of ModelNotificationDots read by the dot
     * getters below.
     */
    enum class NotificationDots {
        GRB,
        AYU,
        NOT,
        EXP
    }

    enum class ExperienceType {
        mines,
        commented,
        group,
        all
    }

    /**
     * No is ordinal 0 and Yes is 1. Model Int fields (isCompleted, menu, exp and others) and the
     * Int arguments of the save flag methods are compared against these ordinals, so the order
     * must stay No then Yes.
     */
    enum class YesNoType {
        No,
        Yes
    }

    enum class HelpType {
        None,
        Technical,
        Payment,
        Other
    }

    enum class DaysShortNameType {
        None,
        L,
        M,
        X,
        J,
        V,
        S,
        D
    }

    enum class GenderType {
        Masculino,
        Femenino
    }

    enum class PillsAudioType {
        singleItem,
        multipleItem
    }

    enum class FeelType {
        None,
        Smile,
        Confuse,
        Angry
    }

    /**
     * Stored by ordinal in ModelHomeTimeline.isLocked: Locked 0, SubscriptionLocked 1, UnLocked 2,
     * Current 3. setCurrentSession writes these values, and currentSessionPosition and
     * currentSessionTitle search for Current or SubscriptionLocked.
     */
    enum class SessionLockedType {
        Locked,
        SubscriptionLocked,
        UnLocked,
        Current
    }

    /**
     * True only when the key exists and holds true; a missing key reads as false.
     */
    val isIntroComplete: Boolean
        get() = SharedPreferenceUtil.contains(IsIntroComplete) && SharedPreferenceUtil.getBoolean(IsIntroComplete, false)

    /**
     * There is no contains check and the default is true, so before anything is stored this
     * reports the first test as complete.
     */
    val isFirstTestComplete: Boolean
        get() = SharedPreferenceUtil.getBoolean(IsFirstTestComplete, true)


    val isUserLogin: Boolean
        get() = SharedPreferenceUtil.contains(IsUserLogin) && SharedPreferenceUtil.getBoolean(IsUserLogin, false)

    /**
     * Missing key reads as false.
     */
    val isScreenAlwaysOn: Boolean
        get() = SharedPreferenceUtil.contains(IsScreenAlwaysOn) && SharedPreferenceUtil.getBoolean(IsScreenAlwaysOn, false)

    fun isShowDailyQuestionExercise(): Boolean {
        return SharedPreferenceUtil.contains(isShowDailyQuestionExercise) && SharedPreferenceUtil.getBoolean(isShowDailyQuestionExercise, false)
    }

    /**
     * False until stored. saveTimelineList and saveUpdateTimelineList use it to decide whether to
     * insert a paywall row, and setCurrentSession uses it to choose between Current and
     * SubscriptionLocked.
     */
    val isPremiumUser: Boolean
        get() = SharedPreferenceUtil.getBoolean(IsPremiumUser, false)

    /**
     * Defaults to true when nothing is stored, the opposite default from isPremiumUser.
     */
    val isRateApp: Boolean
        get() = SharedPreferenceUtil.getBoolean(IsRateAPP, true)

    /**
     * Stores a Boolean from an Int. Only 1 (YesNoType.Yes.ordinal) becomes true; 0 and any other
     * code, such as 2, become false.
     */
    fun saveIsInGroup(isInGroup: Int) {
        SharedPreferenceUtil.putValue(K.isInGroup, isInGroup == YesNoType.Yes.ordinal)
    }

    /**
     * Missing key reads as false.
     */
    fun isInGroup(): Boolean {
        return SharedPreferenceUtil.getBoolean(isInGroup, false)
    }

    /**
     * Checks that the entry exists and is non-null before reading it; an absent or null entry
     * yields the literal Not Found.
     */
    val deviceToken: String
        get() {
            if (SharedPreferenceUtil.contains(DeviceToken)
                    && SharedPreferenceUtil.getString(DeviceToken, null) != null) {
                return SharedPreferenceUtil.getString(DeviceToken, "Not Found")!!
            } else {
                return "Not Found"
            }
        }

    /**
     * Returns an empty string when the entry is absent or null.
     */
    val phraseText: String
        get() {
            if (SharedPreferenceUtil.contains(PhraseText)
                    && SharedPreferenceUtil.getString(PhraseText, null) != null) {
                return SharedPreferenceUtil.getString(PhraseText, "")!!
            } else {
                return ""
            }
        }

    /**
     * Same pattern as phraseText: absent or null gives an empty string.
     */
    val userToken: String
        get() {
            if (SharedPreferenceUtil.contains(UserToken)
                    && SharedPreferenceUtil.getString(UserToken, null) != null) {
                return SharedPreferenceUtil.getString(UserToken, "")!!
            } else {
                return ""
            }
        }


    /**
     * Falls back to yesterday: 24 × 60 × 60 × 1000 = 86,400,000 ms before now, formatted with
     * dateFormatDDMMYYYY through Utility.getDateFromMILI. With that fallback,
     * isSameDayExerciseAnswer reads false when no answer date has been stored.
     */
    val lastExerciseAnswerDate: String
        get() {
            if (SharedPreferenceUtil.contains(ExerciseAnswerDate)
                    && SharedPreferenceUtil.getString(ExerciseAnswerDate, null) != null) {
                return SharedPreferenceUtil.getString(ExerciseAnswerDate, Utility.getDateFromMILI(System.currentTimeMillis() - (24 * 60 * 60 * 1000), K.dateFormatDDMMYYYY))!!
            } else {
                return Utility.getDateFromMILI(System.currentTimeMillis() - (24 * 60 * 60 * 1000), K.dateFormatDDMMYYYY)
            }
        }

    /**
     * The activity is used only to resolve R.string.app_name, which is returned when no brand name
     * is stored.
     */
    fun getBrandName(activity: Activity): String {
        if (SharedPreferenceUtil.contains(BrandName)
                && SharedPreferenceUtil.getString(BrandName, null) != null) {
            return SharedPreferenceUtil.getString(BrandName, activity.getString(R.string.app_name))!!
        } else {
            return activity.getString(R.string.app_name)
        }
    }

    /**
     * Compares two dd/MM/yyyy strings, so it works at day granularity. Any stored value written in
     * a different pattern never matches.
     */
    val isSameDayExerciseAnswer: Boolean
        get() = lastExerciseAnswerDate == Utility.getDateFromMILI(System.currentTimeMillis(), K.dateFormatDDMMYYYY)

    /**
     * Returns the current time when nothing is stored, so the elapsed time measured from it starts
     * at about zero.
     */
    val lastMiliSecond: Long
        get() {
            if (SharedPreferenceUtil.contains(LastMiliSecond)) {
                return SharedPreferenceUtil.getLong(LastMiliSecond, System.currentTimeMillis())
            } else {
                return System.currentTimeMillis()
            }
        }

    /**
     * Each access parses the stored JSON into a new list, and an absent entry gives an empty list.
     * Edits to the returned list are not saved.
     */
    val countryList: List<ModelCountry>
        get() {
            val mList = ArrayList<ModelCountry>()
            if (SharedPreferenceUtil.contains(CoutryList)
                    && SharedPreferenceUtil.getString(CoutryList, null) != null) {
                mList.addAll(Gson().fromJson(SharedPreferenceUtil.getString(CoutryList, null), object : TypeToken<List<ModelCountry>>() {}.type))

            }
            return mList
        }


    /**
     * Merges before saving. For every audio in the incoming list, it looks up the stored audio
     * with the same category id, session id and ips, and copies its audioDevicePath, isDownloading
     * and downloadId across. A refreshed server list therefore keeps local download state. Audios
     * with no stored match keep whatever the incoming objects hold. Each session in the incoming
     * list must be non-null, or the !! throws.
     */
    fun saveWellnessPillsList(newListPillsCategory: MutableList<ModelPillsCategory>) {

        // Keep the download state of audios already stored locally

        for (category in newListPillsCategory) {
            if (category.sessions != null) {
                for (session in category.sessions!!) {
                    if (session!!.audios != null) {
                        for (audio in session.audios!!) {
                            // wellnessPillsList is a getter, so this re-reads and parses the
                            // stored list for each audio. The stored list is replaced only at the
                            // end, so every lookup sees the state from before this call.
                            val audioOld = wellnessPillsList.firstOrNull { it.id == category.id }?.sessions?.firstOrNull { it!!.id == session.id }?.audios?.firstOrNull { it.ips.equals(audio!!.ips) }

                            if (audioOld != null) {
                                audio!!.audioDevicePath = audioOld.audioDevicePath
                                audio.isDownloading = audioOld.isDownloading
                                audio.downloadId = audioOld.downloadId
                            }
                        }
                    }
                }

            }
        }

        // The merged incoming list replaces the stored one entirely. Stored categories, sessions
        // or audios absent from it are dropped.
        val json = Gson().toJson(newListPillsCategory)
        SharedPreferenceUtil.putValue(WellnessPillsList, json)
    }

    /**
     * Parsed afresh on each access; empty list when nothing is stored.
     */
    val wellnessPillsList: List<ModelPillsCategory>
        get() {
            val mList = ArrayList<ModelPillsCategory>()
            if (SharedPreferenceUtil.contains(WellnessPillsList)
                    && SharedPreferenceUtil.getString(WellnessPillsList, null) != null) {
                mList.addAll(Gson().fromJson(SharedPreferenceUtil.getString(WellnessPillsList, null), object : TypeToken<List<ModelPillsCategory>>() {}.type))
            }
            return mList
        }

    /**
     * Parsed afresh on each access; empty list when nothing is stored.
     */
    val reminderList: List<ModelReminder>
        get() {
            val mList = ArrayList<ModelReminder>()
            if (SharedPreferenceUtil.contains(ReminderList)
                    && SharedPreferenceUtil.getString(ReminderList, null) != null) {
                mList.addAll(Gson().fromJson(SharedPreferenceUtil.getString(ReminderList, null), object : TypeToken<List<ModelReminder>>() {}.type))
            }
            return mList
        }

    /**
     * Source list for currentExercisePosition and saveTrainingList; empty when nothing is stored.
     */
    val exerciseList: List<ModelExerciseList>
        get() {
            val mList = ArrayList<ModelExerciseList>()
            if (SharedPreferenceUtil.contains(ExerciseList)
                    && SharedPreferenceUtil.getString(ExerciseList, null) != null) {
                mList.addAll(Gson().fromJson(SharedPreferenceUtil.getString(ExerciseList, null), object : TypeToken<List<ModelExerciseList>>() {}.type))
            }
            return mList
        }

    /**
     * Same Int-to-Boolean rule as saveIsInGroup: only 1 becomes true.
     */
    fun saveLaunchTest(isLaunchTest: Int) {
        SharedPreferenceUtil.putValue(K.isLaunchTest, isLaunchTest == YesNoType.Yes.ordinal)
    }

    /**
     * Same Int-to-Boolean rule: only 1 becomes true.
     */
    fun saveIsSetReminder(isSetReminder: Int) {
        SharedPreferenceUtil.putValue(K.isSetReminder, isSetReminder == YesNoType.Yes.ordinal)
    }

    /**
     * Replaces the stored model that notificationDotsModel reads back for the five dot getters.
     */
    fun saveNotificationDotsResponse(modelNotificationDots: ModelNotificationDots) {
        val json = Gson().toJson(modelNotificationDots)
        SharedPreferenceUtil.putValue(NotificationDotsModel, json)
    }

    fun isLaunchTest(): Boolean {
        return SharedPreferenceUtil.getBoolean(isLaunchTest, false)
    }

    fun isSetReminder(): Boolean {
        return SharedPreferenceUtil.getBoolean(isSetReminder, false)
    }

    /**
     * True only when menu equals 1 (YesNoType.Yes.ordinal). Each dot getter re-reads
     * notificationDotsModel, so checking all five parses the stored JSON five times.
     */
    val isShowNotificationMenuDots: Boolean
        get() {
            if (notificationDotsModel.menu == YesNoType.Yes.ordinal) {
                return true
            } else {
                return false
            }
        }

    val isShowNotificationExeperienceDots: Boolean
        get() {
            if (notificationDotsModel.exp == YesNoType.Yes.ordinal) {
                return true
            } else {
                return false
            }
        }

    val isShowNotificationAyudaDots: Boolean
        get() {
            if (notificationDotsModel.ayu == YesNoType.Yes.ordinal) {
                return true
            } else {
                return false
            }
        }

    val isShowNotificationGroupdePilsDots: Boolean
        get() {
            if (notificationDotsModel.grb == YesNoType.Yes.ordinal) {
                return true
            } else {
                return false
            }
        }

    val isShowNotificationDots: Boolean
        get() {
            if (notificationDotsModel.not == YesNoType.Yes.ordinal) {
                return true
            } else {
                return false
            }
        }

    /**
     * When nothing is stored, falls back to a new ModelNotificationDots. The dot getters then
     * compare that model's default field values with 1.
     */
    val notificationDotsModel: ModelNotificationDots
        get() {
            var modelNotificationDots: ModelNotificationDots = ModelNotificationDots()
            if (SharedPreferenceUtil.contains(NotificationDotsModel)
                    && SharedPreferenceUtil.getString(NotificationDotsModel, null) != null) {
                modelNotificationDots = Gson().fromJson(SharedPreferenceUtil.getString(NotificationDotsModel, null), object : TypeToken<ModelNotificationDots>() {}.type)
            }
            return modelNotificationDots
        }

    /**
     * Flattens server blocks into display rows, in order: a header row per block, then one row per
     * session. For a non-premium user, a single paywall row follows the first block only. Rows of
     * the first block get isFreeSession true and isSubscribeLocked false. Rows of every later
     * block get isFreeSession false, and isSubscribeLocked true once the paywall is in. Nothing is
     * stored here directly; setCurrentSession assigns lock states and persists the list.
     */
    fun saveTimelineList(timelineAPIList: List<ModelTimeline>) {
        val listTimeline = ArrayList<ModelHomeTimeline>()
        var isSubscriptionAdded = false
        var isFreeSession = true
        // A day counter shared across blocks and never reset per block. Example: block A with an
        // intro then three sessions is numbered 1, 1, 2, 3, because the intro takes the number of
        // the session after it without advancing. Block B then continues at 4.
        var sortingNumber = 1

        for (modelTimeline in timelineAPIList) {
            val modelHomeTimelineCategory: ModelHomeTimeline
            modelHomeTimelineCategory = ModelHomeTimeline()
            modelHomeTimelineCategory.blockId = modelTimeline.blockId
            modelHomeTimelineCategory.categoryId = modelTimeline.categoryId
            modelHomeTimelineCategory.title = modelTimeline.title
            modelHomeTimelineCategory.description = modelTimeline.description
            modelHomeTimelineCategory.id = modelTimeline.id
            modelHomeTimelineCategory.isCompleted = modelTimeline.isCompleted
            modelHomeTimelineCategory.numSession = modelTimeline.numSession
            modelHomeTimelineCategory.orden = modelTimeline.orden
            modelHomeTimelineCategory.title = modelTimeline.title
            modelHomeTimelineCategory.isLastSession = false
            modelHomeTimelineCategory.viewType = K.TimelineViewType.Header.ordinal
            modelHomeTimelineCategory.modelSession = ModelSession()
            modelHomeTimelineCategory.modelSubscription = ModelSubscription()
            modelHomeTimelineCategory.isSubscribeLocked = isSubscriptionAdded
            modelHomeTimelineCategory.isFreeSession = isFreeSession
            listTimeline.add(modelHomeTimelineCategory)

            // Each block's session list must be non-null, or the !! throws. An empty list adds
            // only the header, plus the paywall if this is the first block of a non-premium user.
            for ((index, modelSession) in modelTimeline.session!!.withIndex()) {
                val modelHomeTimelineSession: ModelHomeTimeline
                modelHomeTimelineSession = ModelHomeTimeline()
                modelHomeTimelineSession.blockId = modelTimeline.blockId
                modelHomeTimelineSession.categoryId = modelTimeline.categoryId
                modelHomeTimelineSession.title = modelTimeline.title
                modelHomeTimelineSession.description = modelTimeline.description
                modelHomeTimelineSession.id = modelTimeline.id
                modelHomeTimelineSession.isCompleted = modelTimeline.isCompleted
                modelHomeTimelineSession.numSession = modelTimeline.numSession
                modelHomeTimelineSession.orden = modelTimeline.orden
                modelHomeTimelineSession.title = modelTimeline.title
                modelHomeTimelineSession.modelSession = modelSession
                modelHomeTimelineSession.modelSubscription = ModelSubscription()
                modelHomeTimelineSession.isSubscribeLocked = isSubscriptionAdded
                modelHomeTimelineSession.viewType = K.TimelineViewType.Session.ordinal
                modelHomeTimelineSession.sessionDays = sortingNumber
                modelHomeTimelineSession.isFreeSession = isFreeSession

                // Only the final session of each block gets true; header and paywall rows are
                // always false.
                modelHomeTimelineSession.isLastSession = modelTimeline.session != null && index == modelTimeline.session!!.size - 1

                // isIntro is compared with the string Yes. Any other value, including null, counts
                // as a regular session and advances the day.
                if (!modelSession.isIntro.equals("Yes")) {
                    sortingNumber += 1 // ignore intro session
                }

                listTimeline.add(modelHomeTimelineSession)
            }

            // isSubscriptionAdded becomes true here and the loop never resets it, so at most one
            // paywall row is added, after the first block. Premium users get none.
            if (!isPremiumUser && !isSubscriptionAdded) {
                val modelHomeTimelineSubscription: ModelHomeTimeline
                modelHomeTimelineSubscription = ModelHomeTimeline()
                modelHomeTimelineSubscription.blockId = modelTimeline.blockId
                modelHomeTimelineSubscription.categoryId = modelTimeline.categoryId
                modelHomeTimelineSubscription.title = modelTimeline.title
                modelHomeTimelineSubscription.description = modelTimeline.description
                modelHomeTimelineSubscription.id = modelTimeline.id
                modelHomeTimelineSubscription.isCompleted = modelTimeline.isCompleted
                modelHomeTimelineSubscription.numSession = modelTimeline.numSession
                modelHomeTimelineSubscription.orden = modelTimeline.orden
                modelHomeTimelineSubscription.title = modelTimeline.title
                modelHomeTimelineSubscription.isSubscribeLocked = false
                modelHomeTimelineSubscription.viewType = K.TimelineViewType.Subscription.ordinal
                modelHomeTimelineSubscription.isFreeSession = false
                modelHomeTimelineSubscription.modelSession = ModelSession()
                val modelSubscription = ModelSubscription()
                modelHomeTimelineSubscription.isLastSession = false
                modelSubscription.montlyProductId = K.SUBSCRIPTION_MONTHLY
                modelSubscription.yearlyProductId = K.SUBSCRIPTION_ANNUALLY
                modelHomeTimelineSubscription.modelSubscription = modelSubscription
                listTimeline.add(modelHomeTimelineSubscription)
                isSubscriptionAdded = true
            }

            // Runs after the paywall check, so the first block itself stays free and every later
            // block is not.
            isFreeSession = false
        }

        // Lock states are assigned and the list is stored in this single call.
        this.setCurrentSession(listTimeline)
    }

    /**
     * Converts the stored timeline to the subscribed form without rebuilding it. It clears
     * isSubscribeLocked on every row and removes the first Subscription row, stores the list, then
     * lets setCurrentSession recompute isLocked and store it again. isFreeSession is left as it
     * was. setCurrentSession reads isPremiumUser, so the premium flag must already be stored as
     * true for the next open row to become Current rather than SubscriptionLocked.
     */
    fun updateSubscribeTimeline() {

        //Get local Timeline
        val list = ArrayList<ModelHomeTimeline>()
        list.addAll(this.timelineList)


        // filter returns the same row objects that are in list, so clearing the flag here changes
        // the rows that get saved.
        for (timeline in list.filter { it.isSubscribeLocked == true }) {
            timeline.isSubscribeLocked = false
        }

        var subscriptionTimeline: ModelHomeTimeline? = null
        // Only the first paywall row is removed; lists built by saveTimelineList hold at most one.
        val mList = list.filter { it.viewType == K.TimelineViewType.Subscription.ordinal }
        if (mList.size > 0) {
            subscriptionTimeline = mList[0]
        }

        if (subscriptionTimeline != null) {
            list.remove(subscriptionTimeline)
        }

        //Set Timeline
        val json = Gson().toJson(list)
        SharedPreferenceUtil.putValue(TimelineList, json)
        setCurrentSession(list)
    }
    /**
     * Puts the paywall back into the stored timeline. Rows are copied in order, and each row's
     * isSubscribeLocked becomes whether a paywall row has already been inserted. When a row with
     * sessionDays 7 is reached, a Subscription row carrying that row's block fields is added right
     * after it, and every later row is marked subscribe-locked. Example: rows for days 6, 7 and 8
     * give 6 unlocked, 7 unlocked, paywall unlocked, 8 locked. Existing Subscription rows in the
     * stored list are copied like any other row.
     */
    fun updateUnsubscribeTimeline() {
        val list = ArrayList<ModelHomeTimeline>()
        val localTimeline = this.timelineList
        var isSubscriptionAlreadyAdded = false
        var isSubcribeTimelineAdded = false
        for (timeline in localTimeline) {
            timeline.isSubscribeLocked = isSubcribeTimelineAdded
            list.add(timeline)

            // The paywall position here depends on day number 7 rather than on the end of the
            // first block, which is where saveTimelineList puts it.
            if (timeline.sessionDays == 7) {
                isSubscriptionAlreadyAdded = true
            }

            if (isSubscriptionAlreadyAdded) {
                val modelHomeTimelineSubscription: ModelHomeTimeline
                modelHomeTimelineSubscription = ModelHomeTimeline()
                modelHomeTimelineSubscription.blockId = timeline.blockId
                modelHomeTimelineSubscription.categoryId = timeline.categoryId
                modelHomeTimelineSubscription.title = timeline.title
                modelHomeTimelineSubscription.description = timeline.description
                modelHomeTimelineSubscription.id = timeline.id
                modelHomeTimelineSubscription.isCompleted = timeline.isCompleted
                modelHomeTimelineSubscription.numSession = timeline.numSession
                modelHomeTimelineSubscription.orden = timeline.orden
                modelHomeTimelineSubscription.title = timeline.title
                // isSubcribeTimelineAdded is still false at this point, so the paywall row itself
                // is not subscribe-locked; the flag flips a few lines below.
                modelHomeTimelineSubscription.isSubscribeLocked = isSubcribeTimelineAdded
                modelHomeTimelineSubscription.viewType = K.TimelineViewType.Subscription.ordinal
                modelHomeTimelineSubscription.modelSession = ModelSession()
                val modelSubscription = ModelSubscription()
                modelHomeTimelineSubscription.isLastSession = false
                modelSubscription.montlyProductId = K.SUBSCRIPTION_MONTHLY
                modelSubscription.yearlyProductId = K.SUBSCRIPTION_ANNUALLY
                modelHomeTimelineSubscription.modelSubscription = modelSubscription
                list.add(modelHomeTimelineSubscription)
                // Cleared so the paywall is inserted once for each row that reaches day 7, not
                // after every row that follows it.
                isSubscriptionAlreadyAdded = false
                isSubcribeTimelineAdded = true
            }
        }
        val json = Gson().toJson(list)
        SharedPreferenceUtil.putValue(TimelineList, json)
        setCurrentSession(list)
    }


    /**
     * Builds the server's version of the timeline (a partial sync sends only the changed blocks)
     * and syncs completion into the matching rows of the stored list, which is what gets
     * persisted. Rows the stored list lacks (a new block) are added at its end, after the paywall,
     * with their days numbered on. Lock states are then recomputed.
     */
    fun saveUpdateTimelineList(timelineAPIList: List<ModelTimeline>) {
        // Built like the list in saveTimelineList but without isFreeSession or isLastSession
        // assignments. Rows built here, including the new rows appended below, keep
        // ModelHomeTimeline's defaults for those two fields.
        val listTimeline = ArrayList<ModelHomeTimeline>()
        // Counts from 1 across the blocks in timelineAPIList only. For a partial sync these
        // numbers restart at 1 instead of continuing from the stored timeline; dayOffset below
        // rebases them for appended rows.
        var sortingNumber = 1
        var isSubscriptionAdded = false

        //Get Updated Timeline
        for (modelTimeline in timelineAPIList) {
            val modelHomeTimelineCategory: ModelHomeTimeline
            modelHomeTimelineCategory = ModelHomeTimeline()
            modelHomeTimelineCategory.blockId = modelTimeline.blockId
            modelHomeTimelineCategory.categoryId = modelTimeline.categoryId
            modelHomeTimelineCategory.title = modelTimeline.title
            modelHomeTimelineCategory.description = modelTimeline.description
            modelHomeTimelineCategory.id = modelTimeline.id
            modelHomeTimelineCategory.isCompleted = modelTimeline.isCompleted
            modelHomeTimelineCategory.numSession = modelTimeline.numSession
            modelHomeTimelineCategory.orden = modelTimeline.orden
            modelHomeTimelineCategory.title = modelTimeline.title
            modelHomeTimelineCategory.viewType = K.TimelineViewType.Header.ordinal
            modelHomeTimelineCategory.modelSession = ModelSession()
            modelHomeTimelineCategory.modelSubscription = ModelSubscription()
            modelHomeTimelineCategory.isSubscribeLocked = isSubscriptionAdded
            listTimeline.add(modelHomeTimelineCategory)

            for ((index, modelSession) in modelTimeline.session!!.withIndex()) {
                val modelHomeTimelineSession: ModelHomeTimeline
                modelHomeTimelineSession = ModelHomeTimeline()
                modelHomeTimelineSession.blockId = modelTimeline.blockId
                modelHomeTimelineSession.categoryId = modelTimeline.categoryId
                modelHomeTimelineSession.title = modelTimeline.title
                modelHomeTimelineSession.description = modelTimeline.description
                modelHomeTimelineSession.id = modelTimeline.id
                modelHomeTimelineSession.isCompleted = modelTimeline.isCompleted
                modelHomeTimelineSession.numSession = modelTimeline.numSession
                modelHomeTimelineSession.orden = modelTimeline.orden
                modelHomeTimelineSession.title = modelTimeline.title
                modelHomeTimelineSession.modelSession = modelSession
                modelHomeTimelineSession.modelSubscription = ModelSubscription()
                modelHomeTimelineSession.isSubscribeLocked = isSubscriptionAdded
                modelHomeTimelineSession.viewType = K.TimelineViewType.Session.ordinal

                modelHomeTimelineSession.sessionDays = sortingNumber

                if (!modelSession.isIntro.equals("Yes")) {
                    sortingNumber += 1 // ignore intro session
                }
                listTimeline.add(modelHomeTimelineSession)
            }

            // The paywall row built here can only serve as a match for a stored paywall row in the
            // sync loop. newRows excludes Subscription rows, so it is never appended.
            if (!isPremiumUser && !isSubscriptionAdded) {
                val modelHomeTimelineSubscription: ModelHomeTimeline
                modelHomeTimelineSubscription = ModelHomeTimeline()
                modelHomeTimelineSubscription.blockId = modelTimeline.blockId
                modelHomeTimelineSubscription.categoryId = modelTimeline.categoryId
                modelHomeTimelineSubscription.title = modelTimeline.title
                modelHomeTimelineSubscription.description = modelTimeline.description
                modelHomeTimelineSubscription.id = modelTimeline.id
                modelHomeTimelineSubscription.isCompleted = modelTimeline.isCompleted
                modelHomeTimelineSubscription.numSession = modelTimeline.numSession
                modelHomeTimelineSubscription.orden = modelTimeline.orden
                modelHomeTimelineSubscription.title = modelTimeline.title
                modelHomeTimelineSubscription.isSubscribeLocked = false
                modelHomeTimelineSubscription.viewType = K.TimelineViewType.Subscription.ordinal
                modelHomeTimelineSubscription.modelSession = ModelSession()
                val modelSubscription = ModelSubscription()
                modelSubscription.montlyProductId = K.SUBSCRIPTION_MONTHLY
                modelSubscription.yearlyProductId = K.SUBSCRIPTION_ANNUALLY
                modelHomeTimelineSubscription.modelSubscription = modelSubscription
                listTimeline.add(modelHomeTimelineSubscription)
                isSubscriptionAdded = true
            }
        }

        //Get local Timeline
        val localTimeline = this.timelineList

        // A row is the same row when its block id, kind and session id agree.
        fun sameRow(a: ModelHomeTimeline, b: ModelHomeTimeline) = a.id == b.id && a.viewType == b.viewType && a.modelSession?.id == b.modelSession?.id

        //Sync complete session
        for (localTimelineSession in localTimeline) {
            // Matched rows take the server's completion for both the block (isCompleted) and the
            // session. Every row built above has a non-null modelSession, so the !! holds.
            // Unmatched stored rows keep their completion, and if they are not free and the user
            // is premium their paywall lock is cleared.
            val localTempTimelineSession = listTimeline.firstOrNull { sameRow(it, localTimelineSession) }
            if (localTempTimelineSession != null) {
                localTimelineSession.isCompleted = localTempTimelineSession.isCompleted
                localTimelineSession.modelSession?.isCompleted = localTempTimelineSession.modelSession!!.isCompleted
            } else {
                if (!localTimelineSession.isFreeSession && isPremiumUser) {
                    localTimelineSession.isSubscribeLocked = false
                }
            }
        }

        //Remove Subscription view if user is premium
        if (K.isPremiumUser) {
            // Only the first stored Subscription row is removed, and only for premium users.
            // Removing it from localTimeline changes what setCurrentSession stores.
            var subscriptionTimeline: ModelHomeTimeline? = null
            val mList = localTimeline.filter { it.viewType == K.TimelineViewType.Subscription.ordinal }
            if (mList.size > 0) {
                subscriptionTimeline = mList[0]
            }

            if (subscriptionTimeline != null) {
                localTimeline.remove(subscriptionTimeline)
            }
        }

        // New rows are built rows with no stored counterpart under sameRow, paywall rows excluded.
        // dayOffset shifts their session days so they continue after the highest stored day.
        // Example: stored days reach 10 and the first new session was numbered 1, so the offset is
        // 10 + 1 − 1 = 10 and the new sessions become 11, 12 and so on. If that session was
        // numbered 4, the offset is 11 − 4 = 7 and it again becomes 11. With an empty stored list,
        // the first new session becomes day 1.
        val newRows = listTimeline.filter { row -> row.viewType != K.TimelineViewType.Subscription.ordinal && localTimeline.none { sameRow(it, row) } }
        val dayOffset = (localTimeline.maxOfOrNull { it.sessionDays } ?: 0) + 1 - (newRows.firstOrNull { it.viewType == K.TimelineViewType.Session.ordinal }?.sessionDays ?: 1)
        for (row in newRows) {
            // Only session rows are shifted; new header rows keep the number they were built with.
            if (row.viewType == K.TimelineViewType.Session.ordinal) row.sessionDays += dayOffset
            // Appended rows are subscribe-locked for non-premium users wherever they land. They go
            // after everything stored, including any paywall row.
            row.isSubscribeLocked = !isPremiumUser
        }
        localTimeline.addAll(newRows)

        //Set Timeline
        setCurrentSession(localTimeline)
    }

    /**
     * Walks the rows in order, sets isLocked, then stores the list; this is the persisting step
     * for saveTimelineList, saveUpdateTimelineList and updateCompleteTimelineModel. The first
     * non-header row whose block and session are both incomplete becomes Current if it is free or
     * the user is premium, otherwise SubscriptionLocked. Later incomplete rows become Locked. Rows
     * with a completed session or block become UnLocked. Headers are always Locked, and paywall
     * rows go through the same tests.
     */
    fun setCurrentSession(timelineList: List<ModelHomeTimeline>) {

        var isCurrentSession = false
        for (timeline in timelineList) {
            // Example for a free block: header, s1 done, s2 and s3 open gives Locked, UnLocked,
            // Current, Locked. Some rows fall through to Locked: a row whose flags are neither 0
            // nor 1, or a row with a null modelSession and an incomplete block.
            if (timeline.viewType != K.TimelineViewType.Header.ordinal && timeline.isCompleted == YesNoType.No.ordinal && timeline.modelSession?.isCompleted == YesNoType.No.ordinal) {
                // This flag lets only one row per call receive Current or SubscriptionLocked.
                if (!isCurrentSession) {
                    // isFreeSession is checked before premium, so a row of the free block becomes
                    // Current even for a non-premium user.
                    if (timeline.isFreeSession) {
                        timeline.isLocked = SessionLockedType.Current.ordinal
                    } else if (isPremiumUser) {
                        timeline.isLocked = SessionLockedType.Current.ordinal
                    } else {
                        timeline.isLocked = SessionLockedType.SubscriptionLocked.ordinal
                    }
                    isCurrentSession = true
                } else {
                    timeline.isLocked = SessionLockedType.Locked.ordinal
                }
            } else if (timeline.viewType != K.TimelineViewType.Header.ordinal && timeline.isCompleted == YesNoType.No.ordinal && timeline.modelSession?.isCompleted == YesNoType.Yes.ordinal) {
                timeline.isLocked = SessionLockedType.UnLocked.ordinal
            } else if (timeline.viewType != K.TimelineViewType.Header.ordinal && timeline.isCompleted == YesNoType.Yes.ordinal) {
                timeline.isLocked = SessionLockedType.UnLocked.ordinal
            } else {
                timeline.isLocked = SessionLockedType.Locked.ordinal
            }
        }

        //Set Timeline
        val json = Gson().toJson(timelineList)
        SharedPreferenceUtil.putValue(TimelineList, json)
    }

    /**
     * Index of the first row marked Current or SubscriptionLocked in the stored list, counting
     * header and paywall rows. When no row has either state, it returns the list size, one past
     * the last index.
     */
    val currentSessionPosition: Int
        get() {
            var position = 0
            for (timeline in timelineList) {

                if (timeline.isLocked == K.SessionLockedType.Current.ordinal || timeline.isLocked == K.SessionLockedType.SubscriptionLocked.ordinal) {
                    break
                }
                position++
            }
            return position
        }

    /**
     * Counts the exercises before the first one whose isCompleted equals 2. If none equals 2, the
     * result is the list size; an empty or absent list gives 0.
     */
    val currentExercisePosition: Int
        get() {
            var position = 0
            for (exercise in exerciseList) {
                if (exercise.isCompleted != 2) {
                    position++
                } else {
                    break
                }
            }
            return position
        }

    /**
     * Returns the block title of the row that currentSessionPosition points at, or an empty string
     * when no row is Current or SubscriptionLocked.
     */
    val currentSessionTitle: String
        get() {
            var title: String = ""
            for (timeline in timelineList) {
                if (timeline.isLocked == K.SessionLockedType.Current.ordinal || timeline.isLocked == K.SessionLockedType.SubscriptionLocked.ordinal) {
                    title = timeline.title.toString()
                    break
                }
            }
            return title
        }

    /**
     * Every access parses a fresh MutableList from the stored JSON. Rows a caller changes persist
     * only once a list is written back under TimelineList. An absent entry gives an empty list.
     */
    val timelineList: MutableList<ModelHomeTimeline>
        get() {
            val mList = ArrayList<ModelHomeTimeline>()
            if (SharedPreferenceUtil.contains(TimelineList)
                    && SharedPreferenceUtil.getString(TimelineList, null) != null) {
                mList.addAll(Gson().fromJson(SharedPreferenceUtil.getString(TimelineList, null), object : TypeToken<List<ModelHomeTimeline>>() {}.type))
            }
            return mList
        }

    /**
     * Linear search of a freshly parsed list for the first row whose session id matches; returns
     * null when none does.
     */
    fun getTimelineModel(sessionId: Int): ModelHomeTimeline? {
        for (timeline in timelineList) {
            if (timeline.modelSession != null && timeline.modelSession!!.id == sessionId) {
                return timeline
            }
        }
        return null
    }

    /**
     * Marks the stored row for the given session as downloading. The three lookups use the same
     * predicate and so find the same row. That row gets modelSession.isDownloading true, its
     * row-level downloadId set, and audioDevicePath cleared. When no row matches, the list is
     * written back unchanged. The list is stored directly, without setCurrentSession, so lock
     * states stay as they were.
     */
    fun updateDownloadStartViewTimelineModel(modelHomeTimeline: ModelHomeTimeline, downloadReferenceId: Long) {
        val list = ArrayList<ModelHomeTimeline>()
        list.addAll(this.timelineList)
        val timeline = list.firstOrNull { it.modelSession?.id == modelHomeTimeline.modelSession?.id }

        if (timeline != null) {
            timeline.modelSession?.isDownloading = true
        }

        val timelineDuringModel = list.firstOrNull { it.modelSession?.id == modelHomeTimeline.modelSession?.id }
        if (timelineDuringModel != null) {
            timelineDuringModel.downloadId = downloadReferenceId
        }

        val timelineAfterModel = list.firstOrNull { it.modelSession?.id == modelHomeTimeline.modelSession?.id }
        if (timelineAfterModel != null) {
            timelineAfterModel.modelSession?.audioDevicePath = ""
        }
        val json = Gson().toJson(list)
        SharedPreferenceUtil.putValue(TimelineList, json)
    }

    /**
     * Reverses the start markers on the matching row: isDownloading false, audioDevicePath set to
     * audioPath, and downloadId reset to −1. A later lookup by the old download id therefore no
     * longer finds this row.
     */
    fun updateDownloadEndViewTimelineModel(modelHomeTimeline: ModelHomeTimeline, audioPath: String) {
        val list = ArrayList<ModelHomeTimeline>()
        list.addAll(this.timelineList)
        val timeline = list.firstOrNull { it.modelSession?.id == modelHomeTimeline.modelSession?.id }

        if (timeline != null) {
            timeline.modelSession?.isDownloading = false
        }

        val timelineForPath = list.firstOrNull { it.modelSession?.id == modelHomeTimeline.modelSession?.id }
        if (timelineForPath != null) {
            timelineForPath.modelSession?.audioDevicePath = audioPath
        }

        val timelineDuringModel = list.firstOrNull { it.modelSession?.id == modelHomeTimeline.modelSession?.id }
        if (timelineDuringModel != null) {
            timelineDuringModel.downloadId = -1
        }

        val json = Gson().toJson(list)
        SharedPreferenceUtil.putValue(TimelineList, json)
    }

    /**
     * Searches every category and session for audios whose ips equals the given one. The break
     * leaves only the innermost loop, so a matching audio in each session is updated, not just the
     * first one found. Every session must have a non-null audios list, or the !! throws.
     */
    fun updateDownloadStartViewPillsAudioModel(modelPillAudio: ModelPillsAudio, downloadReferenceId: Long) {
        val list = ArrayList<ModelPillsCategory>()
        list.addAll(this.wellnessPillsList)

        for (pillsCategory in list) {
            if (pillsCategory.sessions != null) {
                for (pillsSession in pillsCategory.sessions!!) {
                    for (pillAudio in pillsSession!!.audios!!) {
                        if (pillAudio.ips == modelPillAudio.ips) {
                            pillAudio.downloadId = downloadReferenceId
                            pillAudio.isDownloading = true
                            pillAudio.audioDevicePath = ""
                            break
                        }
                    }
                }
            }
        }

        val json = Gson().toJson(list)
        SharedPreferenceUtil.putValue(WellnessPillsList, json)
    }

    /**
     * Mirror of the start method, applied with the same search: downloadId −1, isDownloading
     * false, and the finished path stored on every matching audio.
     */
    fun updateDownloadEndViewPillsAudioModel(modelPillAudio: ModelPillsAudio, audioPath: String) {
        val list = ArrayList<ModelPillsCategory>()
        list.addAll(this.wellnessPillsList)

        for (pillsCategory in list) {
            if (pillsCategory.sessions != null) {
                for (pillsSession in pillsCategory.sessions!!) {
                    for (pillAudio in pillsSession!!.audios!!) {
                        if (pillAudio.ips == modelPillAudio.ips) {
                            pillAudio.downloadId = -1
                            pillAudio.isDownloading = false
                            pillAudio.audioDevicePath = audioPath
                            break
                        }
                    }
                }
            }
        }

        val json = Gson().toJson(list)
        SharedPreferenceUtil.putValue(WellnessPillsList, json)
    }

    /**
     * Writes isFavorites into favorite on the first row whose session id matches, and stores the
     * list directly without recomputing locks.
     */
    fun updateFavoritesTimelineModel(modelHomeTimeline: ModelHomeTimeline, isFavorites: Int) {
        val list = ArrayList<ModelHomeTimeline>()
        list.addAll(this.timelineList)
        val timeline = list.firstOrNull { it.modelSession?.id == modelHomeTimeline.modelSession?.id }

        if (timeline != null) {
            timeline.modelSession?.favorite = isFavorites
        }

        val json = Gson().toJson(list)
        SharedPreferenceUtil.putValue(TimelineList, json)
    }

    /**
     * Marks only the session as completed, not the block's isCompleted, then lets
     * setCurrentSession recompute locks and store the list. Example: completing the Current s2 in
     * s1 done, s2, s3 open makes s2 UnLocked and s3 Current.
     */
    fun updateCompleteTimelineModel(modelHomeTimeline: ModelHomeTimeline) {
        val list = ArrayList<ModelHomeTimeline>()
        list.addAll(this.timelineList)
        val timeline = list.firstOrNull { it.modelSession?.id == modelHomeTimeline.modelSession?.id }

        if (timeline != null) {
            timeline.modelSession?.isCompleted = YesNoType.Yes.ordinal
        }

        setCurrentSession(list)
    }

    /**
     * Matches the row-level downloadId set by updateDownloadStartViewTimelineModel; returns null
     * when no row carries it.
     */
    fun getTimelineModelUsingDownloadRefrenceId(downloadReferenceId: Long): ModelHomeTimeline? {
        val list = ArrayList<ModelHomeTimeline>()
        list.addAll(this.timelineList)
        val timeline = list.firstOrNull { it.downloadId == downloadReferenceId }
        return timeline
    }

    /**
     * Because break leaves only the innermost loop, a later match in another session overwrites an
     * earlier one, so the last match in iteration order wins. With no match it returns a new empty
     * ModelPillsAudio rather than null.
     */
    fun getPillsAudioUsingDownloadRefrenceId(downloadReferenceId: Long): ModelPillsAudio {
        var modelPillsAudio: ModelPillsAudio = ModelPillsAudio()
        val list = ArrayList<ModelPillsCategory>()
        list.addAll(this.wellnessPillsList)

        for (pillsCategory in list) {
            if (pillsCategory.sessions != null) {
                for (pillsSession in pillsCategory.sessions!!) {
                    for (pillAudio in pillsSession!!.audios!!) {
                        if (pillAudio.downloadId == downloadReferenceId) {
                            modelPillsAudio = pillAudio
                            break
                        }
                    }
                }
            }
        }
        return modelPillsAudio
    }

    /**
     * Finds the audio whose ips, converted to Long, equals audioId, and returns its category
     * trimmed down. The category's sessions are replaced by a one-element list holding the matched
     * session, whose audios are replaced by the matched audio alone. The objects come from a
     * freshly parsed list, so trimming them leaves stored data unchanged. With no match, the
     * result is an empty category holding one empty session with one empty audio. With several
     * matches, the last one wins.
     */
    fun getPillsCategoryUsingAudioId(audioId: Long): ModelPillsCategory {
        var modelPillsCategory: ModelPillsCategory = ModelPillsCategory()
        var modelPillsSession: ModelPillsSession = ModelPillsSession()
        var modelPillsAudio: ModelPillsAudio = ModelPillsAudio()
        val list = ArrayList<ModelPillsCategory>()
        val listPillAudio = ArrayList<ModelPillsAudio>()
        val listPillSession = ArrayList<ModelPillsSession>()

        list.addAll(this.wellnessPillsList)

        for (pillsCategory in list) {
            if (pillsCategory.sessions != null) {
                for (pillsSession in pillsCategory.sessions!!) {
                    for (pillAudio in pillsSession!!.audios!!) {
                        if (pillAudio.ips?.toLong() == audioId) {
                            modelPillsCategory = pillsCategory
                            modelPillsSession = pillsSession
                            modelPillsAudio = pillAudio
                            break
                        }
                    }
                }
            }
        }

        listPillAudio.add(modelPillsAudio)
        modelPillsSession.audios = listPillAudio
        listPillSession.add(modelPillsSession)
        modelPillsCategory.sessions = listPillSession

        return modelPillsCategory
    }

    /**
     * Returns the first row with matching block and category. saveTimelineList adds a block's
     * header before its sessions, so the header is the row found when it is present.
     */
    fun getModelHomeTimeline(blockId: Int, categoryId: Int): ModelHomeTimeline? {
        return this.timelineList.firstOrNull { it.blockId == blockId && it.categoryId == categoryId }
    }

    /**
     * Joins the stored exercise list with the stored timeline by block and category, building one
     * ModelTraining per exercise that has a matching row; exercises without one are skipped. The
     * training id is that row's block id. timelineList is re-read for each exercise through
     * getModelHomeTimeline. The result replaces the stored training list.
     */
    fun saveTrainingList() {
        val list = ArrayList<ModelTraining>()
        for (modelExerciseList in exerciseList) {
            val modelHomeTimeline = getModelHomeTimeline(modelExerciseList.block, modelExerciseList.category)
            if (modelHomeTimeline != null) {
                val modelTraining = ModelTraining()
                modelTraining.id = modelHomeTimeline.id
                modelTraining.constancy = modelExerciseList.constancy
                modelTraining.isCompleted = modelExerciseList.isCompleted
                modelTraining.modelExercise = modelExerciseList.exercise
                modelTraining.modelTimeline = modelHomeTimeline
                list.add(modelTraining)
            }
        }
        val json = Gson().toJson(list)
        SharedPreferenceUtil.putValue(TrainingList, json)
    }

    /**
     * Parsed afresh on each access; empty list when saveTrainingList has not run.
     */
    val trainingList: List<ModelTraining>
        get() {
            val list = ArrayList<ModelTraining>()
            if (SharedPreferenceUtil.contains(K.TrainingList)
                    && SharedPreferenceUtil.getString(K.TrainingList, null) != null) {
                val mList: List<ModelTraining> = Gson().fromJson(SharedPreferenceUtil.getString(K.TrainingList, null), object : TypeToken<List<ModelTraining>>() {}.type)
                list.addAll(mList)
            }
            return list
        }

    /**
     * Parsed afresh on each access; empty list when nothing is stored.
     */
    val modelReminderPendingIntentList: List<ModelReminderPendingIntent>
        get() {
            val list = ArrayList<ModelReminderPendingIntent>()
            if (SharedPreferenceUtil.contains(K.ModelReminderPendingIntent)
                    && SharedPreferenceUtil.getString(K.ModelReminderPendingIntent, null) != null) {
                val mList: List<ModelReminderPendingIntent> = Gson().fromJson(SharedPreferenceUtil.getString(K.ModelReminderPendingIntent, null), object : TypeToken<List<ModelReminderPendingIntent>>() {}.type)
                list.addAll(mList)
            }
            return list
        }

    /**
     * Falls back to a new ModelUser when the key is absent or null; each call parses a new object.
     */
    val userModel: ModelUser
        get(){
            var modelUser: ModelUser = ModelUser()
            if (SharedPreferenceUtil.contains(K.UserModel)
                    && SharedPreferenceUtil.getString(K.UserModel, null) != null){

                modelUser = Gson().fromJson(SharedPreferenceUtil.getString(K.UserModel, null), object : TypeToken<ModelUser>() {}.type)
            }
            return modelUser
        }

    /**
     * Same pattern as userModel: a new ModelExercise when nothing is stored.
     */
    val modelExercise: ModelExercise
        get(){
            var modelExercise: ModelExercise = ModelExercise()
            if (SharedPreferenceUtil.contains(K.ModelExercise)
                    && SharedPreferenceUtil.getString(K.ModelExercise, null) != null){

                modelExercise = Gson().fromJson(SharedPreferenceUtil.getString(K.ModelExercise, null), object : TypeToken<ModelExercise>() {}.type)
            }
            return modelExercise
        }

    /**
     * Same pattern: a new ModelProgress when nothing is stored, otherwise a freshly parsed copy.
     */
    val progressModel: ModelProgress
        get(){
            var modelProgress: ModelProgress = ModelProgress()
            if (SharedPreferenceUtil.contains(K.ProgressModel)
                    && SharedPreferenceUtil.getString(K.ProgressModel, null) != null){

                modelProgress = Gson().fromJson(SharedPreferenceUtil.getString(K.ProgressModel, null), object : TypeToken<ModelProgress>() {}.type)
            }
            return modelProgress
        }

}
