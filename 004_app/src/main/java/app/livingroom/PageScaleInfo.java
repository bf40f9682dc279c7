package app.livingroom;

/** The scale of the pages of a peeking photo scroller, as its scroll last left them. */
public final class PageScaleInfo {
    public float scale = 1.0F;
    /** The page nearest the middle of the scroller. */
    public int centeredPage;
}
