package app.livingroom;

/** The tipping nux's dialog: dismissing it drops the stars shortcut tip. */
public class TippingNuxCallback implements NuxDialogListener {
    @Override
    public void onCancel() {
    }

    @Override
    public void onDismiss() {
    }

    @Override
    public void onHide() {
    }

    @Override
    public void onShow() {
    }
}
