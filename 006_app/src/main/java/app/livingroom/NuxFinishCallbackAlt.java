package app.livingroom;

/**
 * The same ending for the upload path without a progress dialog.
 */
public final class NuxFinishCallbackAlt extends NuxFinishCallback {
    public NuxFinishCallbackAlt(NUXProfilePhotoFragment nUXProfilePhotoFragment) {
        super(nUXProfilePhotoFragment);
    }
}
