package app.livingroom;

/**
 * The route to a page's transparency screen: the page it shows and the tab it opens on.
 */
public final class TransparencyRoute {
    public String pageId;
    public String initialTab;

    /** Props holding a new, empty route; the caller sets its fields and marks them set. */
    public static TransparencyRouteProps create(ComponentContext2 context) {
        TransparencyRouteProps props = new TransparencyRouteProps();
        props.route = new TransparencyRoute();
        return props;
    }
}
