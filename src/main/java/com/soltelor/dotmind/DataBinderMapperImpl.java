/*
 * Maps Android layout resource ids and root-view tags to data-binding objects for the 110 layouts
 * listed here. A layout id first goes through INTERNAL_LAYOUT_ID_LOOKUP to a dense internal number
 * from 1 to 110. getDataBinder then cuts that range into blocks of 50 and hands the number to one
 * of three switch methods, which check the root view's tag and construct the matching binding
 * class. getLayoutId works the other way, from a tag string to the resource id, using a holder map
 * filled on first use, and convertBrIdToString names binding variable ids. The constants, both
 * static tables and the switch cases must agree on every number, tag string and resource id for a
 * layout to bind.
 */
package com.soltelor.dotmind;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.soltelor.dotmind.databinding.ActivityAddUpdateReminderBindingImpl;
import com.soltelor.dotmind.databinding.ActivityAfter7SessionResultBindingImpl;
import com.soltelor.dotmind.databinding.ActivityAfter7SessionTestBindingImpl;
import com.soltelor.dotmind.databinding.ActivityAfter7SessionTestDashboardBindingImpl;
import com.soltelor.dotmind.databinding.ActivityChangePasswordBindingImpl;
import com.soltelor.dotmind.databinding.ActivityDeleteProfileBindingImpl;
import com.soltelor.dotmind.databinding.ActivityDemoBindingImpl;
import com.soltelor.dotmind.databinding.ActivityEditProfileBindingImpl;
import com.soltelor.dotmind.databinding.ActivityExperienceBindingImpl;
import com.soltelor.dotmind.databinding.ActivityFirstResultBindingImpl;
import com.soltelor.dotmind.databinding.ActivityFirstTestBindingImpl;
import com.soltelor.dotmind.databinding.ActivityForgotPasswordBindingImpl;
import com.soltelor.dotmind.databinding.ActivityHelpBindingImpl;
import com.soltelor.dotmind.databinding.ActivityHelpDetailsBindingImpl;
import com.soltelor.dotmind.databinding.ActivityHomeBindingImpl;
import com.soltelor.dotmind.databinding.ActivityHowToUseBindingImpl;
import com.soltelor.dotmind.databinding.ActivityInfoBindingImpl;
import com.soltelor.dotmind.databinding.ActivityInfoWebBindingImpl;
import com.soltelor.dotmind.databinding.ActivityIntroBindingImpl;
import com.soltelor.dotmind.databinding.ActivityNotificationBindingImpl;
import com.soltelor.dotmind.databinding.ActivityNotificationBlogBindingImpl;
import com.soltelor.dotmind.databinding.ActivityPauseTestBindingImpl;
import com.soltelor.dotmind.databinding.ActivityPlayFreeSessionBindingImpl;
import com.soltelor.dotmind.databinding.ActivityPlaySessionBindingImpl;
import com.soltelor.dotmind.databinding.ActivityProfileBindingImpl;
import com.soltelor.dotmind.databinding.ActivityRegalaSienteBindingImpl;
import com.soltelor.dotmind.databinding.ActivityReminderListBindingImpl;
import com.soltelor.dotmind.databinding.ActivitySalesBindingImpl;
import com.soltelor.dotmind.databinding.ActivitySignInBindingImpl;
import com.soltelor.dotmind.databinding.ActivitySignUpBindingImpl;
import com.soltelor.dotmind.databinding.ActivitySplashBindingImpl;
import com.soltelor.dotmind.databinding.ActivitySubscriptionBindingImpl;
import com.soltelor.dotmind.databinding.ActivityTermsAndConditionBindingImpl;
import com.soltelor.dotmind.databinding.ActivityUnsubscriptionBindingImpl;
import com.soltelor.dotmind.databinding.ActivityWellnessGroupBindingImpl;
import com.soltelor.dotmind.databinding.ActivityWellnessPillsBindingImpl;
import com.soltelor.dotmind.databinding.FragmentBottomDialogCoutryListBindingImpl;
import com.soltelor.dotmind.databinding.FragmentBottomDialogGenderBindingImpl;
import com.soltelor.dotmind.databinding.FragmentBottomDialogProvincesListBindingImpl;
import com.soltelor.dotmind.databinding.FragmentExerciseBindingImpl;
import com.soltelor.dotmind.databinding.FragmentExperienceAllBindingImpl;
import com.soltelor.dotmind.databinding.FragmentExperienceCommentedBindingImpl;
import com.soltelor.dotmind.databinding.FragmentExperienceGroupBindingImpl;
import com.soltelor.dotmind.databinding.FragmentExperienceMyBindingImpl;
import com.soltelor.dotmind.databinding.FragmentProgressBindingImpl;
import com.soltelor.dotmind.databinding.FragmentProgressView1BindingImpl;
import com.soltelor.dotmind.databinding.FragmentProgressView2BindingImpl;
import com.soltelor.dotmind.databinding.FragmentProgressView3BindingImpl;
import com.soltelor.dotmind.databinding.FragmentProgressView4BindingImpl;
import com.soltelor.dotmind.databinding.FragmentProgressView5BindingImpl;
import com.soltelor.dotmind.databinding.FragmentSubscriptionDetailsBindingImpl;
import com.soltelor.dotmind.databinding.FragmentSubscriptionImportantBindingImpl;
import com.soltelor.dotmind.databinding.FragmentSubscriptionReviewBindingImpl;
import com.soltelor.dotmind.databinding.FragmentSubscriptionUsedDayBindingImpl;
import com.soltelor.dotmind.databinding.FragmentTimelineBindingImpl;
import com.soltelor.dotmind.databinding.LayoutAchievementPopupBindingImpl;
import com.soltelor.dotmind.databinding.LayoutAddCommentBindingImpl;
import com.soltelor.dotmind.databinding.LayoutAddExperienceBindingImpl;
import com.soltelor.dotmind.databinding.LayoutAlertDialogBindingImpl;
import com.soltelor.dotmind.databinding.LayoutAppRattingPopupBindingImpl;
import com.soltelor.dotmind.databinding.LayoutDeleteCommentBindingImpl;
import com.soltelor.dotmind.databinding.LayoutDeleteExperienceBindingImpl;
import com.soltelor.dotmind.databinding.LayoutDeleteProfileBindingImpl;
import com.soltelor.dotmind.databinding.LayoutDrawerBindingImpl;
import com.soltelor.dotmind.databinding.LayoutEditExperienceBindingImpl;
import com.soltelor.dotmind.databinding.LayoutEmptyBindingImpl;
import com.soltelor.dotmind.databinding.LayoutErrorBindingImpl;
import com.soltelor.dotmind.databinding.LayoutHelpSuccessPopupBindingImpl;
import com.soltelor.dotmind.databinding.LayoutIntro1BindingImpl;
import com.soltelor.dotmind.databinding.LayoutIntro2BindingImpl;
import com.soltelor.dotmind.databinding.LayoutIntro3BindingImpl;
import com.soltelor.dotmind.databinding.LayoutLockedSessionPopupBindingImpl;
import com.soltelor.dotmind.databinding.LayoutPushNotificationPopupBindingImpl;
import com.soltelor.dotmind.databinding.LayoutQuestionBottomBindingImpl;
import com.soltelor.dotmind.databinding.LayoutRegisterCompletedBindingImpl;
import com.soltelor.dotmind.databinding.LayoutReminderDeleteBindingImpl;
import com.soltelor.dotmind.databinding.LayoutSessionInfoBindingImpl;
import com.soltelor.dotmind.databinding.LayoutSubscriptionButtonBindingImpl;
import com.soltelor.dotmind.databinding.LayoutSubscriptionSuccessBindingImpl;
import com.soltelor.dotmind.databinding.LayoutTimepickerPopupBindingImpl;
import com.soltelor.dotmind.databinding.LayoutUpdateChangePasswordSuccessBindingImpl;
import com.soltelor.dotmind.databinding.LayoutUpdateProfileSuccessBindingImpl;
import com.soltelor.dotmind.databinding.RowAchivementBindingImpl;
import com.soltelor.dotmind.databinding.RowCalenderDecorateBindingImpl;
import com.soltelor.dotmind.databinding.RowCalenderPagerBindingImpl;
import com.soltelor.dotmind.databinding.RowCommentBindingImpl;
import com.soltelor.dotmind.databinding.RowCountryBindingImpl;
import com.soltelor.dotmind.databinding.RowDemoBindingImpl;
import com.soltelor.dotmind.databinding.RowDrawerMenuBindingImpl;
import com.soltelor.dotmind.databinding.RowExerciseBindingImpl;
import com.soltelor.dotmind.databinding.RowExperienceBindingImpl;
import com.soltelor.dotmind.databinding.RowFirstTestBindingImpl;
import com.soltelor.dotmind.databinding.RowFreeMeditationBindingImpl;
import com.soltelor.dotmind.databinding.RowHelpHistoryBindingImpl;
import com.soltelor.dotmind.databinding.RowLoaderBindingImpl;
import com.soltelor.dotmind.databinding.RowPillsAudioMultipleItemBindingImpl;
import com.soltelor.dotmind.databinding.RowPillsAudioSingleItemBindingImpl;
import com.soltelor.dotmind.databinding.RowProgressHistoryBindingImpl;
import com.soltelor.dotmind.databinding.RowReminderBindingImpl;
import com.soltelor.dotmind.databinding.RowReminderDayBindingImpl;
import com.soltelor.dotmind.databinding.RowSubscriptionDetailsBindingImpl;
import com.soltelor.dotmind.databinding.RowSubscriptionImportantBindingImpl;
import com.soltelor.dotmind.databinding.RowSubscriptionReviewBindingImpl;
import com.soltelor.dotmind.databinding.RowSubscriptionTopBarBindingImpl;
import com.soltelor.dotmind.databinding.RowTimelineHeaderItemBindingImpl;
import com.soltelor.dotmind.databinding.RowTimelineHeaderNewItemBindingImpl;
import com.soltelor.dotmind.databinding.RowTimelineSessionItemBindingImpl;
import com.soltelor.dotmind.databinding.RowTimelineSubscriptionItemBindingImpl;
import com.soltelor.dotmind.databinding.RowWellnessMainBindingImpl;
import com.soltelor.dotmind.databinding.ToolbarBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance fields: the id table and the two holder maps are static, filled once, and only
 * read afterwards, so any number of instances share them. The overridden methods are the entry
 * points of the androidx DataBinderMapper contract. The three private switch methods are reached
 * only through the single-view getDataBinder.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal numbers start at 1, not 0, because getDataBinder reads 0 from
   * INTERNAL_LAYOUT_ID_LOOKUP as "layout not known here". The (id - 1) / 50 split in getDataBinder
   * sends 1 to 50 to internalGetViewDataBinding0, 51 to 100 to internalGetViewDataBinding1 and 101
   * to 110 to internalGetViewDataBinding2. Each constant's case label has to sit in the method for
   * its block.
   */
  private static final int LAYOUT_ACTIVITYADDUPDATEREMINDER = 1;

  private static final int LAYOUT_ACTIVITYAFTER7SESSIONRESULT = 2;

  /**
   * The value 4 is out of step with the declaration order because the numbers follow the order of
   * layout names in the static block below. There, activity_after7_session_test_dashboard (3)
   * comes ahead of activity_after_7_session_test (4). Everywhere else the code uses the constant
   * names, never the literal numbers, so the pairing of table entry and case stays consistent.
   */
  private static final int LAYOUT_ACTIVITYAFTER7SESSIONTEST = 4;

  /**
   * Any renumbering has to keep every value unique and between 1 and 110. Two constants with the
   * same number in one switch would give duplicate case labels, which Java rejects at compile
   * time. A value above 150 would give a block number that getDataBinder has no case for, so that
   * layout would silently get null.
   */
  private static final int LAYOUT_ACTIVITYAFTER7SESSIONTESTDASHBOARD = 3;

  private static final int LAYOUT_ACTIVITYCHANGEPASSWORD = 5;

  private static final int LAYOUT_ACTIVITYDELETEPROFILE = 6;

  private static final int LAYOUT_ACTIVITYDEMO = 7;

  private static final int LAYOUT_ACTIVITYEDITPROFILE = 8;

  private static final int LAYOUT_ACTIVITYEXPERIENCE = 9;

  private static final int LAYOUT_ACTIVITYFIRSTRESULT = 10;

  private static final int LAYOUT_ACTIVITYFIRSTTEST = 11;

  private static final int LAYOUT_ACTIVITYFORGOTPASSWORD = 12;

  private static final int LAYOUT_ACTIVITYHELP = 13;

  private static final int LAYOUT_ACTIVITYHELPDETAILS = 14;

  private static final int LAYOUT_ACTIVITYHOME = 15;

  private static final int LAYOUT_ACTIVITYHOWTOUSE = 16;

  private static final int LAYOUT_ACTIVITYINFO = 17;

  private static final int LAYOUT_ACTIVITYINFOWEB = 18;

  private static final int LAYOUT_ACTIVITYINTRO = 19;

  private static final int LAYOUT_ACTIVITYNOTIFICATION = 20;

  private static final int LAYOUT_ACTIVITYNOTIFICATIONBLOG = 21;

  private static final int LAYOUT_ACTIVITYPAUSETEST = 22;

  private static final int LAYOUT_ACTIVITYPLAYFREESESSION = 23;

  private static final int LAYOUT_ACTIVITYPLAYSESSION = 24;

  private static final int LAYOUT_ACTIVITYPROFILE = 25;

  private static final int LAYOUT_ACTIVITYREGALASIENTE = 26;

  private static final int LAYOUT_ACTIVITYREMINDERLIST = 27;

  private static final int LAYOUT_ACTIVITYSALES = 28;

  private static final int LAYOUT_ACTIVITYSIGNIN = 29;

  private static final int LAYOUT_ACTIVITYSIGNUP = 30;

  private static final int LAYOUT_ACTIVITYSPLASH = 31;

  private static final int LAYOUT_ACTIVITYSUBSCRIPTION = 32;

  private static final int LAYOUT_ACTIVITYTERMSANDCONDITION = 33;

  private static final int LAYOUT_ACTIVITYUNSUBSCRIPTION = 34;

  private static final int LAYOUT_ACTIVITYWELLNESSGROUP = 35;

  private static final int LAYOUT_ACTIVITYWELLNESSPILLS = 36;

  /**
   * The fragment_ layouts take 37 to 55, so this group straddles a block boundary. Numbers 37 to
   * 50 are cased in internalGetViewDataBinding0, while 51 to 55 (the subscription fragments and
   * fragment_timeline) are cased in internalGetViewDataBinding1. The split into methods is by
   * number, not by kind of layout.
   */
  private static final int LAYOUT_FRAGMENTBOTTOMDIALOGCOUTRYLIST = 37;

  private static final int LAYOUT_FRAGMENTBOTTOMDIALOGGENDER = 38;

  private static final int LAYOUT_FRAGMENTBOTTOMDIALOGPROVINCESLIST = 39;

  private static final int LAYOUT_FRAGMENTEXERCISE = 40;

  private static final int LAYOUT_FRAGMENTEXPERIENCEALL = 41;

  private static final int LAYOUT_FRAGMENTEXPERIENCECOMMENTED = 42;

  private static final int LAYOUT_FRAGMENTEXPERIENCEGROUP = 43;

  private static final int LAYOUT_FRAGMENTEXPERIENCEMY = 44;

  private static final int LAYOUT_FRAGMENTPROGRESS = 45;

  private static final int LAYOUT_FRAGMENTPROGRESSVIEW1 = 46;

  private static final int LAYOUT_FRAGMENTPROGRESSVIEW2 = 47;

  private static final int LAYOUT_FRAGMENTPROGRESSVIEW3 = 48;

  private static final int LAYOUT_FRAGMENTPROGRESSVIEW4 = 49;

  /**
   * Last number of the first block: getDataBinder computes (50 - 1) / 50 = 49 / 50 = 0, so this
   * layout is handled by internalGetViewDataBinding0, and its case must stay in that method.
   */
  private static final int LAYOUT_FRAGMENTPROGRESSVIEW5 = 50;

  /**
   * First number of the second block: (51 - 1) / 50 = 1, so this layout's case lives in
   * internalGetViewDataBinding1, even though the other fragment_ cases before it are in
   * internalGetViewDataBinding0.
   */
  private static final int LAYOUT_FRAGMENTSUBSCRIPTIONDETAILS = 51;

  private static final int LAYOUT_FRAGMENTSUBSCRIPTIONIMPORTANT = 52;

  private static final int LAYOUT_FRAGMENTSUBSCRIPTIONREVIEW = 53;

  private static final int LAYOUT_FRAGMENTSUBSCRIPTIONUSEDDAY = 54;

  private static final int LAYOUT_FRAGMENTTIMELINE = 55;

  /**
   * The layout_ names run from 56 to 82, which lies wholly inside 51 to 100, so every layout_ case
   * is found in internalGetViewDataBinding1.
   */
  private static final int LAYOUT_LAYOUTACHIEVEMENTPOPUP = 56;

  private static final int LAYOUT_LAYOUTADDCOMMENT = 57;

  private static final int LAYOUT_LAYOUTADDEXPERIENCE = 58;

  private static final int LAYOUT_LAYOUTALERTDIALOG = 59;

  private static final int LAYOUT_LAYOUTAPPRATTINGPOPUP = 60;

  private static final int LAYOUT_LAYOUTDELETECOMMENT = 61;

  private static final int LAYOUT_LAYOUTDELETEEXPERIENCE = 62;

  private static final int LAYOUT_LAYOUTDELETEPROFILE = 63;

  private static final int LAYOUT_LAYOUTDRAWER = 64;

  private static final int LAYOUT_LAYOUTEDITEXPERIENCE = 65;

  private static final int LAYOUT_LAYOUTEMPTY = 66;

  private static final int LAYOUT_LAYOUTERROR = 67;

  private static final int LAYOUT_LAYOUTHELPSUCCESSPOPUP = 68;

  private static final int LAYOUT_LAYOUTINTRO1 = 69;

  private static final int LAYOUT_LAYOUTINTRO2 = 70;

  private static final int LAYOUT_LAYOUTINTRO3 = 71;

  private static final int LAYOUT_LAYOUTLOCKEDSESSIONPOPUP = 72;

  private static final int LAYOUT_LAYOUTPUSHNOTIFICATIONPOPUP = 73;

  private static final int LAYOUT_LAYOUTQUESTIONBOTTOM = 74;

  private static final int LAYOUT_LAYOUTREGISTERCOMPLETED = 75;

  private static final int LAYOUT_LAYOUTREMINDERDELETE = 76;

  private static final int LAYOUT_LAYOUTSESSIONINFO = 77;

  private static final int LAYOUT_LAYOUTSUBSCRIPTIONBUTTON = 78;

  private static final int LAYOUT_LAYOUTSUBSCRIPTIONSUCCESS = 79;

  private static final int LAYOUT_LAYOUTTIMEPICKERPOPUP = 80;

  private static final int LAYOUT_LAYOUTUPDATECHANGEPASSWORDSUCCESS = 81;

  private static final int LAYOUT_LAYOUTUPDATEPROFILESUCCESS = 82;

  /**
   * The row_ names run from 83 to 109 and straddle the second boundary. Numbers 83 to 100 are
   * cased in internalGetViewDataBinding1, while 101 to 109 (from the subscription rows onward) are
   * cased in internalGetViewDataBinding2.
   */
  private static final int LAYOUT_ROWACHIVEMENT = 83;

  private static final int LAYOUT_ROWCALENDERDECORATE = 84;

  private static final int LAYOUT_ROWCALENDERPAGER = 85;

  private static final int LAYOUT_ROWCOMMENT = 86;

  private static final int LAYOUT_ROWCOUNTRY = 87;

  private static final int LAYOUT_ROWDEMO = 88;

  private static final int LAYOUT_ROWDRAWERMENU = 89;

  private static final int LAYOUT_ROWEXERCISE = 90;

  private static final int LAYOUT_ROWEXPERIENCE = 91;

  private static final int LAYOUT_ROWFIRSTTEST = 92;

  private static final int LAYOUT_ROWFREEMEDITATION = 93;

  private static final int LAYOUT_ROWHELPHISTORY = 94;

  private static final int LAYOUT_ROWLOADER = 95;

  private static final int LAYOUT_ROWPILLSAUDIOMULTIPLEITEM = 96;

  private static final int LAYOUT_ROWPILLSAUDIOSINGLEITEM = 97;

  private static final int LAYOUT_ROWPROGRESSHISTORY = 98;

  private static final int LAYOUT_ROWREMINDER = 99;

  /**
   * Last number of the second block: (100 - 1) / 50 = 99 / 50, which integer division truncates to
   * 1. Subtracting 1 first is what keeps 100 out of the third block, since 100 / 50 alone would
   * give 2.
   */
  private static final int LAYOUT_ROWREMINDERDAY = 100;

  /**
   * First number of the third block: (101 - 1) / 50 = 2, so this and every later number up to 110
   * is cased in internalGetViewDataBinding2.
   */
  private static final int LAYOUT_ROWSUBSCRIPTIONDETAILS = 101;

  private static final int LAYOUT_ROWSUBSCRIPTIONIMPORTANT = 102;

  private static final int LAYOUT_ROWSUBSCRIPTIONREVIEW = 103;

  private static final int LAYOUT_ROWSUBSCRIPTIONTOPBAR = 104;

  private static final int LAYOUT_ROWTIMELINEHEADERITEM = 105;

  private static final int LAYOUT_ROWTIMELINEHEADERNEWITEM = 106;

  private static final int LAYOUT_ROWTIMELINESESSIONITEM = 107;

  private static final int LAYOUT_ROWTIMELINESUBSCRIPTIONITEM = 108;

  private static final int LAYOUT_ROWWELLNESSMAIN = 109;

  /**
   * Highest number, which matches the 110 capacity of both tables. A layout numbered 111 would
   * give (111 - 1) / 50 = 2 and still belong in internalGetViewDataBinding2. Number 151 would give
   * 3, which getDataBinder's switch has no case for, so that layout would come back as null.
   */
  private static final int LAYOUT_TOOLBAR = 110;

  /**
   * Keyed by R.layout resource id, with the internal number as the value. The initial capacity of
   * 110 matches the 110 puts below, one per number. SparseIntArray.get returns 0 for a missing
   * key, which is why no internal number uses 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(110);

  static {
    // Runs once, when the class is initialised and before any getDataBinder call can read the
    // table. Each layout name appears once, so no put overwrites another. A layout left out here
    // gets 0 from the lookup and is never bound by this mapper, even if it has a case below.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_update_reminder, LAYOUT_ACTIVITYADDUPDATEREMINDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_after7_session_result, LAYOUT_ACTIVITYAFTER7SESSIONRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_after7_session_test_dashboard, LAYOUT_ACTIVITYAFTER7SESSIONTESTDASHBOARD);
    // This resource is activity_after_7_session_test, with an underscore before the 7, and is
    // distinct from the two after7_ resources above it. Its tag string in
    // internalGetViewDataBinding0 and its key in InnerLayoutIdLookup carry the same spelling.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_after_7_session_test, LAYOUT_ACTIVITYAFTER7SESSIONTEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_password, LAYOUT_ACTIVITYCHANGEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_delete_profile, LAYOUT_ACTIVITYDELETEPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_demo, LAYOUT_ACTIVITYDEMO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_profile, LAYOUT_ACTIVITYEDITPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_experience, LAYOUT_ACTIVITYEXPERIENCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_first_result, LAYOUT_ACTIVITYFIRSTRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_first_test, LAYOUT_ACTIVITYFIRSTTEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_forgot_password, LAYOUT_ACTIVITYFORGOTPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_help, LAYOUT_ACTIVITYHELP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_help_details, LAYOUT_ACTIVITYHELPDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home, LAYOUT_ACTIVITYHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_how_to_use, LAYOUT_ACTIVITYHOWTOUSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_info, LAYOUT_ACTIVITYINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_info_web, LAYOUT_ACTIVITYINFOWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_intro, LAYOUT_ACTIVITYINTRO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notification, LAYOUT_ACTIVITYNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notification_blog, LAYOUT_ACTIVITYNOTIFICATIONBLOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pause_test, LAYOUT_ACTIVITYPAUSETEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_play_free_session, LAYOUT_ACTIVITYPLAYFREESESSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_play_session, LAYOUT_ACTIVITYPLAYSESSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_profile, LAYOUT_ACTIVITYPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_regala_siente, LAYOUT_ACTIVITYREGALASIENTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_reminder_list, LAYOUT_ACTIVITYREMINDERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sales, LAYOUT_ACTIVITYSALES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sign_in, LAYOUT_ACTIVITYSIGNIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sign_up, LAYOUT_ACTIVITYSIGNUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_subscription, LAYOUT_ACTIVITYSUBSCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_terms_and_condition, LAYOUT_ACTIVITYTERMSANDCONDITION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_unsubscription, LAYOUT_ACTIVITYUNSUBSCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wellness_group, LAYOUT_ACTIVITYWELLNESSGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wellness_pills, LAYOUT_ACTIVITYWELLNESSPILLS);
    // The resource name fragment_bottom_dialog_coutry_list has to match, character for character,
    // the tag text checked in internalGetViewDataBinding0 and the key in InnerLayoutIdLookup. A
    // change to one spelling alone would break both directions of lookup.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bottom_dialog_coutry_list, LAYOUT_FRAGMENTBOTTOMDIALOGCOUTRYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bottom_dialog_gender, LAYOUT_FRAGMENTBOTTOMDIALOGGENDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bottom_dialog_provinces_list, LAYOUT_FRAGMENTBOTTOMDIALOGPROVINCESLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_exercise, LAYOUT_FRAGMENTEXERCISE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_experience_all, LAYOUT_FRAGMENTEXPERIENCEALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_experience_commented, LAYOUT_FRAGMENTEXPERIENCECOMMENTED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_experience_group, LAYOUT_FRAGMENTEXPERIENCEGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_experience_my, LAYOUT_FRAGMENTEXPERIENCEMY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_progress, LAYOUT_FRAGMENTPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_progress_view1, LAYOUT_FRAGMENTPROGRESSVIEW1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_progress_view2, LAYOUT_FRAGMENTPROGRESSVIEW2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_progress_view3, LAYOUT_FRAGMENTPROGRESSVIEW3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_progress_view4, LAYOUT_FRAGMENTPROGRESSVIEW4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_progress_view5, LAYOUT_FRAGMENTPROGRESSVIEW5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_subscription_details, LAYOUT_FRAGMENTSUBSCRIPTIONDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_subscription_important, LAYOUT_FRAGMENTSUBSCRIPTIONIMPORTANT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_subscription_review, LAYOUT_FRAGMENTSUBSCRIPTIONREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_subscription_used_day, LAYOUT_FRAGMENTSUBSCRIPTIONUSEDDAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_timeline, LAYOUT_FRAGMENTTIMELINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_achievement_popup, LAYOUT_LAYOUTACHIEVEMENTPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_add_comment, LAYOUT_LAYOUTADDCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_add_experience, LAYOUT_LAYOUTADDEXPERIENCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_alert_dialog, LAYOUT_LAYOUTALERTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_app_ratting_popup, LAYOUT_LAYOUTAPPRATTINGPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_delete_comment, LAYOUT_LAYOUTDELETECOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_delete_experience, LAYOUT_LAYOUTDELETEEXPERIENCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_delete_profile, LAYOUT_LAYOUTDELETEPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_drawer, LAYOUT_LAYOUTDRAWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_edit_experience, LAYOUT_LAYOUTEDITEXPERIENCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_empty, LAYOUT_LAYOUTEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_error, LAYOUT_LAYOUTERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_help_success_popup, LAYOUT_LAYOUTHELPSUCCESSPOPUP);
    // Constant names drop the underscores (LAYOUT_LAYOUTINTRO1), but the tag keeps them:
    // layout_intro_1 is checked as "layout/layout_intro_1_0". The trailing _0 is appended after
    // the name's own _1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_intro_1, LAYOUT_LAYOUTINTRO1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_intro_2, LAYOUT_LAYOUTINTRO2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_intro_3, LAYOUT_LAYOUTINTRO3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_locked_session_popup, LAYOUT_LAYOUTLOCKEDSESSIONPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_push_notification_popup, LAYOUT_LAYOUTPUSHNOTIFICATIONPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_question_bottom, LAYOUT_LAYOUTQUESTIONBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_register_completed, LAYOUT_LAYOUTREGISTERCOMPLETED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_reminder_delete, LAYOUT_LAYOUTREMINDERDELETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_session_info, LAYOUT_LAYOUTSESSIONINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_subscription_button, LAYOUT_LAYOUTSUBSCRIPTIONBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_subscription_success, LAYOUT_LAYOUTSUBSCRIPTIONSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_timepicker_popup, LAYOUT_LAYOUTTIMEPICKERPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_update_change_password_success, LAYOUT_LAYOUTUPDATECHANGEPASSWORDSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_update_profile_success, LAYOUT_LAYOUTUPDATEPROFILESUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_achivement, LAYOUT_ROWACHIVEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_calender_decorate, LAYOUT_ROWCALENDERDECORATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_calender_pager, LAYOUT_ROWCALENDERPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_comment, LAYOUT_ROWCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_country, LAYOUT_ROWCOUNTRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_demo, LAYOUT_ROWDEMO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_drawer_menu, LAYOUT_ROWDRAWERMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_exercise, LAYOUT_ROWEXERCISE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_experience, LAYOUT_ROWEXPERIENCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_first_test, LAYOUT_ROWFIRSTTEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_free_meditation, LAYOUT_ROWFREEMEDITATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_help_history, LAYOUT_ROWHELPHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_loader, LAYOUT_ROWLOADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_pills_audio_multiple_item, LAYOUT_ROWPILLSAUDIOMULTIPLEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_pills_audio_single_item, LAYOUT_ROWPILLSAUDIOSINGLEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_progress_history, LAYOUT_ROWPROGRESSHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_reminder, LAYOUT_ROWREMINDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_reminder_day, LAYOUT_ROWREMINDERDAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_subscription_details, LAYOUT_ROWSUBSCRIPTIONDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_subscription_important, LAYOUT_ROWSUBSCRIPTIONIMPORTANT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_subscription_review, LAYOUT_ROWSUBSCRIPTIONREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_subscription_top_bar, LAYOUT_ROWSUBSCRIPTIONTOPBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_timeline_header_item, LAYOUT_ROWTIMELINEHEADERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_timeline_header_new_item, LAYOUT_ROWTIMELINEHEADERNEWITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_timeline_session_item, LAYOUT_ROWTIMELINESESSIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_timeline_subscription_item, LAYOUT_ROWTIMELINESUBSCRIPTIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_wellness_main, LAYOUT_ROWWELLNESSMAIN);
    // After this line the table holds 110 entries, the largest value being 110. Any R.layout id
    // not put here returns 0, and getDataBinder answers null for it without reading the view's
    // tag.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar, LAYOUT_TOOLBAR);
  }

  /**
   * Handles internal numbers 1 to 50. Each case compares the tag with the single string accepted
   * for that layout, "layout/" + name + "_0", and on a match builds that layout's binding from
   * component and view. A tag that is present but different makes the case throw
   * IllegalArgumentException naming the layout and the tag received. tag is never null here,
   * because getDataBinder throws first.
   */
  private ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // internalId is the value taken from INTERNAL_LAYOUT_ID_LOOKUP, not an R.layout id, which is
    // why the case labels are the LAYOUT_ constants rather than R.layout fields.
    switch(internalId) {
      case  LAYOUT_ACTIVITYADDUPDATEREMINDER: {
        // Calling equals on the string literal lets tag be any Object. An Integer tag, for
        // instance, just compares unequal and leads to the throw below instead of a
        // ClassCastException.
        if ("layout/activity_add_update_reminder_0".equals(tag)) {
          // A new binding object is made on every call, and this mapper caches none. Two calls for
          // the same view therefore give two separate binding objects.
          return new ActivityAddUpdateReminderBindingImpl(component, view);
        }
        // Reached only when the tag is non-null but not the expected string. The message appends
        // tag's string form: an activity_home root passed with this layout's id would report
        // "Received: layout/activity_home_0".
        throw new IllegalArgumentException("The tag for activity_add_update_reminder is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYAFTER7SESSIONRESULT: {
        if ("layout/activity_after7_session_result_0".equals(tag)) {
          return new ActivityAfter7SessionResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_after7_session_result is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYAFTER7SESSIONTESTDASHBOARD: {
        if ("layout/activity_after7_session_test_dashboard_0".equals(tag)) {
          return new ActivityAfter7SessionTestDashboardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_after7_session_test_dashboard is invalid. Received: " + tag);
      }
      // Case order inside the switch has no effect on which case runs. The dashboard case (3) is
      // listed before this one (4) in the same order as the put block.
      case  LAYOUT_ACTIVITYAFTER7SESSIONTEST: {
        if ("layout/activity_after_7_session_test_0".equals(tag)) {
          return new ActivityAfter7SessionTestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_after_7_session_test is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHANGEPASSWORD: {
        if ("layout/activity_change_password_0".equals(tag)) {
          return new ActivityChangePasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_change_password is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDELETEPROFILE: {
        if ("layout/activity_delete_profile_0".equals(tag)) {
          return new ActivityDeleteProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_delete_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDEMO: {
        if ("layout/activity_demo_0".equals(tag)) {
          return new ActivityDemoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_demo is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEDITPROFILE: {
        if ("layout/activity_edit_profile_0".equals(tag)) {
          return new ActivityEditProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEXPERIENCE: {
        if ("layout/activity_experience_0".equals(tag)) {
          return new ActivityExperienceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_experience is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFIRSTRESULT: {
        if ("layout/activity_first_result_0".equals(tag)) {
          return new ActivityFirstResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_first_result is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFIRSTTEST: {
        if ("layout/activity_first_test_0".equals(tag)) {
          return new ActivityFirstTestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_first_test is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFORGOTPASSWORD: {
        if ("layout/activity_forgot_password_0".equals(tag)) {
          return new ActivityForgotPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_forgot_password is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHELP: {
        if ("layout/activity_help_0".equals(tag)) {
          return new ActivityHelpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_help is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHELPDETAILS: {
        if ("layout/activity_help_details_0".equals(tag)) {
          return new ActivityHelpDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_help_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHOME: {
        if ("layout/activity_home_0".equals(tag)) {
          return new ActivityHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHOWTOUSE: {
        if ("layout/activity_how_to_use_0".equals(tag)) {
          return new ActivityHowToUseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_how_to_use is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINFO: {
        if ("layout/activity_info_0".equals(tag)) {
          return new ActivityInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINFOWEB: {
        if ("layout/activity_info_web_0".equals(tag)) {
          return new ActivityInfoWebBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_info_web is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINTRO: {
        if ("layout/activity_intro_0".equals(tag)) {
          return new ActivityIntroBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_intro is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNOTIFICATION: {
        if ("layout/activity_notification_0".equals(tag)) {
          return new ActivityNotificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_notification is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNOTIFICATIONBLOG: {
        if ("layout/activity_notification_blog_0".equals(tag)) {
          return new ActivityNotificationBlogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_notification_blog is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPAUSETEST: {
        if ("layout/activity_pause_test_0".equals(tag)) {
          return new ActivityPauseTestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pause_test is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPLAYFREESESSION: {
        if ("layout/activity_play_free_session_0".equals(tag)) {
          return new ActivityPlayFreeSessionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_play_free_session is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPLAYSESSION: {
        if ("layout/activity_play_session_0".equals(tag)) {
          return new ActivityPlaySessionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_play_session is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPROFILE: {
        if ("layout/activity_profile_0".equals(tag)) {
          return new ActivityProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREGALASIENTE: {
        if ("layout/activity_regala_siente_0".equals(tag)) {
          return new ActivityRegalaSienteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_regala_siente is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREMINDERLIST: {
        if ("layout/activity_reminder_list_0".equals(tag)) {
          return new ActivityReminderListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_reminder_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSALES: {
        if ("layout/activity_sales_0".equals(tag)) {
          return new ActivitySalesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sales is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSIGNIN: {
        if ("layout/activity_sign_in_0".equals(tag)) {
          return new ActivitySignInBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sign_in is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSIGNUP: {
        if ("layout/activity_sign_up_0".equals(tag)) {
          return new ActivitySignUpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sign_up is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSPLASH: {
        if ("layout/activity_splash_0".equals(tag)) {
          return new ActivitySplashBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSUBSCRIPTION: {
        if ("layout/activity_subscription_0".equals(tag)) {
          return new ActivitySubscriptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_subscription is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTERMSANDCONDITION: {
        if ("layout/activity_terms_and_condition_0".equals(tag)) {
          return new ActivityTermsAndConditionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_terms_and_condition is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUNSUBSCRIPTION: {
        if ("layout/activity_unsubscription_0".equals(tag)) {
          return new ActivityUnsubscriptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_unsubscription is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWELLNESSGROUP: {
        if ("layout/activity_wellness_group_0".equals(tag)) {
          return new ActivityWellnessGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_wellness_group is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWELLNESSPILLS: {
        if ("layout/activity_wellness_pills_0".equals(tag)) {
          return new ActivityWellnessPillsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_wellness_pills is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBOTTOMDIALOGCOUTRYLIST: {
        if ("layout/fragment_bottom_dialog_coutry_list_0".equals(tag)) {
          return new FragmentBottomDialogCoutryListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bottom_dialog_coutry_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBOTTOMDIALOGGENDER: {
        if ("layout/fragment_bottom_dialog_gender_0".equals(tag)) {
          return new FragmentBottomDialogGenderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bottom_dialog_gender is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBOTTOMDIALOGPROVINCESLIST: {
        if ("layout/fragment_bottom_dialog_provinces_list_0".equals(tag)) {
          return new FragmentBottomDialogProvincesListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bottom_dialog_provinces_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEXERCISE: {
        if ("layout/fragment_exercise_0".equals(tag)) {
          return new FragmentExerciseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_exercise is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEXPERIENCEALL: {
        if ("layout/fragment_experience_all_0".equals(tag)) {
          return new FragmentExperienceAllBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_experience_all is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEXPERIENCECOMMENTED: {
        if ("layout/fragment_experience_commented_0".equals(tag)) {
          return new FragmentExperienceCommentedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_experience_commented is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEXPERIENCEGROUP: {
        if ("layout/fragment_experience_group_0".equals(tag)) {
          return new FragmentExperienceGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_experience_group is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEXPERIENCEMY: {
        if ("layout/fragment_experience_my_0".equals(tag)) {
          return new FragmentExperienceMyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_experience_my is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPROGRESS: {
        if ("layout/fragment_progress_0".equals(tag)) {
          return new FragmentProgressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_progress is invalid. Received: " + tag);
      }
      // The layout name ends at view1, and the _0 after it is the same suffix every tag in this
      // class carries. So "layout/fragment_progress_view1_0" is accepted here, while
      // "layout/fragment_progress_view1" alone is not.
      case  LAYOUT_FRAGMENTPROGRESSVIEW1: {
        if ("layout/fragment_progress_view1_0".equals(tag)) {
          return new FragmentProgressView1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_progress_view1 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPROGRESSVIEW2: {
        if ("layout/fragment_progress_view2_0".equals(tag)) {
          return new FragmentProgressView2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_progress_view2 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPROGRESSVIEW3: {
        if ("layout/fragment_progress_view3_0".equals(tag)) {
          return new FragmentProgressView3BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_progress_view3 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPROGRESSVIEW4: {
        if ("layout/fragment_progress_view4_0".equals(tag)) {
          return new FragmentProgressView4BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_progress_view4 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPROGRESSVIEW5: {
        if ("layout/fragment_progress_view5_0".equals(tag)) {
          return new FragmentProgressView5BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_progress_view5 is invalid. Received: " + tag);
      }
    }
    // Reached only if internalId is outside 1 to 50. getDataBinder picks this method only when (id
    // - 1) / 50 is 0, which for positive ids means 1 to 50, so it never passes such a value.
    return null;
  }

  /**
   * Handles internal numbers 51 to 100 under the same per-case rule as
   * internalGetViewDataBinding0: an exact tag match builds the binding, and any other non-null tag
   * throws IllegalArgumentException. It mixes the last five fragment_ cases, all layout_ cases and
   * the first eighteen row_ cases.
   */
  private ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      case  LAYOUT_FRAGMENTSUBSCRIPTIONDETAILS: {
        if ("layout/fragment_subscription_details_0".equals(tag)) {
          return new FragmentSubscriptionDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_subscription_details is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSUBSCRIPTIONIMPORTANT: {
        if ("layout/fragment_subscription_important_0".equals(tag)) {
          return new FragmentSubscriptionImportantBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_subscription_important is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSUBSCRIPTIONREVIEW: {
        if ("layout/fragment_subscription_review_0".equals(tag)) {
          return new FragmentSubscriptionReviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_subscription_review is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSUBSCRIPTIONUSEDDAY: {
        if ("layout/fragment_subscription_used_day_0".equals(tag)) {
          return new FragmentSubscriptionUsedDayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_subscription_used_day is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTIMELINE: {
        if ("layout/fragment_timeline_0".equals(tag)) {
          return new FragmentTimelineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_timeline is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTACHIEVEMENTPOPUP: {
        if ("layout/layout_achievement_popup_0".equals(tag)) {
          return new LayoutAchievementPopupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_achievement_popup is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTADDCOMMENT: {
        if ("layout/layout_add_comment_0".equals(tag)) {
          return new LayoutAddCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_add_comment is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTADDEXPERIENCE: {
        if ("layout/layout_add_experience_0".equals(tag)) {
          return new LayoutAddExperienceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_add_experience is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTALERTDIALOG: {
        if ("layout/layout_alert_dialog_0".equals(tag)) {
          return new LayoutAlertDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_alert_dialog is invalid. Received: " + tag);
      }
      // Bound only when the tag is exactly "layout/layout_app_ratting_popup_0". A tag that differs
      // in a single letter, or lacks the _0, fails equals and falls to the throw below.
      case  LAYOUT_LAYOUTAPPRATTINGPOPUP: {
        if ("layout/layout_app_ratting_popup_0".equals(tag)) {
          return new LayoutAppRattingPopupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_app_ratting_popup is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTDELETECOMMENT: {
        if ("layout/layout_delete_comment_0".equals(tag)) {
          return new LayoutDeleteCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_delete_comment is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTDELETEEXPERIENCE: {
        if ("layout/layout_delete_experience_0".equals(tag)) {
          return new LayoutDeleteExperienceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_delete_experience is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTDELETEPROFILE: {
        if ("layout/layout_delete_profile_0".equals(tag)) {
          return new LayoutDeleteProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_delete_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTDRAWER: {
        if ("layout/layout_drawer_0".equals(tag)) {
          return new LayoutDrawerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_drawer is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTEDITEXPERIENCE: {
        if ("layout/layout_edit_experience_0".equals(tag)) {
          return new LayoutEditExperienceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_edit_experience is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTEMPTY: {
        if ("layout/layout_empty_0".equals(tag)) {
          return new LayoutEmptyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_empty is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTERROR: {
        if ("layout/layout_error_0".equals(tag)) {
          return new LayoutErrorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_error is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTHELPSUCCESSPOPUP: {
        if ("layout/layout_help_success_popup_0".equals(tag)) {
          return new LayoutHelpSuccessPopupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_help_success_popup is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTINTRO1: {
        if ("layout/layout_intro_1_0".equals(tag)) {
          return new LayoutIntro1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_intro_1 is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTINTRO2: {
        if ("layout/layout_intro_2_0".equals(tag)) {
          return new LayoutIntro2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_intro_2 is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTINTRO3: {
        if ("layout/layout_intro_3_0".equals(tag)) {
          return new LayoutIntro3BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_intro_3 is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTLOCKEDSESSIONPOPUP: {
        if ("layout/layout_locked_session_popup_0".equals(tag)) {
          return new LayoutLockedSessionPopupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_locked_session_popup is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTPUSHNOTIFICATIONPOPUP: {
        if ("layout/layout_push_notification_popup_0".equals(tag)) {
          return new LayoutPushNotificationPopupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_push_notification_popup is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTQUESTIONBOTTOM: {
        if ("layout/layout_question_bottom_0".equals(tag)) {
          return new LayoutQuestionBottomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_question_bottom is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTREGISTERCOMPLETED: {
        if ("layout/layout_register_completed_0".equals(tag)) {
          return new LayoutRegisterCompletedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_register_completed is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTREMINDERDELETE: {
        if ("layout/layout_reminder_delete_0".equals(tag)) {
          return new LayoutReminderDeleteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_reminder_delete is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSESSIONINFO: {
        if ("layout/layout_session_info_0".equals(tag)) {
          return new LayoutSessionInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_session_info is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSUBSCRIPTIONBUTTON: {
        if ("layout/layout_subscription_button_0".equals(tag)) {
          return new LayoutSubscriptionButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_subscription_button is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSUBSCRIPTIONSUCCESS: {
        if ("layout/layout_subscription_success_0".equals(tag)) {
          return new LayoutSubscriptionSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_subscription_success is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTTIMEPICKERPOPUP: {
        if ("layout/layout_timepicker_popup_0".equals(tag)) {
          return new LayoutTimepickerPopupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_timepicker_popup is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTUPDATECHANGEPASSWORDSUCCESS: {
        if ("layout/layout_update_change_password_success_0".equals(tag)) {
          return new LayoutUpdateChangePasswordSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_update_change_password_success is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTUPDATEPROFILESUCCESS: {
        if ("layout/layout_update_profile_success_0".equals(tag)) {
          return new LayoutUpdateProfileSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_update_profile_success is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWACHIVEMENT: {
        if ("layout/row_achivement_0".equals(tag)) {
          return new RowAchivementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_achivement is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWCALENDERDECORATE: {
        if ("layout/row_calender_decorate_0".equals(tag)) {
          return new RowCalenderDecorateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_calender_decorate is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWCALENDERPAGER: {
        if ("layout/row_calender_pager_0".equals(tag)) {
          return new RowCalenderPagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_calender_pager is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWCOMMENT: {
        if ("layout/row_comment_0".equals(tag)) {
          return new RowCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_comment is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWCOUNTRY: {
        if ("layout/row_country_0".equals(tag)) {
          return new RowCountryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_country is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWDEMO: {
        if ("layout/row_demo_0".equals(tag)) {
          return new RowDemoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_demo is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWDRAWERMENU: {
        if ("layout/row_drawer_menu_0".equals(tag)) {
          return new RowDrawerMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_drawer_menu is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWEXERCISE: {
        if ("layout/row_exercise_0".equals(tag)) {
          return new RowExerciseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_exercise is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWEXPERIENCE: {
        if ("layout/row_experience_0".equals(tag)) {
          return new RowExperienceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_experience is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWFIRSTTEST: {
        if ("layout/row_first_test_0".equals(tag)) {
          return new RowFirstTestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_first_test is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWFREEMEDITATION: {
        if ("layout/row_free_meditation_0".equals(tag)) {
          return new RowFreeMeditationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_free_meditation is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWHELPHISTORY: {
        if ("layout/row_help_history_0".equals(tag)) {
          return new RowHelpHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_help_history is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWLOADER: {
        if ("layout/row_loader_0".equals(tag)) {
          return new RowLoaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_loader is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWPILLSAUDIOMULTIPLEITEM: {
        if ("layout/row_pills_audio_multiple_item_0".equals(tag)) {
          return new RowPillsAudioMultipleItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_pills_audio_multiple_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWPILLSAUDIOSINGLEITEM: {
        if ("layout/row_pills_audio_single_item_0".equals(tag)) {
          return new RowPillsAudioSingleItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_pills_audio_single_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWPROGRESSHISTORY: {
        if ("layout/row_progress_history_0".equals(tag)) {
          return new RowProgressHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_progress_history is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWREMINDER: {
        if ("layout/row_reminder_0".equals(tag)) {
          return new RowReminderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_reminder is invalid. Received: " + tag);
      }
      // Case 100, the last this method can receive. A case for 101 or above placed here would
      // never run, because getDataBinder routes those numbers to internalGetViewDataBinding2.
      case  LAYOUT_ROWREMINDERDAY: {
        if ("layout/row_reminder_day_0".equals(tag)) {
          return new RowReminderDayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_reminder_day is invalid. Received: " + tag);
      }
    }
    // Reached only for an internalId outside 51 to 100. From getDataBinder that cannot happen,
    // since it calls this method only when (id - 1) / 50 equals 1.
    return null;
  }

  /**
   * Handles internal numbers 101 to 110 under the same tag rule as the other two switch methods.
   * Under the (id - 1) / 50 split this method would also receive 111 to 150, so cases for such
   * numbers would belong here.
   */
  private ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      case  LAYOUT_ROWSUBSCRIPTIONDETAILS: {
        if ("layout/row_subscription_details_0".equals(tag)) {
          return new RowSubscriptionDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_subscription_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWSUBSCRIPTIONIMPORTANT: {
        if ("layout/row_subscription_important_0".equals(tag)) {
          return new RowSubscriptionImportantBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_subscription_important is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWSUBSCRIPTIONREVIEW: {
        if ("layout/row_subscription_review_0".equals(tag)) {
          return new RowSubscriptionReviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_subscription_review is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWSUBSCRIPTIONTOPBAR: {
        if ("layout/row_subscription_top_bar_0".equals(tag)) {
          return new RowSubscriptionTopBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_subscription_top_bar is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWTIMELINEHEADERITEM: {
        if ("layout/row_timeline_header_item_0".equals(tag)) {
          return new RowTimelineHeaderItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_timeline_header_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWTIMELINEHEADERNEWITEM: {
        if ("layout/row_timeline_header_new_item_0".equals(tag)) {
          return new RowTimelineHeaderNewItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_timeline_header_new_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWTIMELINESESSIONITEM: {
        if ("layout/row_timeline_session_item_0".equals(tag)) {
          return new RowTimelineSessionItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_timeline_session_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWTIMELINESUBSCRIPTIONITEM: {
        if ("layout/row_timeline_subscription_item_0".equals(tag)) {
          return new RowTimelineSubscriptionItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_timeline_subscription_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWWELLNESSMAIN: {
        if ("layout/row_wellness_main_0".equals(tag)) {
          return new RowWellnessMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_wellness_main is invalid. Received: " + tag);
      }
      // Traced end to end: R.layout.toolbar maps to 110, (110 - 1) / 50 = 2 selects this method,
      // and a root tagged "layout/toolbar_0" yields a ToolbarBindingImpl.
      case  LAYOUT_TOOLBAR: {
        if ("layout/toolbar_0".equals(tag)) {
          return new ToolbarBindingImpl(component, view);
        }
        // A root tagged, say, "layout/toolbar_1" lands here with the message "The tag for toolbar
        // is invalid. Received: layout/toolbar_1".
        throw new IllegalArgumentException("The tag for toolbar is invalid. Received: " + tag);
      }
    }
    // Reached only for an internalId outside 101 to 110. No such value is stored in
    // INTERNAL_LAYOUT_ID_LOOKUP, so getDataBinder never sends one.
    return null;
  }

  /**
   * Three steps in order: resolve layoutId to an internal number, require a tag on view, then pick
   * a switch method by block of 50. An unknown layout returns null before the tag is read. So an
   * untagged view gives null for an unknown layout but a RuntimeException for a known one.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get yields 0 for any layoutId that no put in the static block added, which is
    // what the next test checks for.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Every stored value is between 1 and 110, so "greater than 0" here means exactly "present in
    // the table".
    if(localizedLayoutId > 0) {
      // Only the root view's tag is read. It is what confirms that view really fits the layoutId
      // passed in, since each case accepts a single tag string.
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout whose root has no tag is rejected with a plain RuntimeException. This
        // differs from the IllegalArgumentException the switch methods throw for a tag that is
        // present but wrong.
        throw new RuntimeException("view must have a tag");
      }
      // Integer division maps 1 to 50 to 0, 51 to 100 to 1 and 101 to 110 to 2. For example,
      // LAYOUT_ROWREMINDERDAY (100) gives 99 / 50 = 1, and LAYOUT_ROWSUBSCRIPTIONDETAILS (101)
      // gives 100 / 50 = 2. No default branch is needed for the numbers this table holds.
      switch((localizedLayoutId-1)/50) {
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        case 2: {
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached when the layout is not in INTERNAL_LAYOUT_ID_LOOKUP, or when the block number has no
    // case. The latter never happens with the stored values 1 to 110.
    return null;
  }

  /**
   * Takes an array of root views instead of one. For a known layout it checks only that views[0]
   * has a tag and throws if not. Every path that does not throw returns null, so no layout listed
   * here gets a binding through this overload.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array is answered with null before any lookup. This also keeps the views[0]
    // access below from ever failing on an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same table as the single-view overload, so an unknown layout returns null here without any
    // tag being read.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read, and its value is not compared with any layout's tag
      // string. The other entries of views are not inspected.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Reached both for unknown layouts and for known layouts whose first view carries a tag. In
    // either case the caller gets null.
    return null;
  }

  /**
   * Maps a tag string back to its R.layout id, giving 0 when there is no match. For example,
   * "layout/row_comment_0" gives R.layout.row_comment, while "layout/row_comment" without _0, or a
   * tag of another form, gives 0. The result can be passed straight to getDataBinder.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning 0 at once for null also avoids touching InnerLayoutIdLookup. The holder's map
    // therefore stays unfilled until a real tag is looked up.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup.sKeys runs that nested class's static block. So the
    // 110-entry map is filled on the first non-null lookup, not when this mapper class is loaded.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A missing key gives a null Integer, and unboxing it directly would throw
    // NullPointerException. The ternary turns that case into 0 before the int is returned.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a binding variable id to its name using InnerBrLookup. Only id 0 is registered, as
   * "_all". SparseArray.get returns null for every other id, and that null is passed back to the
   * caller unchanged.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a fresh list on each call, holding one new instance of the androidx base adapters
   * mapper as the single dependency of this one. The capacity of 1 matches that one entry.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The fully qualified name is needed because that class is also called DataBinderMapperImpl,
    // the same simple name as this class.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class whose static block runs only when convertBrIdToString first reads sKeys. Nothing
   * else in this file touches it.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 1 matches the single entry put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Id 0 is the only variable id registered. convertBrIdToString therefore returns "_all" for
      // 0 and null for every other id.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Holder class read only by getLayoutId, and filled on its first non-null call. Its keys are the
   * same strings the switch methods accept as tags. Its values are the R.layout ids that key
   * INTERNAL_LAYOUT_ID_LOOKUP, so a tag found here leads to a layout that getDataBinder can bind.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Sized for the 110 entries below, one for each layout in INTERNAL_LAYOUT_ID_LOOKUP. Both
     * tables list the same layouts in the same order.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(110);

    static {
      // Each key is "layout/" + resource name + "_0". For example, activity_add_update_reminder
      // gives "layout/activity_add_update_reminder_0", the exact string its case in
      // internalGetViewDataBinding0 accepts.
      sKeys.put("layout/activity_add_update_reminder_0", R.layout.activity_add_update_reminder);
      sKeys.put("layout/activity_after7_session_result_0", R.layout.activity_after7_session_result);
      sKeys.put("layout/activity_after7_session_test_dashboard_0", R.layout.activity_after7_session_test_dashboard);
      // The key keeps the after_7 spelling of this resource, matching the tag accepted for
      // LAYOUT_ACTIVITYAFTER7SESSIONTEST. It is distinct from the after7_ keys just above.
      sKeys.put("layout/activity_after_7_session_test_0", R.layout.activity_after_7_session_test);
      sKeys.put("layout/activity_change_password_0", R.layout.activity_change_password);
      sKeys.put("layout/activity_delete_profile_0", R.layout.activity_delete_profile);
      sKeys.put("layout/activity_demo_0", R.layout.activity_demo);
      sKeys.put("layout/activity_edit_profile_0", R.layout.activity_edit_profile);
      sKeys.put("layout/activity_experience_0", R.layout.activity_experience);
      sKeys.put("layout/activity_first_result_0", R.layout.activity_first_result);
      sKeys.put("layout/activity_first_test_0", R.layout.activity_first_test);
      sKeys.put("layout/activity_forgot_password_0", R.layout.activity_forgot_password);
      sKeys.put("layout/activity_help_0", R.layout.activity_help);
      sKeys.put("layout/activity_help_details_0", R.layout.activity_help_details);
      sKeys.put("layout/activity_home_0", R.layout.activity_home);
      sKeys.put("layout/activity_how_to_use_0", R.layout.activity_how_to_use);
      sKeys.put("layout/activity_info_0", R.layout.activity_info);
      sKeys.put("layout/activity_info_web_0", R.layout.activity_info_web);
      sKeys.put("layout/activity_intro_0", R.layout.activity_intro);
      sKeys.put("layout/activity_notification_0", R.layout.activity_notification);
      sKeys.put("layout/activity_notification_blog_0", R.layout.activity_notification_blog);
      sKeys.put("layout/activity_pause_test_0", R.layout.activity_pause_test);
      sKeys.put("layout/activity_play_free_session_0", R.layout.activity_play_free_session);
      sKeys.put("layout/activity_play_session_0", R.layout.activity_play_session);
      sKeys.put("layout/activity_profile_0", R.layout.activity_profile);
      sKeys.put("layout/activity_regala_siente_0", R.layout.activity_regala_siente);
      sKeys.put("layout/activity_reminder_list_0", R.layout.activity_reminder_list);
      sKeys.put("layout/activity_sales_0", R.layout.activity_sales);
      sKeys.put("layout/activity_sign_in_0", R.layout.activity_sign_in);
      sKeys.put("layout/activity_sign_up_0", R.layout.activity_sign_up);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/activity_subscription_0", R.layout.activity_subscription);
      sKeys.put("layout/activity_terms_and_condition_0", R.layout.activity_terms_and_condition);
      sKeys.put("layout/activity_unsubscription_0", R.layout.activity_unsubscription);
      sKeys.put("layout/activity_wellness_group_0", R.layout.activity_wellness_group);
      sKeys.put("layout/activity_wellness_pills_0", R.layout.activity_wellness_pills);
      // Key and value use the same coutry spelling as the put in the static block and the tag in
      // internalGetViewDataBinding0. A lookup with any other spelling returns 0.
      sKeys.put("layout/fragment_bottom_dialog_coutry_list_0", R.layout.fragment_bottom_dialog_coutry_list);
      sKeys.put("layout/fragment_bottom_dialog_gender_0", R.layout.fragment_bottom_dialog_gender);
      sKeys.put("layout/fragment_bottom_dialog_provinces_list_0", R.layout.fragment_bottom_dialog_provinces_list);
      sKeys.put("layout/fragment_exercise_0", R.layout.fragment_exercise);
      sKeys.put("layout/fragment_experience_all_0", R.layout.fragment_experience_all);
      sKeys.put("layout/fragment_experience_commented_0", R.layout.fragment_experience_commented);
      sKeys.put("layout/fragment_experience_group_0", R.layout.fragment_experience_group);
      sKeys.put("layout/fragment_experience_my_0", R.layout.fragment_experience_my);
      sKeys.put("layout/fragment_progress_0", R.layout.fragment_progress);
      sKeys.put("layout/fragment_progress_view1_0", R.layout.fragment_progress_view1);
      sKeys.put("layout/fragment_progress_view2_0", R.layout.fragment_progress_view2);
      sKeys.put("layout/fragment_progress_view3_0", R.layout.fragment_progress_view3);
      sKeys.put("layout/fragment_progress_view4_0", R.layout.fragment_progress_view4);
      sKeys.put("layout/fragment_progress_view5_0", R.layout.fragment_progress_view5);
      sKeys.put("layout/fragment_subscription_details_0", R.layout.fragment_subscription_details);
      sKeys.put("layout/fragment_subscription_important_0", R.layout.fragment_subscription_important);
      sKeys.put("layout/fragment_subscription_review_0", R.layout.fragment_subscription_review);
      sKeys.put("layout/fragment_subscription_used_day_0", R.layout.fragment_subscription_used_day);
      sKeys.put("layout/fragment_timeline_0", R.layout.fragment_timeline);
      sKeys.put("layout/layout_achievement_popup_0", R.layout.layout_achievement_popup);
      sKeys.put("layout/layout_add_comment_0", R.layout.layout_add_comment);
      sKeys.put("layout/layout_add_experience_0", R.layout.layout_add_experience);
      sKeys.put("layout/layout_alert_dialog_0", R.layout.layout_alert_dialog);
      sKeys.put("layout/layout_app_ratting_popup_0", R.layout.layout_app_ratting_popup);
      sKeys.put("layout/layout_delete_comment_0", R.layout.layout_delete_comment);
      sKeys.put("layout/layout_delete_experience_0", R.layout.layout_delete_experience);
      sKeys.put("layout/layout_delete_profile_0", R.layout.layout_delete_profile);
      sKeys.put("layout/layout_drawer_0", R.layout.layout_drawer);
      sKeys.put("layout/layout_edit_experience_0", R.layout.layout_edit_experience);
      sKeys.put("layout/layout_empty_0", R.layout.layout_empty);
      sKeys.put("layout/layout_error_0", R.layout.layout_error);
      sKeys.put("layout/layout_help_success_popup_0", R.layout.layout_help_success_popup);
      // The key is name plus suffix, "layout/layout_intro_1" + "_0", so it ends in "_1_0". A
      // lookup for "layout/layout_intro_1" alone returns 0.
      sKeys.put("layout/layout_intro_1_0", R.layout.layout_intro_1);
      sKeys.put("layout/layout_intro_2_0", R.layout.layout_intro_2);
      sKeys.put("layout/layout_intro_3_0", R.layout.layout_intro_3);
      sKeys.put("layout/layout_locked_session_popup_0", R.layout.layout_locked_session_popup);
      sKeys.put("layout/layout_push_notification_popup_0", R.layout.layout_push_notification_popup);
      sKeys.put("layout/layout_question_bottom_0", R.layout.layout_question_bottom);
      sKeys.put("layout/layout_register_completed_0", R.layout.layout_register_completed);
      sKeys.put("layout/layout_reminder_delete_0", R.layout.layout_reminder_delete);
      sKeys.put("layout/layout_session_info_0", R.layout.layout_session_info);
      sKeys.put("layout/layout_subscription_button_0", R.layout.layout_subscription_button);
      sKeys.put("layout/layout_subscription_success_0", R.layout.layout_subscription_success);
      sKeys.put("layout/layout_timepicker_popup_0", R.layout.layout_timepicker_popup);
      sKeys.put("layout/layout_update_change_password_success_0", R.layout.layout_update_change_password_success);
      sKeys.put("layout/layout_update_profile_success_0", R.layout.layout_update_profile_success);
      sKeys.put("layout/row_achivement_0", R.layout.row_achivement);
      sKeys.put("layout/row_calender_decorate_0", R.layout.row_calender_decorate);
      sKeys.put("layout/row_calender_pager_0", R.layout.row_calender_pager);
      sKeys.put("layout/row_comment_0", R.layout.row_comment);
      sKeys.put("layout/row_country_0", R.layout.row_country);
      sKeys.put("layout/row_demo_0", R.layout.row_demo);
      sKeys.put("layout/row_drawer_menu_0", R.layout.row_drawer_menu);
      sKeys.put("layout/row_exercise_0", R.layout.row_exercise);
      sKeys.put("layout/row_experience_0", R.layout.row_experience);
      sKeys.put("layout/row_first_test_0", R.layout.row_first_test);
      sKeys.put("layout/row_free_meditation_0", R.layout.row_free_meditation);
      sKeys.put("layout/row_help_history_0", R.layout.row_help_history);
      sKeys.put("layout/row_loader_0", R.layout.row_loader);
      sKeys.put("layout/row_pills_audio_multiple_item_0", R.layout.row_pills_audio_multiple_item);
      sKeys.put("layout/row_pills_audio_single_item_0", R.layout.row_pills_audio_single_item);
      sKeys.put("layout/row_progress_history_0", R.layout.row_progress_history);
      sKeys.put("layout/row_reminder_0", R.layout.row_reminder);
      sKeys.put("layout/row_reminder_day_0", R.layout.row_reminder_day);
      sKeys.put("layout/row_subscription_details_0", R.layout.row_subscription_details);
      sKeys.put("layout/row_subscription_important_0", R.layout.row_subscription_important);
      sKeys.put("layout/row_subscription_review_0", R.layout.row_subscription_review);
      sKeys.put("layout/row_subscription_top_bar_0", R.layout.row_subscription_top_bar);
      sKeys.put("layout/row_timeline_header_item_0", R.layout.row_timeline_header_item);
      sKeys.put("layout/row_timeline_header_new_item_0", R.layout.row_timeline_header_new_item);
      sKeys.put("layout/row_timeline_session_item_0", R.layout.row_timeline_session_item);
      sKeys.put("layout/row_timeline_subscription_item_0", R.layout.row_timeline_subscription_item);
      sKeys.put("layout/row_wellness_main_0", R.layout.row_wellness_main);
      // Last entry, completing the round trip. getLayoutId("layout/toolbar_0") gives
      // R.layout.toolbar. getDataBinder with that id reads 110, picks internalGetViewDataBinding2
      // via (110 - 1) / 50 = 2, and accepts the same string as the tag.
      sKeys.put("layout/toolbar_0", R.layout.toolbar);
    }
  }
}
