package app.livingroom;

import com.facebook.litho.ComponentContext;

/** Tells the editor's delegate once a card's image has loaded and shows. */
public final class MediaLoggingListener {
    public final ComponentContext context;
    public final String mediaId;
    public final MultimediaEditorDelegate delegate;

    public MediaLoggingListener(ComponentContext context, String mediaId, MultimediaEditorDelegate delegate) {
        this.context = context;
        this.mediaId = mediaId;
        this.delegate = delegate;
    }

    public void onFinalImageSet() {
        delegate.onMediaShown(mediaId);
    }
}
