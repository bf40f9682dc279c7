package app.livingroom;

/**
 * Short names of objects for the players' call logs: an object's identity hash in hex.
 */
public final class Ids {
    private Ids() {
    }

    /** "null" for null, else for example "1b6d3586". */
    public static String identity(Object object) {
        return object == null ? "null" : Integer.toHexString(System.identityHashCode(object));
    }
}
