/*
 * Holds a target view and its context, a camera holder, and the snackbar currently shown over the
 * view.
 */
package app.livingroom;

import android.content.Context;
import android.view.View;

public final class OverlayViewHolder {
    /**
     * Mutable and possibly null; timers and listeners check it before they dismiss it.
     */
    public SnackbarBuilder snackbar;
    public final Context context;
    public final View view;

    public final CameraControllerHolderD cameraHolder;


    public OverlayViewHolder(final Context context, final View targetView, final CameraControllerHolderD cameraHolder) {
        super();
        this.context = context;
        this.view = targetView;
        this.cameraHolder = cameraHolder;
    }
}
