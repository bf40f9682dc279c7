/*
 * Handles a tap on the location sticker button by asking the host, reached through the owning
 * tool's weak reference, to enter location sticker editing; a collected host throws.
 */
package app.livingroom;

import com.google.common.base.Preconditions;

public final class LocationStickerClickAction extends InterstitialTriggerBase {
    public final LocationStickerTool owner;

    public LocationStickerClickAction(LocationStickerTool tool) {
        super();
        this.owner = tool;
    }

    @Override
    public final void onClick() {
        Object model = this.owner.hostRef.get();
        Preconditions.checkNotNull(model);
        ComposerEventDispatcher.dispatchEditingRequested((ComposerModelHolder) model, ComposerMode.UEG_EXPERIMENT_LOCATION_STICKER_EDITING_REQUESTED,
            LocationStickerTool.logger);
    }
}
