/*
 * Keeps at most one LiveCommentsFetcher2 and replaces it on every startFetch. An in-flight fetcher
 * is cancelled and dropped first. A new one is then built with a page size chosen by mode, given
 * its target, feedback id, listener and initialFetch flag, and started. An explicit mode argument
 * wins; otherwise primaryMode picks MediaItemType.KIND_A and false picks KIND_B. The switch
 * accepts only 0 and 1.
 */
package app.livingroom;

import com.facebook.graphql.model.GraphQLFeedback;
import com.facebook.inject.APAProviderShape0S0000000;

import java.util.concurrent.ExecutorService;

public final class CommentFetchController {
    public LiveCommentsFetcher2 commentFetcher;
    private final APAProviderShape0S0000000 provider;

    private CommentFetchController(InjectorContext injectorContext) {
        this.provider = new APAProviderShape0S0000000(injectorContext, 539);
    }

    public static final CommentFetchController create(InjectorContext injectorContext) {
        return new CommentFetchController(injectorContext);
    }

    public final void startFetch(ExecutorService executorService, FeedbackCallback2 listener, boolean primaryMode, boolean initialFetch, String targetId, GraphQLFeedback graphQLFeedback, Integer mode) {
        LiveCommentsFetcher2 liveCommentsFetcher2 = this.commentFetcher;
        // Only a running fetcher is cancelled and dropped; an idle one stays referenced until a
        // new one replaces it below.
        if (liveCommentsFetcher2 != null && liveCommentsFetcher2.isFetching()) {
            LiveCommentsFetcher2 liveCommentsFetcher22 = this.commentFetcher;
            if (liveCommentsFetcher22 != null) {
                liveCommentsFetcher22.cancelFetch();
            }
            this.commentFetcher = null;
        }
        // Nothing new starts when the feedback, its id or targetId is null.
        if (graphQLFeedback != null) {
            String id = graphQLFeedback.AI0();
            if (id != null && targetId != null) {
                int intValue = mode == null ? primaryMode ? MediaItemType.KIND_A : MediaItemType.KIND_B : mode.intValue();
                switch (intValue) {
                    case 0:
                        APAProviderShape0S0000000 injector = this.provider;
                        // Mode 0 asks for 25 comments per request.
                        this.commentFetcher = new LiveCommentsFetcher2(injector, executorService, 25, ClockFactory.create());
                        break;
                    case 1:
                        APAProviderShape0S0000000 injector2 = this.provider;
                        // Mode 1 asks for 5 comments per request.
                        this.commentFetcher = new LiveCommentsFetcher2(injector2, executorService, 5, ClockFactory.create());
                        break;
                    default:
                        // Any other mode returns without building a fetcher, so commentFetcher
                        // keeps whatever it held before.
                        return;
                }
                // Run on a fresh fetcher, the cancelFetch inside setTargetId finds no future; it
                // also clears completed so the first result is reported as first.
                this.commentFetcher.setTargetId(targetId);
                LiveCommentsFetcher2 liveCommentsFetcher23 = this.commentFetcher;
                liveCommentsFetcher23.feedbackId = id;
                liveCommentsFetcher23.setListener(listener);
                synchronized (this.commentFetcher) {
                }
                // Must be set before startFetching, which reads it to decide the translation flag
                // in the query.
                this.commentFetcher.initialFetch = initialFetch;
                this.commentFetcher.startFetching();
            }
        }
    }
}
