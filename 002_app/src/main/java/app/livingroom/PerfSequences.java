package app.livingroom;

/** The names of the feedback screen's performance sequences and funnels. */
public final class PerfSequences {
    public static final String COMPOSER_SEQUENCE = "feedback_composer_tti";
    public static final String COMMENTS_FUNNEL = "feedback_comments_funnel";

    private PerfSequences() {
    }
}
