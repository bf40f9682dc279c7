package app.livingroom;

/**
 * The state of a friend request survey: whether it was answered, whether it was dismissed, and the
 * background it is drawn on. Update 0 marks it answered and update 1 dismissed.
 */
public final class FriendRequestSurveyState extends ComponentState {
    public Boolean isResponded;
    public Boolean isDismiss;
    public BackgroundDrawable backgroundDraw;

    @Override
    public void applyStateUpdate(PendingStateUpdate update) {
        switch (update.type) {
            case 0:
                this.isResponded = true;
                break;
            case 1:
                this.isDismiss = true;
                break;
            default:
                break;
        }
    }
}
