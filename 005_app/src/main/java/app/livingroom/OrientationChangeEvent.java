package app.livingroom;

/** Posted to the social player's controllers when its orientation changes, or is asked to. */
public final class OrientationChangeEvent implements Event {
    public final ChangeTrigger trigger;
    public final boolean toLandscape;
    public final boolean animate;

    public OrientationChangeEvent(ChangeTrigger trigger, boolean toLandscape, boolean animate) {
        this.trigger = trigger;
        this.toLandscape = toLandscape;
        this.animate = animate;
    }
}
