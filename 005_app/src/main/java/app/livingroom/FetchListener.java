package app.livingroom;

/**
 * Follows a file fetch: progress, and how it ended.
 */
public interface FetchListener {
    void onSuccess(FetchHandle fetchHandle);

    void onFailure(FetchHandle fetchHandle);

    void onProgress(FetchHandle fetchHandle);

    void onCancel(FetchHandle fetchHandle);
}
