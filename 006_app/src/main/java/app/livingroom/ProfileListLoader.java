package app.livingroom;

import com.google.common.base.Function;
import com.google.common.util.concurrent.ListenableFuture;

/**
 * Loads a profile's list page by page: each fetch starts after the cursor of the page before and
 * hands its raw result to the page callback, which makes the page the list shows.
 */
public abstract class ProfileListLoader {
    public final QuerySubscriptionHolder subscriptionHolder;
    public final LoggerProvider2 errorReporter;

    public ProfileListLoader(QuerySubscriptionHolder subscriptionHolder, LoggerProvider2 errorReporter) {
        this.subscriptionHolder = subscriptionHolder;
        this.errorReporter = errorReporter;
    }

    /** Fetches the page after afterCursor (the first page when null) matching searchQuery ("" for all). */
    public abstract ListenableFuture fetch(String afterCursor, String searchQuery, Function pageCallback);
}
