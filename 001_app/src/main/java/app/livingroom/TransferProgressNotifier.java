/*
 * Passes one finished segment result on when run. If the job has an UploadProtocolListener, the
 * result goes to it together with a JobCallback tied to the job's executor. Otherwise the segment
 * is recorded on the job as succeeded at once.
 */
package app.livingroom;

public final class TransferProgressNotifier implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.videolite.uploader.UploadProtocol$TransferProgressListener$1";
    public final TransferProgressListener listener;
    public final SegmentResult result;

    public TransferProgressNotifier(TransferProgressListener transferProgressListener, SegmentResult segmentResult) {
        this.listener = transferProgressListener;
        this.result = segmentResult;
    }

    @Override
    public final void run() {
        UploadJob job = this.listener.job;
        UploadProtocolListener controller = job.listener;
        if (controller != null) {
            controller.notifyTransfer(job.startResponse, this.listener.segment, this.result, new ExecutorCallback(new JobCallback(job, VisibilityState2.STARTING, this.listener.segment, this.result), job.executor));
            return;
        }
        // With no listener set, nothing has to approve the segment, so it counts as succeeded
        // right away.
        UploadJob.onSegmentSuccess(job, this.listener.segment, this.result);
    }
}
