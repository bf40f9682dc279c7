package app.livingroom;

/** Sent to a component's hide handler when its overlay hides: primary when it left the screen, not when it lost focus. */
public final class HideEvent {
    public boolean isPrimary;
}
