package app.livingroom;

/** Builds the props of the preview surface, which have no props of their own. */
public final class PreviewSurfacePropsBuilder extends ComponentPropsBase {
    public PreviewSurfaceProps props;
}
