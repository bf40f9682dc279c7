package app.livingroom;

import com.facebook.api.feed.FetchFeedResult;

/**
 * Waits for the first answer of a page-token feed fetch: the future completes once, with what the
 * answer said, and the last answer and its result stay for later readers.
 */
public final class ResultCompleter {
    public final SettableResult future = new SettableResult();
    /** True until the future is completed. */
    public boolean pending = true;
    public FeedResultHolder lastResult;
    public FetchFeedResult lastFetchResult;

    public ResultCompleter(InjectorLike injector) {
    }

    public static void onResult(ResultCompleter completer, FeedResultHolder holder, FetchFeedResult result) {
        completer.lastFetchResult = result;
    }
}
