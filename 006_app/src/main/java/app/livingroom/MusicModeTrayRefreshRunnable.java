/*
 * Opens the music picker through the launcher and commits whatever the launcher returns.
 */
package app.livingroom;

import com.facebook.composer.system.model.ComposerModelImpl;

public final class MusicModeTrayRefreshRunnable implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.inspiration.music.InspirationMusicModeController$3";
    public final ComposerHost mComposerHost;
    public final InspirationMusicModeController mController;

    public MusicModeTrayRefreshRunnable(final InspirationMusicModeController mController, final ComposerHost mComposerHost) {
        this.mController = mController;
        this.mComposerHost = mComposerHost;
    }

    @Override
    public final void run() {
        // The weakly held host is checked and used only to read navigation screens; the launcher
        // receives the host captured at post time.
        final Object host = this.mController.mComposerHostRef.get();
        Checks.checkNotNull(host);
        final Logger3 mFbLogger = InspirationMusicModeController.mFbLogger;
        final boolean contains = ((ComposerModelImpl)(ComposerModel)((ComposerHost2)host).getComposerModel()).getNavigationState().screens.contains(ComposerScreen.TRAY);
        // The last flag is true only when TRAY is absent from the screens. notifyDataChanged
        // commits the result of openMusicPicker.
        MusicPickerLauncher.openMusicPicker((MusicPickerLauncher) ServiceLocator.getInstance(1, 18119, this.mController.mInjectorContextHolder), (ComposerModelHolder) this.mComposerHost, mFbLogger, !contains).notifyDataChanged();
    }
}
