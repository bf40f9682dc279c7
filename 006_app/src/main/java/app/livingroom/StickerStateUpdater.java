/*
 * Helpers acting on a StickerController's composer state. One checks whether a sticker is a music
 * picker sticker while the music feed is enabled; the other switches the inspiration mode.
 */
package app.livingroom;

import com.facebook.inspiration.model.InspirationState;
import com.facebook.inspiration.model.movableoverlay.InspirationStickerParams;
import com.google.common.base.Preconditions;

public final class StickerStateUpdater {
    public final StickerController controller;

    public StickerStateUpdater(StickerController stickerController) {
        this.controller = stickerController;
    }

    public static boolean isMusicPickerSticker(StickerStateUpdater stickerStateUpdater, InspirationStickerParams inspirationStickerParams) {
        boolean enabled = ((MusicPickerConfig)
                ServiceLocator.get(7, 49229, stickerStateUpdater.controller.scope))
                    .isMusicFeedEnabled();

        // Both the feature check and the sticker type must pass for a true result.
        if (!enabled || inspirationStickerParams.getStickerType() != InspirationStickerType.MUSIC_PICKER) {
            return false;
        }
        return true;
    }

    public final void updateState(ComposerMode inspirationMode) {
        Object object = this.controller.composerSupplier.get();
        // Throws if the controller has no composer state to edit.
        Preconditions.checkNotNull(object);

        ComposerModelEditor composerModelEditor = (ComposerModelEditor) (((ControllerSupplier) ((ComposerStateHolder) object)).getControllers()).getController(StickerController.EDITOR_KEY);
        ComposerModelEditor composerModelEditor2 =  composerModelEditor;

        // The new state is a copy of the controller's current inspiration state with only the mode
        // replaced.
        InspirationStateBuilder inspirationStateBuilder = InspirationState.A00(StickerController.readState(this.controller));
        inspirationStateBuilder.setMode(inspirationMode);

        InspirationState inspirationState = inspirationStateBuilder.build();

        // Written through the model editor, after which listeners are notified.
        composerModelEditor2.setInspirationState(inspirationState);
        ((DataChangeNotifier) composerModelEditor2).notifyDataChanged();


    }
}
