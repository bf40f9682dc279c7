package app.livingroom;

import com.facebook.growth.nux.NuxProfilePhotoWrapperActivity;

/**
 * Holds the profile photo step's host activity, which the upload callbacks finish once the photo
 * is set.
 */
public final class NuxPhotoActivityHolder {
    public final NuxProfilePhotoWrapperActivity activity;

    public NuxPhotoActivityHolder(NuxProfilePhotoWrapperActivity activity) {
        this.activity = activity;
    }
}
