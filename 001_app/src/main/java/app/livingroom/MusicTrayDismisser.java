/*
 * Hides the music tray by posting a MusicTrayHideRunnable to the main-thread executor.
 */
package app.livingroom;

public final class MusicTrayDismisser {
    public final MusicBottomTrayController trayController;

    public MusicTrayDismisser(MusicBottomTrayController musicBottomTrayController) {
        this.trayController = musicBottomTrayController;
    }

    /**
     * Posts instead of running inline, so the screen removal happens on the main thread.
     */
    public final void dismiss() {
        ((MainThreadExecutor2) ServiceLocator.getInstance(7, 17994, this.trayController.scope)).post(new MusicTrayHideRunnable(this));
    }
}
