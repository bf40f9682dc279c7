/*
 * A delayed hide for ClipPlugin's feedback icons. It takes effect only if no newer event has
 * bumped the plugin's generation since it was scheduled, so only the most recently scheduled hide
 * clears the icons.
 */
package app.livingroom;

public final class HideFeedbackRunnable implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.video.plugins.VideoGestureFeedbackPlugin$1";
    public final ClipPlugin owner;
    public final int generation;

    public HideFeedbackRunnable(ClipPlugin owner, int generation) {
        this.owner = owner;
        this.generation = generation;
    }

    @Override
    public final void run() {
        if (generation == owner.generation) {
            ClipPlugin.hideAllIcons(owner);
        }
    }
}
