package app.livingroom;

/** Builds the props of the status surface, which have no props of their own. */
public final class StatusSurfacePropsBuilder extends ComponentPropsBase {
    public StatusSurfaceProps props;
}
