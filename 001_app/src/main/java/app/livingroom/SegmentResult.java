package app.livingroom;

/**
 * How one segment's transfer ended: the server's response, the upload id it was stored under, the
 * HTTP status and domain, and whether dedup skipped the bytes.
 */
public final class SegmentResult {
    public final boolean successful;
    public final String response;
    public final DedupStates dedupState;
    public final String uploadId;
    public final int status;
    public final String domain;
    public final long dedupTime;

    public SegmentResult(boolean successful, String response, DedupStates dedupState, String uploadId, int status, String domain, long dedupTime) {
        this.successful = successful;
        this.response = response;
        this.dedupState = dedupState;
        this.uploadId = uploadId;
        this.status = status;
        this.domain = domain;
        this.dedupTime = dedupTime;
    }
}
