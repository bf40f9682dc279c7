package app.livingroom;

/** Shows the live video's toast alerts (one line over the video, hidden after a few seconds). */
public class ToastAlertController extends LiveInteractiveAlertBase {
    /** How long a toast stays, in seconds. */
    public static final int HIDE_AFTER_SECONDS = 5;

    @Override
    public boolean showIfPossible(LivingRoomState2 state) {
        if (this.alertController == null || !this.enabled || !this.visible || this.alertController.view == null) {
            return false;
        }
        this.alertController.show(state.data, HIDE_AFTER_SECONDS, null);
        return true;
    }
}
