/*
 * Receives transfer events for one segment of an UploadJob and turns them into job state changes
 * and metrics. A start records the segment's start time. Progress is clamped and passed to a
 * reporter. Success reports full progress and hands the result to the job's executor, and failure
 * goes straight to UploadJob.onSegmentFailure.
 */
package app.livingroom;

import org.json.JSONException;
import org.json.JSONObject;

public final class TransferProgressListener implements TransferListener {
    public final UploadJob job;
    public final ProgressSink progressReporter;
    public final UploadSegment segment;

    public TransferProgressListener(UploadJob uploadJob, UploadSegment uploadSegment) {
        this.job = uploadJob;
        this.progressReporter = new TransferProgressReporter(this);
        this.segment = uploadSegment;
    }

    @Override
    public final void onStart() {
        UploadJob uploadJob = this.job;
        UploadSegment uploadSegment = this.segment;
        // The job lock is taken before the segment timer's lock, the same order used in
        // UploadJob.onSegmentSuccess and onSegmentFailure.
        synchronized (uploadJob) {
            JSONObject jSONObject = null;
            // A job snapshot is attached only when logging is enabled; a serialization error just
            // leaves it null.
            if (uploadJob.config.logging.isEnabled()) {
                try {
                    jSONObject = uploadJob.toJson();
                } catch (JSONException e) {
                }
            }
            SegmentTimer segmentTimer = uploadJob.metrics.segments;
            synchronized (segmentTimer) {
                Long now = segmentTimer.clock.now();
                // onSegmentSuccess and onSegmentFailure subtract this start time to get the
                // segment's duration.
                segmentTimer.starts.put(uploadSegment, now);
                SegmentTimer.logEvent(segmentTimer, ConstStrings.getString(427), -1L, uploadSegment, null, jSONObject);
            }
        }
    }

    @Override
    public final void onProgressUpdate(float f) {
        // Out-of-range values are clamped, e.g. 1.3 becomes 1.0 and -0.2 becomes 0.0.
        this.progressReporter.reportProgress(Math.min(Math.max(f, 0.0f), 1.0f));
    }

    @Override
    public final void onSuccess(SegmentResult segmentResult) {
        // Success always reports full progress, 1.0, before the result is processed.
        this.progressReporter.reportProgress(Math.min(Math.max(1.0f, 0.0f), 1.0f));
        UploadTimings uploadTimings = this.job.metrics.timings;
        uploadTimings.dequeueTime = uploadTimings.clock.now();
        UploadTimings.logEvent(uploadTimings, "media_upload_chunk_transfer_dequeue", -1L, null);
        // Completion bookkeeping runs on the job's executor rather than on this callback's thread.
        this.job.executor.execute(new TransferProgressNotifier(this, segmentResult));
    }

    @Override
    public final void onIdle() {
    }

    @Override
    public final void onFailure(TransferException transferException) {
        // The failure is not retried here; the job decides whether it ends the upload.
        UploadJob.onSegmentFailure(this.job, this.segment, transferException);
    }
}
