package app.livingroom;

/** Whether a game screen's nav bar shows. */
public final class NavBarState {
    public boolean visible = true;
}
