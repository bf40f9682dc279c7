/*
 * Runs on the main thread to remove the MUSIC screen from the composer's navigation, logging
 * against MusicBottomTrayController.
 */
package app.livingroom;

public final class MusicTrayHideRunnable implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.inspiration.music.MusicBottomTrayController$4$1";
    public final MusicTrayDismisser dismisser;

    public MusicTrayHideRunnable(MusicTrayDismisser musicTrayDismisser) {
        this.dismisser = musicTrayDismisser;
    }

    @Override
    public final void run() {
        // Fails the assertion if the composer has been collected.
        Object holder = this.dismisser.trayController.composerRef.get();
        NullChecks.assertNotNull(holder);
        ComposerEventDispatcher.removeScreen((ComposerHost2) (ComposerStateHolder) holder, ComposerScreen.MUSIC, MusicBottomTrayController.SOURCE);
    }
}
