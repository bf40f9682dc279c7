package app.livingroom;

/** The attribute sets the feed's styled components read from their themes. */
public final class Styleable {
    /** The feedback summary's count text: colour at index 0 and size at index 1, as FeedbackStyle reads them. */
    public static final int[] FeedbackSummaryComponent = {android.R.attr.textColor, android.R.attr.textSize};

    private Styleable() {
    }
}
