package app.livingroom;

/** An option the composer offers: choosing it posts its event. */
public final class ActivateOption {
    public final Object activateEvent;
    public final int labelRes;

    public ActivateOption(ActivateOptionParams params) {
        this.activateEvent = params.activateEvent;
        this.labelRes = params.labelRes;
    }
}
