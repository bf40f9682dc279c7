package app.livingroom;

public interface UploadListener2 {
    /**
     * Takes no arguments, so the upload outcome is not passed in.
     */
    void onFinished();
}
