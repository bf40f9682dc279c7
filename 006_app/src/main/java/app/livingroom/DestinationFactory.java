package app.livingroom;

import java.util.Locale;

/** The names of a post's destinations (VisibilityState2 values such as NEWS_FEED), as the logs write them. */
public final class DestinationFactory {
    private DestinationFactory() {
    }

    public static String create(Integer destination) {
        if (VisibilityState2.NEWS_FEED.equals(destination)) {
            return "news_feed";
        }
        if (VisibilityState2.SNACKS.equals(destination)) {
            return "snacks";
        }
        return String.valueOf(destination).toLowerCase(Locale.US);
    }
}
