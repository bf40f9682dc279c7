package app.livingroom;

/** The spec of a template node that draws a border, corner radii and a fill around its one child (key 32). */
public final class NtBorderBoxBuilder extends ComponentFactory5 {
    public static final NtBorderBoxBuilder INSTANCE = new NtBorderBoxBuilder();

    private NtBorderBoxBuilder() {
    }
}
