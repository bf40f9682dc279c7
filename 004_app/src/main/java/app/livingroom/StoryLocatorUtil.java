package app.livingroom;

import com.facebook.graphql.model.FeedUnit;

/** Finds the feed unit a held story is shown in. */
public final class StoryLocatorUtil {
    private StoryLocatorUtil() {
    }

    /** The innermost feed unit among the holder and the props it hangs under, or null. */
    public static FeedUnit findFeedUnit(FeedProps holder) {
        for (FeedProps current = holder; current != null; current = current.parent) {
            if (current.value instanceof FeedUnit) {
                return (FeedUnit) current.value;
            }
        }
        return null;
    }
}
