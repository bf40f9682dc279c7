package app.livingroom;

/**
 * A route that hands an activity's intent on when a fragment attaches; with no fragment class
 * name it matches every fragment.
 */
public final class RouteEntry {
    public final String fragmentClassName;

    public RouteEntry(String fragmentClassName) {
        this.fragmentClassName = fragmentClassName;
    }
}
