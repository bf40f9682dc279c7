package app.livingroom;

/** Hears a channel feed's events for its controller, whose state reads the feed's data source. */
public class ChannelFeedEventListener {
    public final Controller controller;

    public ChannelFeedEventListener(Controller controller) {
        this.controller = controller;
    }

    /** The controller of the feed the listener hears, and the feed state it keeps. */
    public static final class Controller {
        public ChannelFeedState state;
    }
}
