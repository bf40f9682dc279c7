package app.livingroom;

/**
 * The callbacks of one transcode: start, progress as a fraction, then one of success, failure or
 * cancel.
 */
public interface TranscodeListener {
    void onStart();

    void onProgress(float f);

    void onSuccess(TranscodeResult result);

    void onFailure(TranscodeError error);

    void onCancel();
}
