/*
 * One step of a volume fade that reposts itself on its handler until the volume reaches a limit.
 */
package app.livingroom;

import android.os.Handler;

public final class VolumeFadeRunnable implements Runnable {
    public final SqueezebackAdPlugin plugin;
    public final float volumeStep;
    public final Handler handler;
    public final int delayMs;

    @Override
    public final void run() {
        // The chain stops if the player is gone.
        if (((RichVideoPlayerPlugin) this.plugin).richVideoPlayer != null) {
            float volume = ((RichVideoPlayerPlugin) this.plugin).richVideoPlayer.getVolume() + this.volumeStep;
            // Reaching or passing 1 or 0 sets exactly that value and posts nothing more, which
            // ends the fade.
            if (volume >= 1.0f) {
                ((RichVideoPlayerPlugin) this.plugin).richVideoPlayer.setVolume(1.0f);
            } else if (volume <= 0.0f) {
                ((RichVideoPlayerPlugin) this.plugin).richVideoPlayer.setVolume(0.0f);
            } else {
                ((RichVideoPlayerPlugin) this.plugin).richVideoPlayer.setVolume(volume);
                // Only an in-range volume reposts, after delayMs. Example: from 0.5 with a step of
                // -0.1 the volume goes to 0.4, then 0.3, and so on until the sum is 0 or below.
                this.handler.postDelayed(this, (long) this.delayMs);
            }
        }
    }

    public VolumeFadeRunnable(SqueezebackAdPlugin squeezebackAdPlugin, float f, Handler handler, int i) {
        this.plugin = squeezebackAdPlugin;
        this.volumeStep = f;
        this.handler = handler;
        this.delayMs = i;
    }
}
