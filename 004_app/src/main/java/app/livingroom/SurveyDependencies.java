/*
 * Groups survey services built from one injector context: a GraphServiceClient, an executor, a new
 * MlexFeedbackHelper and a user id string. The constructor is private, so create is the way to
 * build one.
 */
package app.livingroom;

import java.util.concurrent.ExecutorService;

public final class SurveyDependencies {
    public final GraphServiceClient configStore;
    public final ExecutorService executor;
    public final MlexFeedbackHelper prefetcher;
    public final String sessionId;

    private SurveyDependencies(InjectorContext lp) {
        this.configStore = GraphServiceClient.getInstance(lp);
        this.executor = ExecutorProvider.getExecutorService(lp);
        this.prefetcher = new MlexFeedbackHelper(lp);
        this.sessionId = UserIdProvider.get(lp);
    }

    public static final SurveyDependencies create(InjectorContext lp) {
        return new SurveyDependencies(lp);
    }
}
