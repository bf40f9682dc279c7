/*
 * Wraps one tick of the elapsed-time poll loop as a Runnable, so the poller can post it to the
 * main handler and so reschedule itself.
 */
package app.livingroom;

public final class AudioDurationPollTask implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.video.videostreaming.streamingsdkstreamer.FbStreamingSdkLiveStreamer$AudioDurationPoller$1";
    public final AudioDurationPoller poller;

    public AudioDurationPollTask(AudioDurationPoller poller) {
        this.poller = poller;
    }

    @Override
    public final void run() {
        AudioDurationPoller.poll(this.poller);
    }
}
