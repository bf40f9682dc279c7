/*
 * Listener that, when a sticker is tapped, applies a STICKER music state tagged "tap_sticker" in
 * one committed transaction.
 */
package app.livingroom;

import com.facebook.composer.system.model.ComposerModelImpl;

public final class StickerTapAction implements StickerTapListener2 {
    public final MusicPickerController controller;

    public StickerTapAction(MusicPickerController musicPickerController) {
        this.controller = musicPickerController;
    }

    @Override
    public final void onStickerTapped() {
        Object holder = this.controller.composerModelRef.get();
        NullChecks.assertNotNull(holder);
        ComposerHost2 host = (ComposerHost2) holder;
        Logger3 source = MusicPickerController.LOGGER;
        DataChangeNotifier notifier = ((ControllerSupplier) host).getSession().beginTransaction(source);
        // The last argument is null. The mode, tag and model all go to MusicPickerLauncher on the
        // same notifier that is committed next.
        MusicPickerLauncher.applyMusicState(notifier, (ComposerModelImpl) host.getComposerModel(), ComposerMode.STICKER, "tap_sticker", null);
        notifier.commit();
    }
}
