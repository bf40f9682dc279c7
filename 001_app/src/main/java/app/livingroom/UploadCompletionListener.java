package app.livingroom;

/** Hears that an upload finished. */
public interface UploadCompletionListener {
    void onComplete();
}
