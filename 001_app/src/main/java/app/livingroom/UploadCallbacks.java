package app.livingroom;

/**
 * The handlers an upload job reports to: progress, errors, completion and upload events.
 */
public final class UploadCallbacks {
    public final ProgressHandler progressHandler;
    public final ErrorHandler errorHandler;
    public final CompletionHandler completionHandler;
    public final UploadEventCallback eventCallback;

    public UploadCallbacks(ProgressHandler progressHandler, ErrorHandler errorHandler, CompletionHandler completionHandler, UploadEventCallback eventCallback) {
        this.progressHandler = progressHandler;
        this.errorHandler = errorHandler;
        this.completionHandler = completionHandler;
        this.eventCallback = eventCallback;
    }
}
