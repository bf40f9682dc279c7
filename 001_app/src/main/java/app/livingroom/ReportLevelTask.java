/*
 * Carries one audio loudness reading to the streamer's state listener when run, so the reading can
 * be handed to another thread as a task; if no listener is set at that moment, the reading is
 * dropped.
 */
package app.livingroom;

public final class ReportLevelTask implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.video.common.sdkstreamer.StreamingSdkLiveStreamer$1$1";
    public final double audioLoudness;
    public final StreamerHolder holder;

    public ReportLevelTask(StreamerHolder holder, double audioLoudness) {
        this.holder = holder;
        this.audioLoudness = audioLoudness;
    }

    @Override
    public final void run() {
        if (this.holder.streamer.stateListener != null) {
            this.holder.streamer.stateListener.onLevelChanged(this.audioLoudness);
        }
    }
}
