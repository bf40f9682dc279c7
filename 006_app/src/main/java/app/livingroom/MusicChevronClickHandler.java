/*
 * Tap handler for the music chevron. With closeOnTap set it delegates to the picker controller's
 * openMusicPicker. Otherwise it opens the music picker bottom tray, then writes an inspiration
 * state that requests sticker editing and marks the change as coming from the music chevron.
 */
package app.livingroom;

import com.facebook.composer.system.model.ComposerModelImpl;
import com.facebook.inspiration.model.InspirationState;

public final class MusicChevronClickHandler implements StickerTapListener2 {
    public final MusicPickerController controller;
    public final boolean closeOnTap;
    public final ComposerStateHolder host;

    public MusicChevronClickHandler(MusicPickerController controller, boolean closeOnTap, ComposerStateHolder host) {
        this.controller = controller;
        this.closeOnTap = closeOnTap;
        this.host = host;
    }

    @Override
    public final void onTap() {
        if (this.closeOnTap) {
            MusicPickerController.openMusicPicker(this.controller);
            return;
        }
        // The launcher is looked up through the controller's navigationHelper, and the launcher's
        // own injector then supplies the chevron helper.
        MusicPickerLauncher launcher = (MusicPickerLauncher) ServiceLocator.get(7, 18119, this.controller.navigationHelper);
        ComposerModelHolder composerHost = (ComposerModelHolder) this.host;
        Logger3 tag = MusicPickerController.LOGGER;
        ((ComposerChevronHelper) ServiceLocator.get(0, 18117, launcher.injector)).openBottomTray(composerHost, tag, BottomTrayState.MUSIC_PICKER);
        // The tray is opened first, then a fresh editor is taken from the host for the state
        // change, tagged with the same logger.
        ComposerModelEditor editor = (ComposerModelEditor) ((ControllerSupplier) composerHost).getEditorFactory().edit(tag);
        // Builds on the current inspiration state, so only mode, formatChangeReason and
        // fromMusicChevron change before the state is committed and listeners are notified.
        InspirationStateBuilder stateBuilder = InspirationState.newBuilder(((ComposerModelImpl) composerHost.getComposerModel()).getInspirationState());
        stateBuilder.setMode(ComposerMode.STICKER_EDITING_REQUESTED);
        stateBuilder.formatChangeReason = "music";
        ArgumentChecks.checkNotNull("music", "formatChangeReason");
        stateBuilder.fromMusicChevron = true;
        editor.setInspirationState(stateBuilder.build());
        ((DataChangeNotifier) editor).notifyDataChanged();
    }
}
