package app.livingroom;

/**
 * The intent extra under which the photo editor hands back its EditGalleryIpcBundle. The callers
 * know the one key by several names.
 */
public final class IpcExtraKeys {
    public static final String EXTRA_KEY = "edit_gallery_ipc_bundle";
    public static final String EDIT_GALLERY_BUNDLE = EXTRA_KEY;
    public static final String EDIT_GALLERY_EXTRA = EXTRA_KEY;
    public static final String editGalleryBundle = EXTRA_KEY;
}
