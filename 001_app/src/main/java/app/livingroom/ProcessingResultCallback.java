package app.livingroom;

/** Hears how a recording or processing job ended. */
public interface ProcessingResultCallback {
    void onSuccess();

    void onError(Throwable error);
}
