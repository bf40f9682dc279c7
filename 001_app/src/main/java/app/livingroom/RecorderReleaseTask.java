/*
 * Restarts a live-streaming audio recorder in place. While holding the recorder's monitor, and
 * only if its started flag is set, it releases the recorder, prepares a new one and starts
 * recording again. Other code synchronized on the same recorder cannot run between these three
 * steps.
 */
package app.livingroom;

public final class RecorderReleaseTask implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.video.common.livestreaming.LiveStreamingAudioRecorder$1$1";
    public final LiveStreamingAudioRecorderListener recorderHolder;

    public RecorderReleaseTask(LiveStreamingAudioRecorderListener liveStreamingAudioRecorderListener) {
        this.recorderHolder = liveStreamingAudioRecorderListener;
    }

    @Override
    public final void run() {
        LiveStreamingAudioRecorder liveStreamingAudioRecorder = this.recorderHolder.recorder;
        synchronized (liveStreamingAudioRecorder) {
            // If the flag is clear when the task runs, it does nothing, so a stopped recorder is
            // not reopened.
            if (liveStreamingAudioRecorder.started.get()) {
                liveStreamingAudioRecorder.release();
                liveStreamingAudioRecorder.prepareRecorder();
                liveStreamingAudioRecorder.startRecording();
            }
        }
    }
}
