package app.livingroom;

/**
 * Key paths of components: the keys from the outer component to the anchor, joined the way
 * global keys are (",").
 */
public final class TrackingParams {
    private TrackingParams() {
    }

    public static String create(String... keys) {
        return String.join(",", keys);
    }

    public static String of(String... keys) {
        return create(keys);
    }

    public static String pathOf(String... keys) {
        return create(keys);
    }

    public static String nestedPathOf(String... keys) {
        return create(keys);
    }
}
