package app.livingroom;

public final class ProfileVideoUploadKeys {
    /**
     * This is the base key only. Callers append the user id with get(mUserId).
     */
    public static final PrefKey uploadPathKey = GraphQLRequest.CONNECTION_ROOT_PREF_KEY.get( "timeline/profilevideo/store").get("uploading_profile_video_path");
}
