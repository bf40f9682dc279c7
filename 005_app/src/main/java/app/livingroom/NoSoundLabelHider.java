/*
 * Posted 2000 ms after a tap on a no-audio break video, it fades the no-sound label to alpha 0
 * over 300 ms; the label's visibility stays VISIBLE.
 */
package app.livingroom;

public final class NoSoundLabelHider implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.video.commercialbreak.plugins.AdBreakSoundToggleButtonPlugin$2";
    public final AdBreakSoundTogglePlugin plugin;

    public NoSoundLabelHider(AdBreakSoundTogglePlugin plugin) {
        this.plugin = plugin;
    }

    @Override
    public final void run() {
        this.plugin
            .mNoSoundLabel.animate().alpha(0.0F).setDuration(300L).start();
    }
}
