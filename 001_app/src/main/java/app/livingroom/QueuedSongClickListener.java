/*
 * Handles taps on the music sticker. With no cached track, it requests the music picker editing
 * flow. With a track, it logs the tap and applies a music picker mode through a newly created
 * controller, with "pre_capture_add_button" as the source.
 */
package app.livingroom;

import android.view.View;

import com.facebook.composer.system.model.ComposerModelImpl;
import com.google.common.base.Preconditions;

public final class QueuedSongClickListener implements View.OnClickListener {
    public final MusicModeController controller;

    public QueuedSongClickListener(MusicModeController musicModeController) {
        this.controller = musicModeController;
    }

    @Override
    public final void onClick(View view) {
        MusicModeController musicModeController = this.controller;
        // The controller's cache is read at click time, so a track cleared after construction
        // sends the tap to the picker.
        if (musicModeController.musicTrackParams == null) {
            Object obj = musicModeController.hostRef.get();
            Preconditions.checkNotNull(obj);
            // Returns without logging; only taps on an existing track are logged.
            ComposerEventDispatcher.dispatchEditingRequested((ComposerModelHolder) obj, ComposerMode.MUSIC_PICKER_OPEN, MusicModeController.MUSIC_KEY);
            return;
        }
        InspirationLogger2 inspirationLogger2 = musicModeController.musicLogger;
        InspirationLogger2.sendEvent(inspirationLogger2, InspirationLogger2.createSimpleEvent(inspirationLogger2, "music_mode_tapped_queued_song"));
        MusicModeController musicModeController2 = this.controller;
        MusicPickerLauncher musicPickerLauncher = (MusicPickerLauncher) ServiceLocator.getService(1, 18119, musicModeController2.serviceScope);
        Object obj2 = musicModeController2.hostRef.get();
        Preconditions.checkNotNull(obj2);
        ComposerModelHolder composerModelHolder = (ComposerModelHolder) obj2;
        Logger3 logger3 = MusicModeController.MUSIC_KEY;
        ComposerMode composerMode = ComposerMode.MUSIC_DEFAULT;
        // Same choice as in onModelChanged: MUSIC_ALTERNATE when cover is enabled, otherwise
        // MUSIC_DEFAULT. The config here is read through the launcher's injector.
        if (((MusicPickerConfig) ServiceLocator.getService(1, 49229, musicPickerLauncher.injector)).isMusicCoverEnabled()) {
            composerMode = ComposerMode.MUSIC_ALTERNATE;
        }
        // A controller is created for MUSIC_KEY on each click. The state applied through it is
        // published by the notify below.
        DataChangeNotifier createController = ((ControllerSupplier) composerModelHolder).getControllers().createController(logger3);
        MusicPickerLauncher.applyMusicState(createController, (ComposerModelImpl) composerModelHolder.getComposerModel(), composerMode, "pre_capture_add_button", null);
        createController.notifyDataChanged();
    }
}
