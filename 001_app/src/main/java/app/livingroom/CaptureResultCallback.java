package app.livingroom;

import android.graphics.Bitmap;

/**
 * Hears how one photo capture goes: its start, its failure or the captured bitmap. id names the
 * capture request; useHighRes says whether the high-resolution output was used.
 */
public interface CaptureResultCallback {
    void onCaptureStarted(boolean started);

    void onCaptureError(Exception exception, Integer id, boolean useHighRes);

    void onCaptureResult(Bitmap bitmap, Integer id, boolean useHighRes);
}
