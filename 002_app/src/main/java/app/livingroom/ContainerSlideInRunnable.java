/*
 * The slide-in step posted from EndingCountdownPlugin.onShown. It sets the container's
 * translationY to slideOffset plus half the plugin height, then fades it in while moving it up by
 * slideOffset, so with height 800 and offset 40 it goes from 440 to 400. SlideInEndListener runs
 * when it ends.
 */
package app.livingroom;

public final class ContainerSlideInRunnable implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.facecast.broadcast.recording.modal.FacecastEndingCountdownPlugin$3";
    public final EndingCountdownPlugin plugin;

    public ContainerSlideInRunnable(EndingCountdownPlugin endingCountdownPlugin) {
        this.plugin = endingCountdownPlugin;
    }

    @Override
    public final void run() {
        this.plugin.container.setTranslationY((float) (this.plugin.slideOffset + (this.plugin.getHeight() >> 1)));
        this.plugin.container.animate().setInterpolator(this.plugin.interpolator).alpha(1.0f).yBy((float) (-this.plugin.slideOffset)).setDuration((long) this.plugin.animDuration).setListener(new SlideInEndListener(this));
    }
}
