package X;

import com.facebook.photos.upload.operation.UploadInterruptionCause;
import com.facebook.photos.upload.operation.UploadRecords;

/** An upload that stopped part way: why, and the records of what was uploaded before it stopped. */
public final class PartialUploadException extends Exception {
    public final UploadInterruptionCause mCause;
    public final UploadRecords mUploadRecords;

    public PartialUploadException(UploadInterruptionCause cause, UploadRecords uploadRecords, Throwable throwable) {
        super(throwable);
        this.mCause = cause;
        this.mUploadRecords = uploadRecords;
    }
}
