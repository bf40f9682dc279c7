package app.livingroom;

/**
 * Transition keys made from an id, so that components made for the same id animate as one.
 */
public final class TransitionKeyFactory {
    private TransitionKeyFactory() {
    }

    public static String create(int id) {
        return Integer.toString(id);
    }
}
