package app.livingroom;

/** The preference that records that the user confirmed uploading videos in HD. */
public final class HdUploadPrefs {
    public static final PrefKey2 HD_UPLOAD_CONFIRMED = (PrefKey2) ((PrefKeyFactory) CacheRoot.prefKeyFactory).getPrefKey("hd_upload_confirmed");

    private HdUploadPrefs() {
    }
}
