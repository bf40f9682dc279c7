/*
 * After a successful speed test, and only while the stream is not finished, queues an encoder
 * stats refresh; it then passes the result on down the chain.
 */
package app.livingroom;

import com.facebook.video.common.livestreaming.NetworkSpeedTest;
import com.facebook.video.common.livestreaming.NetworkSpeedTest$Status;

public final class SpeedTestListener extends ChainedListener {
    public final RtmpLiveStreamer streamer;

    public SpeedTestListener(RtmpLiveStreamer streamer, ChainedListener next) {
        super(next);
        this.streamer = streamer;
    }

    @Override
    public final void onSpeedTestResult(NetworkSpeedTest test) {
        if (test != null && test.state == NetworkSpeedTest$Status.Succeeded) {
            DelegatingStreamer streamer = this.streamer;
            if (streamer.getState() != StreamState.STREAMING_FINISHED) {
                streamer.getDependencies().executor.execute(new StatsUpdateRunnable(this));
            }
        }

        // Forwards every result, including null or failed ones; next is used without a null check,
        // so a next listener must be linked.
        super.next.onSpeedTestResult(test);
    }
}
