/*
 * Asks the music track manager to prepare tracks for the host captured at post time. The manager
 * is looked up through the controller's injector snapshot when the runnable runs, not when it is
 * posted.
 */
package app.livingroom;

public final class MusicModePrepareRunnable implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.inspiration.music.InspirationMusicModeController$2";
    public final ComposerHost mComposerHost;
    public final InspirationMusicModeController mController;

    public MusicModePrepareRunnable(final InspirationMusicModeController mController, final ComposerHost mComposerHost) {
        this.mController = mController;
        this.mComposerHost = mComposerHost;
    }

    @Override
    public final void run() {
        ((MusicTrackManager)ServiceLocator.getInstance(4, 49238, this.mController.mInjectorContextHolder)).prepareMusicTracks((ComposerHost2)this.mComposerHost, InspirationMusicModeController.mFbLogger);
    }
}
