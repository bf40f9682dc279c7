package app.livingroom;

/**
 * The log params of a tap on or a view of a feed movie attachment's showtimes CTA: its texts, and
 * whether the story is promoted. The attachment's movie is not read here (its model is not
 * loaded).
 */
public final class ShowtimesLogParamsFactory {
    private ShowtimesLogParamsFactory() {
    }

    public static ShowtimesLogParams create(FeedProps movieProps, String ctaText, String showtimesText, boolean isPromoted, String buttonLabel) {
        ShowtimesLogParamsBuilder builder = CallInputFactory.newBuilder(null);
        builder.setSurface("NEWSFEED");
        builder.ctaText = ctaText;
        builder.showtimesText = showtimesText;
        builder.buttonLabel = buttonLabel;
        builder.loggingFlag = isPromoted;
        return builder.build();
    }
}
