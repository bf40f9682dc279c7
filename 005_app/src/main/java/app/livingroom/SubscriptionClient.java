/*
 * Logs instant-article call-to-action events through the analytics logger, all under one event
 * name, with impression, like or subscribe as the action. Each method builds the same five extras
 * from its arguments, adds session_id where it takes one, and logs once. The methods that return a
 * future log synchronously and return one that is already complete, so callers can chain on it
 * without waiting.
 */
package app.livingroom;

import android.net.Uri;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.HashMap;
import java.util.Map;

/**
 * The instant-article call-to-action client (service 24725): logs the viewer's impressions, likes
 * and subscriptions of an article's page.
 */
public final class SubscriptionClient {
    private static final String EVENT = "instant_article_cta";

    private final AnalyticsLogger analyticsLogger;

    public SubscriptionClient(InjectorLike injector) {
        this.analyticsLogger = AnalyticsLogger.getInstance(injector);
    }

    /** The future is done once the impression is logged. */
    public final ListenableFuture logImpression(String viewerId, String articleId, String pageId, String option, String source) {
        this.analyticsLogger.logEventAction(EVENT, "impression", extras(viewerId, articleId, pageId, option, source));
        return Futures.immediateFuture(null);
    }

    public final ListenableFuture logLike(String viewerId, String articleId, String pageId, String option, String source, String sessionId) {
        Map<String, Object> extras = extras(viewerId, articleId, pageId, option, source);
        extras.put("session_id", sessionId);
        this.analyticsLogger.logEventAction(EVENT, "like", extras);
        return Futures.immediateFuture(null);
    }

    /**
     * Mind the parameter order: source comes before option here, unlike in logImpression and
     * extras, so positional callers must follow it.
     */
    public final void logSubscribe(String viewerId, String articleId, String pageId, String source, String option) {
        this.analyticsLogger.logEventAction(EVENT, "subscribe", extras(viewerId, articleId, pageId, option, source));
    }

    public final void subscribe(String viewerId, String articleId, String pageId, String source) {
        // Passes a null option, so the extras hold an option key with a null value.
        logSubscribe(viewerId, articleId, pageId, source, null);
    }

    public final void subscribeWithSession(String viewerId, String articleId, String pageId, String sessionId, String source) {
        // Delegates with a null option, logging the subscribe action with session_id added.
        subscribeWithSessionOption(viewerId, articleId, pageId, sessionId, source, null);
    }

    public final void subscribeWithSessionOption(String viewerId, String articleId, String pageId, String sessionId, String source, String option) {
        Map<String, Object> extras = extras(viewerId, articleId, pageId, option, source);
        extras.put("session_id", sessionId);
        this.analyticsLogger.logEventAction(EVENT, "subscribe", extras);
    }

    /** The viewer's name or email as it is logged: URI-encoded. */
    public static String encodeUserName(String userName) {
        // Uri.encode percent-escapes reserved characters as UTF-8; for example "a b@c" becomes
        // "a%20b%40c". A null name stays null.
        return userName == null ? null : Uri.encode(userName);
    }

    private static Map<String, Object> extras(String viewerId, String articleId, String pageId, String option, String source) {
        // Builds a new HashMap on each call, so callers can add session_id to it. Null arguments
        // stay in it as entries with null values.
        Map<String, Object> extras = new HashMap<>();
        extras.put("viewer_id", viewerId);
        extras.put("article_id", articleId);
        extras.put("page_id", pageId);
        extras.put("option", option);
        extras.put("source", source);
        return extras;
    }
}
