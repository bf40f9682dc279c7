package app.livingroom;

/**
 * Holds whether the viewer follows the game show's page, as the card's follow button shows it.
 */
public final class GameshowContextCardState extends ComponentState {
    @com.facebook.litho.annotations.Comparable(type = 3)
    public boolean isFollowing;

    /** Type 0 sets isFollowing to values[0]; other types are ignored. */
    @Override
    public void applyStateUpdate(PendingStateUpdate update) {
        if (update.type == 0) {
            this.isFollowing = (Boolean) update.values[0];
        }
    }
}
