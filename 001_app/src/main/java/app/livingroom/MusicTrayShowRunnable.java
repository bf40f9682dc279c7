/*
 * Runs on the main thread to mark the music tray as shown and to add the MUSIC screen in one
 * committed transaction.
 */
package app.livingroom;

import com.facebook.composer.system.model.ComposerModelImpl;

public final class MusicTrayShowRunnable implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.inspiration.music.MusicBottomTrayController$3$1";
    public final MusicTrayEventSubscriber subscriber;

    public MusicTrayShowRunnable(MusicTrayEventSubscriber musicTrayEventSubscriber) {
        this.subscriber = musicTrayEventSubscriber;
    }

    @Override
    public final void run() {
        MusicBottomTrayController trayController = this.subscriber.trayController;
        // The flag is set before the composer check, so it is true even if the assertion below
        // fails.
        trayController.isMusicTrayShown = true;
        Object holder = trayController.composerRef.get();
        NullChecks.assertNotNull(holder);
        ComposerStateHolder composer = (ComposerStateHolder) holder;
        DataChangeNotifier notifier = ((ControllerSupplier) composer).getSession().beginTransaction(MusicBottomTrayController.SOURCE);
        // Adds MUSIC through the dispatcher using the current model, then commits the transaction.
        ComposerEventDispatcher.addScreen(notifier, (ComposerModelImpl) ((ComposerHost2) composer).getComposerModel(), ComposerScreen.MUSIC);
        ((ComposerModelEditor) notifier).commit();
    }
}
