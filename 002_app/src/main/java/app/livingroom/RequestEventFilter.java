package app.livingroom;

/**
 * Picks out the config updates that carry no request event: those without a name.
 */
public final class RequestEventFilter {
    private RequestEventFilter() {
    }

    public static boolean isFiltered(String name, String value) {
        return name == null || name.isEmpty();
    }
}
