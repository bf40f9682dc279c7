/*
 * Preference key, extended per user id, under which a profile video path is stored.
 */
package app.livingroom;

public final class ProfileVideoUploadKeys {
    public static final PrefKey uploadPathKey = PrefKeys.ROOT.get( "timeline/profilevideo/store").get("uploading_profile_video_path");
}
