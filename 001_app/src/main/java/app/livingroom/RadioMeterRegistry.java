package app.livingroom;

/** Where the radio meter the network stack made is published; null until one is. */
public final class RadioMeterRegistry {
    private static final RadioMeterRegistry INSTANCE = new RadioMeterRegistry();

    public volatile RadioMeterWrapper radioMeterWrapper;

    public static RadioMeterRegistry getInstance() {
        return INSTANCE;
    }
}
