/*
 * Handles a tap on the feelings sticker button. It sends a start_feeling_picker_session event
 * tagged TAP_UEG_FEELING_BUTTON through the owner's tracker, then asks the host to enter feelings
 * sticker editing.
 */
package app.livingroom;

import com.google.common.base.Preconditions;

public final class FeelingsStickerClickAction extends InterstitialTriggerBase {
    public final FeelingsStickerTool owner;

    public FeelingsStickerClickAction(FeelingsStickerTool tool) {
        super();
        this.owner = tool;
    }

    @Override
    public final void onClick() {
        InspirationLogger2 tracker = this.owner.tracker;
        CaptureAction mode = CaptureAction.TAP_UEG_FEELING_BUTTON;

        // The event is sent before the host is checked, so it is logged even when the host is gone
        // and the dispatch then fails.
        InspirationLogger2.sendEvent(tracker, InspirationLogger2.createEvent(tracker, "start_feeling_picker_session", mode));

        Object model = this.owner.hostRef.get();
        Preconditions.checkNotNull(model);
        ComposerEventDispatcher.dispatchEditingRequested((ComposerModelHolder) model, ComposerMode.UEG_EXPERIMENT_FEELINGS_STICKER_EDITING_REQUESTED,
            FeelingsStickerTool.logger);
    }
}
