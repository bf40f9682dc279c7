/*
 * Each constant's name becomes part of its report category, so CastPlayer_VolumeUp is reported as
 * CastError_CastPlayer_VolumeUp, and renaming a constant moves its errors to a new category.
 */
package app.livingroom;

/**
 * Where a cast error happened, named after the class and step that reports it.
 */
public enum CastErrorCode {
    CastApplicationManager_StopApplication,
    CastPlayer_VolumeDown,
    CastPlayer_VolumeUp,
    /**
     * The three suffixes give one logging step separate categories.
     */
    ConnectedTVSessionLogger_LogCastFailed_Dangling,
    ConnectedTVSessionLogger_LogCastFailed_Incorrect,
    ConnectedTVSessionLogger_LogCastFailed_Redundant,
    ConnectedTVSessionLogger_LogCastRequested,
    ConnectedTVSessionLogger_LogCastStarted_Dangling,
    ConnectedTVSessionLogger_LogCastStarted_Incorrect,
    ConnectedTVSessionLogger_LogCastStarted_Redundant,
    FbAppPlayer_GetExperienceState,
    FbAppPlayer_LaunchExperience,
    FbAppPlayer_OnMessageReceived,
    FbAppPlayer_Play,
    FbAppPlayer_SendMessage,
    FbAppPlayer_Start,
    FbAppPlayer_StartPlaying,
    VideoCastManager_VolumeDown,
    VideoCastManager_VolumeUp,
}
