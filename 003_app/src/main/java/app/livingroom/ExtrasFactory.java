package app.livingroom;

/**
 * Names where instant search results come from, for the "cis_data_source" extra: IDLE is the
 * network, LOAD a prefetch.
 */
public final class ExtrasFactory {
    public static String create(Integer dataSource) {
        if (dataSource == VisibilityState2.IDLE) {
            return "network";
        }
        if (dataSource == VisibilityState2.LOAD) {
            return "prefetch";
        }
        return "unknown";
    }
}
