package app.livingroom;

/** Shows the living room's banners in the shared alert view while it is turned on and visible. */
public class BannerAlertController extends LiveInteractiveAlertBase {
    @Override
    public boolean showIfPossible(LivingRoomState2 state) {
        AlertViewController alerts = this.alertController;
        if (alerts == null || !this.enabled || !this.visible || alerts.view == null) {
            return false;
        }
        alerts.show(state.data, 15, null);
        return true;
    }
}
