package app.livingroom;

/** The preferences of media uploads. */
public final class UploadPrefKeys {
    /** Whether photos and videos are uploaded in HD. */
    public static final PrefKey2 HD_UPLOAD = (PrefKey2) ((PrefKeyFactory) CacheRoot.prefKeyFactory).getPrefKey("upload_hd");

    private UploadPrefKeys() {
    }
}
