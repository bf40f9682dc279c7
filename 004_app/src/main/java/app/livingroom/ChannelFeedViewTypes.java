package app.livingroom;

/** The views the channel feed's rows are bound into. */
public final class ChannelFeedViewTypes {
    /** A story's text, laid out ahead of time and drawn by a TextLayoutView. */
    public static final LayoutViewFactory TEXT = new TextLayoutViewFactory();

    private ChannelFeedViewTypes() {
    }
}
