/*
 * Names each backend request so that APICallbackListener, through its reqApif argument, can tell
 * which call a result or timeout belongs to. Most constants mirror an ApiList method name. Java
 * serializes this Serializable enum by constant name, so renaming a constant breaks values
 * serialized under the old name.
 */
package com.soltelor.dotmind.api

import java.io.Serializable

enum class ApiConfig : Serializable {
    // Auth
    GetCountryList,

    UserRegistration,
    UserLogin,
    UserQuestions,
    SessionSincro,
    SessionSincroUpdate,
    UserLoginWithFacebook,
    UserLoginWithGoogle,
    UserResetPassword,
    UserUpdateProfile,
    UserChangePassword,
    UserDeleteProfile,
    NotificationSettings,

    // Experiences
    GetExperienceList,

    AddExperience,
    EditExperience,

    DeleteExperience,

    GetCommentList,

    AddComment,
    EditComment,

    DeleteComment,

    // Meditations
    GetExercise,

    // Player
    SessionFavorite,

    SessionInit,
    SessionComplete,
    ExerciseDone,

    //Help
    AddHelp,

    GetHelpList,

    //Pill
    GetPillsList,

    //Profile
    GetUpdatedProgress,

    //Subscription
    Subscription,

    //notifications
    GetNotificationsDots,
    DeleteNotificationsDots,

    AddReminder,
    EditReminder,
    ReminderList,
    DeleteReminder,
    ScreenONOFF
}
