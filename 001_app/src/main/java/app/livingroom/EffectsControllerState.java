package app.livingroom;

/** How the effects tray stands: whether it animates, is being scrolled, and needs binding again. */
public final class EffectsControllerState {
    public boolean animate = true;
    public boolean scrolling;
    public boolean dirty;
}
