/*
 * Handles a tap on the GIF sticker button by asking the host, reached through the owning tool's
 * weak reference, to enter GIF sticker editing; a collected host throws NullPointerException.
 */
package app.livingroom;

import com.google.common.base.Preconditions;

public final class GifStickerClickAction extends InterstitialTriggerBase {
    public final GifStickerTool owner;

    public GifStickerClickAction(GifStickerTool tool) {
        super();
        this.owner = tool;
    }

    @Override
    public final void onClick() {
        Object model = this.owner.hostRef.get();
        Preconditions.checkNotNull(model);
        ComposerEventDispatcher.dispatchEditingRequested((ComposerModelHolder) model, ComposerMode.UEG_EXPERIMENT_GIF_STICKER_EDITING_REQUESTED,
            GifStickerTool.logger);
    }
}
