package app.livingroom;

import com.google.common.util.concurrent.FutureCallback;

/** Hears the feedback subscription of the story a gallery shows. */
public final class MediaGalleryCallback implements FutureCallback {
    public final MediaGalleryFragment fragment;

    public MediaGalleryCallback(MediaGalleryFragment fragment) {
        this.fragment = fragment;
    }

    /** The UFI shows the story's new counts. */
    @Override
    public final void onSuccess(Object feedback) {
        if (!this.fragment.viewDestroyed) {
            MediaGalleryUfiView ufiView = this.fragment.getUfiView();
            if (ufiView != null) {
                ufiView.bind();
            }
        }
    }

    @Override
    public final void onFailure(Throwable throwable) {
    }
}
