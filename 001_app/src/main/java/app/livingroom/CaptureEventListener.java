/*
 * Camera capture events. In the callbacks here, capture-finish errors arrive as onCaptureError
 * followed by onFailure, while preview and video-start errors arrive only as onFailure.
 */
package app.livingroom;

import android.graphics.Bitmap;
import android.net.Uri;

public interface CaptureEventListener {
    void onReady();

    void onCaptureError(Throwable error);

    void onCaptureComplete();

    void onRecordingStarted();

    void onVideoReady();

    void onVideoFinished();

    void onPhotoTaken(Bitmap bitmap);

    void onRecordingStateChanged(boolean recording);

    void onProgress(double progress);

    void onVideoSaved(Uri uri);

    void onRecordingStopped();

    void onFlashChanged(boolean flashed);

    void onPreviewPrepared(boolean prepared);

    void onFailure(Throwable error);
}
