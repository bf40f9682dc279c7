package app.livingroom;

import java.util.Locale;

/**
 * Tells which player origin a video in a feed is played from, by the kind of feed its actions run
 * in. A feed with no origin of its own plays from an origin named after the feed.
 */
public final class TemplateResolver {
    private TemplateResolver() {
    }

    public static PlayerOrigin resolve(ActionContext actionContext) {
        ActionContextInfo info = actionContext == null ? null : actionContext.getInfo();
        return resolveOrigin(info == null ? null : info.getFeedViewerType());
    }

    /** The player surface a video in such a feed is played on: the one its origin names. */
    public static PlayerSurface resolveSurface(FeedViewerType feedType) {
        return PlayerSurface.fromSource(resolveOrigin(feedType).origin);
    }

    public static PlayerOrigin resolveOrigin(FeedViewerType feedType) {
        if (feedType == null) {
            return PlayerOrigin.UNKNOWN;
        }
        switch (feedType) {
            case UNKNOWN:
                return PlayerOrigin.UNKNOWN;
            case FEED:
            case NEWSFEED:
                return PlayerOrigin.NEWSFEED;
            case PERMALINK:
                return PlayerOrigin.PERMALINK;
            case VIDEO_HOME:
            case VIDEO_HOME_WATCH_FEED:
                return PlayerOrigin.WATCH_VIDEO;
            case SEARCH_VOYAGER:
                return PlayerOrigin.SEARCH_INLINE;
            case FULL_SCREEN:
                return PlayerOrigin.FULLSCREEN_DIRECT;
            default:
                return PlayerOrigin.fromValue(feedType.name().toLowerCase(Locale.US), PlayerOrigin.UNKNOWN);
        }
    }
}
