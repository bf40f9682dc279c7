/*
 * Callback contract receiving per-segment progress, errors, the final result and start and update
 * notifications.
 */
package app.livingroom;

public interface UploadCallback2 {
    void onProgress(float f, UploadSegment uploadSegment);

    void onError(Exception exc);

    void onFinish(UploadResult uploadResult);

    void onStart();

    void onUpdate();

    void cancel();
}
