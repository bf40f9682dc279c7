package app.livingroom;

import android.content.Context;
import android.graphics.drawable.Animatable;

import com.facebook.drawee.controller.BaseControllerListener;

/**
 * Hears the load of one preview request. A result for a request the manager no longer shows is
 * dropped; an animated preview starts playing once it is set, and a failed one closes the dialog.
 */
public final class PreviewRequestListener extends BaseControllerListener {
    public final MediaPreviewDialogManager manager;
    public final ImageRequest2 request;
    public final Context context;

    public PreviewRequestListener(MediaPreviewDialogManager manager, ImageRequest2 request, Context context) {
        this.manager = manager;
        this.request = request;
        this.context = context;
    }

    @Override
    public final void onFinalImageSet(String id, Object imageInfo, Animatable animatable) {
        if (animatable != null && this.manager.currentRequest == this.request) {
            animatable.start();
        }
    }

    @Override
    public final void onFailure(String id, Throwable throwable) {
        if (this.manager.currentRequest == this.request) {
            this.manager.dismiss();
        }
    }
}
