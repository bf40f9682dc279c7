package app.livingroom;

import android.graphics.Bitmap;
import android.view.View;

/** How one photo is taken, and who hears it. */
public final class PhotoCaptureSettings {
    /** The size of the preview the photo is taken from; null or empty for the caller's size. */
    public ImageDimensions previewViewSize;
    public CaptureSourceOptions captureSource = new CaptureSourceOptions();
    public FlashMode flashMode;
    /** The zoom, from 0 to 1; null leaves it. */
    public Float zoom;
    /** The view the camera focuses on; null for none. */
    public View focusView;
    public Object captureHint;
    /** Hears the photo as a Bitmap, or why there is none. */
    public ResultCallback4 resultCallback;

    public final void notifySuccess(Bitmap photo) {
        if (this.resultCallback != null) {
            this.resultCallback.onResult(photo);
        }
    }

    /** fromCamera tells a camera failure from a refusal of the coordinator. */
    public final void notifyError(Exception error, boolean fromCamera) {
        if (this.resultCallback != null) {
            this.resultCallback.onFailure(error);
        }
    }
}
