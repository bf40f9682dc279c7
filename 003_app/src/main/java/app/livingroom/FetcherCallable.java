/*
 * Wraps a SurveyFetcher as a Callable: call runs the blocking fetchSurvey and returns its boolean
 * result boxed.
 */
package app.livingroom;

import java.util.concurrent.Callable;

public final class FetcherCallable implements Callable {
    public final SurveyFetcher fetcher;

    public FetcherCallable(SurveyFetcher fetcher) {
        this.fetcher = fetcher;
    }

    @Override
    public final Object call() {
        return this.fetcher.fetchSurvey();
    }
}
