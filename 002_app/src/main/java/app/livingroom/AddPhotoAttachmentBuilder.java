package app.livingroom;

import android.os.Bundle;

import com.facebook.auth.viewercontext.ViewerContext;
import com.facebook.ipc.media.MediaItem;

/** Gathers what a photo or video attached to a comment is uploaded with. */
public final class AddPhotoAttachmentBuilder {
    public String ownerId;
    public MediaItem mediaItem;
    /** The page acting, or null when the viewer acts as themself. */
    public ViewerContext viewerContext;
    public Bundle extras;
}
