package app.livingroom;

/**
 * Hears the rows of a reactors list: their friend buttons, through the FriendRowListener calls
 * its implementers give, and their profile taps, which the rows log through logger under
 * EVENT_SOURCE.
 */
public abstract class ReactorListener implements FriendRowListener {
    public static final String EVENT_SOURCE = "reactors_list";

    public final AnalyticsLogger logger;

    public ReactorListener(AnalyticsLogger logger) {
        this.logger = logger;
    }
}
