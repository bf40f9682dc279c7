package app.livingroom;

/** Joins ids into the one comma-separated value an intent extra carries. */
public final class IdListFormatter {
    private IdListFormatter() {
    }

    public static String join(Iterable ids) {
        StringBuilder sb = new StringBuilder();
        for (Object id : ids) {
            if (sb.length() > 0) {
                sb.append(',');
            }
            sb.append(id);
        }
        return sb.toString();
    }
}
