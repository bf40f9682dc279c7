package app.livingroom;

import com.facebook.litho.ComponentContext;

/** Hides the reported content tombstone whose moderation action has been carried out. */
public final class HideTombstoneCallback implements ActionCallback {
    private final ComponentContext context;

    public HideTombstoneCallback(ComponentContext context) {
        this.context = context;
    }

    @Override
    public void onAction() {
        if (this.context.componentScope != null) {
            this.context.updateStateAsync(new PendingStateUpdate(0), "updateState:ReportedContentTombstoneComponent.hideItem");
        }
    }
}
