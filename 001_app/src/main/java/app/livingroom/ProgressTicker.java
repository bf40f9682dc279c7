/*
 * Frame callback that fills the owner's progress ring by elapsed time over the capture duration,
 * and asks for another frame until that duration is reached.
 */
package app.livingroom;

public final class ProgressTicker extends FrameTickCallback {
    public final RecordingProgressController owner;
    public final FrameLoggingListener frameScheduler;
    public int startTimeMs;

    public ProgressTicker(
            RecordingProgressController controller,
            FrameLoggingListener frameScheduler) {
        owner = controller;
        this.frameScheduler = frameScheduler;
    }

    @Override
    public final void onFrame(long frameTimeNanos) {
        final int nowMs = (int)System.currentTimeMillis();
        final int elapsedMs = nowMs - startTimeMs;

        final long durationMs = owner.getDurationMs();
        if (elapsedMs < durationMs) {
            // E.g. 1500 ms into a 6000 ms recording sets 0.25; once elapsed reaches the duration
            // it pins the ring at 1.0 and stops asking for frames.
            RecordingProgressController.getProgressRing(owner).setProgress((float)elapsedMs / durationMs);
            frameScheduler.onDrawStart(this);
        } else {
            RecordingProgressController.getProgressRing(owner).setProgress(1.0F);
        }
    }
}
