/*
 * Runnable that onModelChanged posts to the main thread; running it cancels trimming on the
 * controller, restoring the trim saved on entry.
 */
package app.livingroom;

public final class VideoTrimmingModeStarter implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.inspiration.video.trimming.VideoTrimmingModeController$1";
    public final VideoTrimmingModeController controller;

    public VideoTrimmingModeStarter(VideoTrimmingModeController videoTrimmingModeController) {
        this.controller = videoTrimmingModeController;
    }

    @Override
    public final void run() {
        this.controller.cancelTrimming();
    }
}
