package app.livingroom;

/** Whether a typed text is worth sending as a search. */
public final class QueryTextChecks {
    public static boolean checkTypeaheadQuery(String text) {
        return text != null && !text.trim().isEmpty();
    }

    public static boolean checkLocationQuery(String text) {
        return text != null && !text.trim().isEmpty();
    }
}
