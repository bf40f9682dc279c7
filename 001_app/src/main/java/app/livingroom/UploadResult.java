package app.livingroom;

/**
 * A finished upload session, named by the start response it was opened with.
 */
public final class UploadResult {
    public final StartResponse startResponse;

    public UploadResult(StartResponse startResponse) {
        this.startResponse = startResponse;
    }
}
