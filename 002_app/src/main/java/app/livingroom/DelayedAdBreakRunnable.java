/*
 * Runs when the delay after a rotation ends and hands the restart to the plugin's main thread
 * executor through StartAdBreakRunnable.
 */
package app.livingroom;

public final class DelayedAdBreakRunnable implements Runnable {
    public final SqueezebackAdPlugin plugin;

    @Override
    public final void run() {
        this.plugin.mainThreadExecutor.execute(new StartAdBreakRunnable(this));
    }

    public DelayedAdBreakRunnable(SqueezebackAdPlugin squeezebackAdPlugin) {
        this.plugin = squeezebackAdPlugin;
    }
}
