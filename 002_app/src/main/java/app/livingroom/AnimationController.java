/*
 * Holds a timeout runnable, handler, clock and start time; appliesTo always answers false.
 */
package app.livingroom;

import android.os.Handler;

public class AnimationController {
    public Runnable timeoutRunnable;
    public Handler handler;
    public long startTimeMs;
    public Clock clock;

    public boolean appliesTo(StreamingConfig streamingConfig) {
        return false;
    }
}
