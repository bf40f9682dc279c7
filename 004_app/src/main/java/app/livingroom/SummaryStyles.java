package app.livingroom;

/** The styles a story's feedback summary is drawn in where its place sets one. */
public final class SummaryStyles {
    /** The bling bar's: the counts in the text's own colour and size. */
    public static final FeedbackStyle blingBarStyle = new FeedbackStyle(0, 0);

    private SummaryStyles() {
    }
}
