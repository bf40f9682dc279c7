package app.livingroom;

/** Binds the extra page of a PIN flow (the locked page): what its action button does. */
public class PinStepBinding {
    public void onActionClicked() {
    }
}
