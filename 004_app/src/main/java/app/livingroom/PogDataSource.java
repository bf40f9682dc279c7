package app.livingroom;

/**
 * Where the groups tab's pogs come from: the source and surface every pog tap and open is logged
 * and sent with.
 */
public final class PogDataSource {
    private final String source;
    private final String surface;

    public PogDataSource(InjectorLike injector) {
        this("groups_tab", "groups_tab_pogs");
    }

    public PogDataSource(String source, String surface) {
        this.source = source;
        this.surface = surface;
    }

    public final String getSource() {
        return this.source;
    }

    public final String getSurface() {
        return this.surface;
    }
}
