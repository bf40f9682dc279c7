package app.livingroom;

/** Whether a reported content tombstone is hidden; update 0 hides it once its moderation action is done. */
public final class TombstoneState extends ComponentState {
    @com.facebook.litho.annotations.Comparable(type = 3)
    public boolean isItemHidden;

    @Override
    public void applyStateUpdate(PendingStateUpdate update) {
        if (update.type == 0) {
            this.isItemHidden = true;
        }
    }
}
