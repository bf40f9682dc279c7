package app.livingroom;

/**
 * The binding tables of the multibound sets: the service ids whose objects make up each set. An
 * empty table gives an empty set.
 */
public final class BindingKeys {
    /** The listeners told of every event the analytics client logs. */
    public static final int[] EVENT_LISTENERS = {};
    /** The listeners told of the events logged on the analytics background thread. */
    public static final int[] SECONDARY_EVENT_LISTENERS = {};
    /** The plugins the plugin registry is built from. */
    public static final int[] PLUGIN_KEYS = {};

    private BindingKeys() {
    }
}
