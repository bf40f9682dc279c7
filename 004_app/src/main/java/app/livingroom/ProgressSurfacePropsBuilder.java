package app.livingroom;

/** Builds the props of the progress surface, which have no props of their own. */
public final class ProgressSurfacePropsBuilder extends ComponentPropsBase {
    public ProgressSurfaceProps props;
}
