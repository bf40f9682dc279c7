package app.livingroom;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * The scroll frame tracker's batch state: frames are recorded into the tracker's buckets, a frame
 * of one display frame into the fast ones, a longer one into the slow ones. Batches (message 1)
 * are recorded on the looper's thread and go back to the pool.
 */
public final class FrameBatcher extends BatchState {
    public final ScrollFrameTracker tracker;
    public final FrameCalculator calculator;
    public final String trackerName;

    public FrameBatcher(ScrollFrameTracker tracker, FrameTimer timer, FrameCalculator calculator, Looper looper, String trackerName, boolean batching) {
        super(batching, batching, timer, new BatchHandler(looper));
        ((BatchHandler) this.handler).batcher = this;
        this.tracker = tracker;
        this.calculator = calculator;
        this.trackerName = trackerName;
    }

    @Override
    public void record(int frameCount, int frameInterval, boolean flag, long time) {
        HitchBuckets buckets = frameCount > 1 ? tracker.slowBuckets : tracker.fastBuckets;
        ScrollFrameTracker.updateBucket(tracker, buckets, frameCount, frameInterval, flag);
    }

    private static final class BatchHandler extends Handler {
        FrameBatcher batcher;

        BatchHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message message) {
            if (message.what != 1) {
                return;
            }
            FrameBatch batch = (FrameBatch) message.obj;
            FrameTimer.refresh(batcher.timer);
            for (int i = 0; i < batch.size; i++) {
                batcher.record(batch.values[i], batcher.timer.frameInterval, batch.flags[i], batch.times == null ? 0 : batch.times[i]);
            }
            batch.size = 0;
            synchronized (batcher.lock) {
                batch.next = batcher.pool;
                batcher.pool = batch;
            }
        }
    }
}
