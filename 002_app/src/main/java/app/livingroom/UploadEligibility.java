package app.livingroom;

/** Whether a recorded broadcast may be uploaded in high quality: it is no larger than the limit. */
public class UploadEligibility {
    /** 1 GB. */
    public long maxHdBytes = 1L << 30;

    public boolean isEligible(long fileSize) {
        return fileSize > 0 && fileSize <= this.maxHdBytes;
    }
}
