/*
 * A Runnable that calls the fullscreen controller's delayed fullscreen entry when run. It can be
 * handed to any code that runs Runnables later.
 */
package app.livingroom;

public final class WindowControllerRunnable implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.video.watchandmore.WatchAndMoreWindowController$1";
    public final FullscreenController fullscreenController;

    public WindowControllerRunnable(FullscreenController fullscreenController) {
        this.fullscreenController = fullscreenController;
    }

    @Override
    public final void run() {
        this.fullscreenController.enterFullscreenDelayed();
    }
}
