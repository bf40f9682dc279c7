/*
 * Shows an image in a square dialog that is built on first use, and keeps the dialog, its image
 * view and the current request as shared state. showWithFlags builds the dialog if there is none,
 * shows it if it is hidden, and reloads the image only when the request differs from the last one.
 * The dismiss and cancel listeners both call reset, which stops any running animation and nulls
 * all three fields, so the next show starts with a fresh dialog. gravity and tintColor are read
 * only while the dialog is built, so they must be set before the first show.
 */
package app.livingroom;

import android.app.Dialog;
import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.Window;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.common.callercontext.CallerContextable;
import com.google.common.base.Objects;

public final class MediaPreviewDialogManager implements CallerContextable {
    public static final String __redex_internal_original_name = "com.facebook.ui.media.preview.MediaPreviewDialogManager";
    public static final CallerContext callerContext = CallerContext.A05(MediaPreviewDialogManager.class);
    public Dialog dialog;
    public DraweeImageView previewView;
    public ImageRequest2 currentRequest;
    /**
     * -1 leaves the window's gravity at its default.
     */
    public int gravity = -1;
    /**
     * 0 means the background drawable gets no tint.
     */
    public int tintColor = 0;
    public final ImageRequestBuilder2 controllerBuilder;
    /**
     * Used as both the width and the height of the dialog window, in pixels.
     */
    public final int dialogSize;

    public MediaPreviewDialogManager(InjectorContext injector, int size) {
        controllerBuilder = ImageRequestBuilder2.create(injector);
        dialogSize = size;
    }

    public static void reset(MediaPreviewDialogManager manager) {
        DraweeImageView imageView = manager.previewView;
        // Before the first load the view or its controller can be null, hence both checks.
        if (imageView != null && imageView.getController() != null) {
            Animatable animatable = imageView.getController().getAnimatable();
            if (animatable != null) {
                animatable.stop();
            }
        }
        manager.dialog = null;
        manager.previewView = null;
        manager.currentRequest = null;
    }

    public final void dismiss() {
        if (isShowing()) {
            dialog.dismiss();
        }
    }

    public final void show(Context context, ImageRequest2 request) {
        showWithFlags(context, request, 32);
    }

    /**
     * flags only affect the call that builds the dialog; later calls, while a dialog exists,
     * ignore them.
     */
    public final void showWithFlags(Context context, ImageRequest2 request, int flags) {
        if (dialog == null) {
            DraweeImageView view = previewView = (DraweeImageView) LayoutInflater.from(context).inflate(2132215109, null);
            DraweeHierarchyBuilder hierarchyBuilder = new DraweeHierarchyBuilder(context.getResources());
            hierarchyBuilder.setScaleType(ImageScaleType.CENTER_CROP);
            hierarchyBuilder.progressBarImage = new AutoRotateDrawable(context.getResources().getDrawable(2132148343), 1000);
            view.setHierarchy(hierarchyBuilder.build());
            dialog = new Dialog(context);
            // Window features have to be requested before the window's content view is set a few
            // steps below.
            dialog.requestWindowFeature(1);
            dialog.setCanceledOnTouchOutside(false);
            dialog.setOnDismissListener(new MediaPreviewDismissListener(this));
            dialog.setOnCancelListener(new MediaPreviewCancelListener(this));
            Window window = dialog.getWindow();
            window.setContentView(previewView);
            int size = dialogSize;
            window.setLayout(size, size);
            window.addFlags(flags);
            Drawable drawable = context.getResources().getDrawable(2132150434);
            int tint = tintColor;
            if (tint != 0) {
                drawable.setColorFilter(tint, PorterDuff.Mode.SRC_IN);
            }
            window.setBackgroundDrawable(drawable);
            int gravityValue = gravity;
            if (gravityValue != -1) {
                window.setGravity(gravityValue);
            }
            DialogHostUtil.notifyDialogDismissed(dialog);
        }
        if (!isShowing()) {
            dialog.show();
        }
        // Objects.equal treats two nulls as equal. Showing request a twice therefore loads it once
        // and keeps the current image and controller.
        if (!Objects.equal(currentRequest, request)) {
            currentRequest = request;
            DraweeImageView imageView = previewView;
            if (imageView != null && imageView.getController() != null) {
                Animatable animatable = imageView.getController().getAnimatable();
                if (animatable != null) {
                    animatable.stop();
                }
            }
            DraweeImageView targetView = previewView;
            ImageRequestBuilder2 builder = controllerBuilder;
            // The shared builder is reset so that settings from the previous request do not carry
            // over. The old controller is handed in so it can be reused.
            builder.reset();
            builder.setCallerContext(callerContext);
            builder.setOldController(previewView.getController());
            builder.setImageRequest(request);
            builder.setControllerListener(new PreviewRequestListener(this, request, context));
            targetView.setController(builder.build());
        }
    }

    /**
     * True only when a dialog exists and reports that it is showing.
     */
    public final boolean isShowing() {
        Dialog current = dialog;
        if (current != null) {
            boolean showing = current.isShowing();
            boolean result = true;
            if (showing) {
                return result;
            }
        }
        return false;
    }
}
