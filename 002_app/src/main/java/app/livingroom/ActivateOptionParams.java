package app.livingroom;

/** An option's event, posted when it is chosen, and its label. */
public final class ActivateOptionParams {
    public Object activateEvent;
    public int labelRes;
}
