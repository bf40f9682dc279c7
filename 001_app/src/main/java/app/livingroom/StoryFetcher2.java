/*
 * Fetches one story by id and routes the result to the completion listener. fetchStory runs the
 * single-story query on the background task manager and passes the result through
 * StoryFetchErrorHandler, which throws when no story comes back. StoryFetchCompletionListener then
 * either hands the story to listener or schedules fetchStory again on handler. retryCount is
 * shared state between this class and that callback.
 */
package app.livingroom;

import android.os.Handler;

import com.facebook.api.story.FetchSingleStoryParams;

import java.util.regex.Pattern;

public final class StoryFetcher2 {

    private final GatekeeperStore qeConfig;
    private final BackgroundTaskManager queryExecutor;
    public final StoryFetchRequest request;
    public final Handler handler;
    public final PublishStateController listener;
    /**
     * Set to zero only in the constructor; the callback raises it, so the count carries across
     * repeated fetchStory calls.
     */
    public int retryCount;

    public StoryFetcher2(InjectorContext injector, StoryFetchRequest fetchRequest, PublishStateController listener) {

        this.qeConfig = MobileConfigProvider.get(injector);
        this.queryExecutor = BackgroundTaskManager.get(injector);
        this.request = fetchRequest;
        // new Handler() binds to the calling thread's Looper, so the fetcher must be built on a
        // thread that has one; retries run there.
        this.handler = new Handler();
        this.listener = listener;
        this.retryCount = 0;
    }

    public final void fetchStory() {
        // Read on every fetch with a default of 20: at one retry a minute, that allows 20 retries
        // before the listener is finished.
        int storyTtlMinutes = ((ExperimentConfig3) qeConfig).getInt(565655782819123L, 20);
        this.queryExecutor.submit(StringTable.get(361),
        FutureChain.chain(
                request.params.queryBuilder.toFuture(
                ((GraphQlQueryExecutor) ServiceLocator.get(0, 25276, this.request.params.injector)).execute(
                        new FetchSingleStoryParams(request.params.storyId,
                                CachePolicy3.DEFAULT,
                                request.params.hasCachedStory && request.params.storyId != null ?
                                        Pattern.matches("[\\d_]", request.params.storyId) ?
                                                VisibilityState2.PHOTO: VisibilityState2.VIDEO: VisibilityState2.UNKNOWN,
                                25, null, CommentOrder.DEFAULT,
                                null,null,false,false,
                                false,false,false,
                                null,
                                request.params.viewerContext,
                                false,null,
                                false,false, false))),
                new StoryFetchErrorHandler()), new StoryFetchCompletionListener(this, storyTtlMinutes));
    }
}
