/*
 * Re-enters the squeezeback without animation, but only if the ad is still playing or paused when
 * the delayed run happens.
 */
package app.livingroom;

public final class StartAdBreakRunnable implements Runnable {
    public final DelayedAdBreakRunnable parent;

    @Override
    public final void run() {
        if (SqueezebackAdPlugin.isAdPlaying(this.parent.plugin)) {
            SqueezebackAdPlugin.startSqueezeback(this.parent.plugin, false);
        }
    }

    public StartAdBreakRunnable(DelayedAdBreakRunnable delayedAdBreakRunnable) {
        this.parent = delayedAdBreakRunnable;
    }
}
