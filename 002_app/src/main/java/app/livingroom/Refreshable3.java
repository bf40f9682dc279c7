package app.livingroom;

/**
 * Marks a fragment whose content its host may ask to load again; it names the surface it logs
 * under.
 */
public interface Refreshable3 extends AnalyticsNamed {
    /** The funnel its open and close are logged in. */
    default String getFunnelName() {
        return getAnalyticsName();
    }

    /** Loads the content again; content that cannot go stale keeps what it shows. */
    default void refresh() {
    }
}
