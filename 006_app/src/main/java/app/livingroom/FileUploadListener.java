package app.livingroom;

/** Hears one upload of a file: its start, progress and pause, and how it ended. */
public interface FileUploadListener {
    void onStart();

    void onProgress(float progress);

    void onPause();

    void onSuccess(UploadHandle handle);

    void onFailure(UploadException exception);
}
