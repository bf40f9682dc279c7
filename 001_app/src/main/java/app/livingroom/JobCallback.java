package app.livingroom;

import com.google.common.util.concurrent.FutureCallback;

/**
 * Takes a server answer back into its upload job. The state names the request it answers: IDLE the
 * start request, STARTING a segment's receipt, UPLOADING the finish request, FINISHING the cancel
 * notice (which needs nothing more).
 */
public final class JobCallback implements FutureCallback {
    private final UploadJob job;
    private final Integer state;
    private final UploadSegment segment;
    private final SegmentResult result;

    public JobCallback(UploadJob job, Integer state, UploadSegment segment, SegmentResult result) {
        this.job = job;
        this.state = state;
        this.segment = segment;
        this.result = result;
    }

    @Override
    public final void onSuccess(Object response) {
        if (this.state == VisibilityState2.IDLE) {
            UploadJob.onStartResponse(this.job, (StartResponse) response);
        } else if (this.state == VisibilityState2.STARTING) {
            UploadJob.onSegmentSuccess(this.job, this.segment, this.result);
        } else if (this.state == VisibilityState2.UPLOADING) {
            UploadJob.finish(this.job);
        }
    }

    @Override
    public final void onFailure(Throwable error) {
        if (this.state == VisibilityState2.FINISHING) {
            return;
        }
        Exception exception = error instanceof Exception ? (Exception) error : new Exception(error);
        if (this.state == VisibilityState2.STARTING) {
            UploadJob.onSegmentFailure(this.job, this.segment, exception);
        } else {
            UploadJob.fail(this.job, exception);
        }
    }
}
