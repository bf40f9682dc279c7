package app.livingroom;

/**
 * What a story's location map shows its selection in: the drawer under the map and the details
 * row. A disabled host shows nothing.
 */
public final class LocationDrawerHost {
    public final DrawerController drawer;
    public final FeatureDetailsHolder detailsHolder;
    public boolean disabled;

    public LocationDrawerHost(DrawerController drawer, FeatureDetailsHolder detailsHolder) {
        this.drawer = drawer;
        this.detailsHolder = detailsHolder;
    }
}
