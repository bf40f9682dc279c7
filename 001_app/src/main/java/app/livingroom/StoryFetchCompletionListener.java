package app.livingroom;

import com.google.common.util.concurrent.FutureCallback;

/**
 * Hands a fetched story to the fetcher's listener. A failed fetch is retried once a minute for as
 * many minutes as the story's TTL; after that the listener is finished without a story.
 */
public final class StoryFetchCompletionListener implements FutureCallback {
    private static final long RETRY_DELAY_MS = 60000L;

    public final StoryFetcher2 fetcher;
    public final int ttlMinutes;

    public StoryFetchCompletionListener(StoryFetcher2 fetcher, int ttlMinutes) {
        this.fetcher = fetcher;
        this.ttlMinutes = ttlMinutes;
    }

    @Override
    public final void onSuccess(Object story) {
        this.fetcher.listener.onStoryResult(story);
    }

    @Override
    public final void onFailure(Throwable throwable) {
        final StoryFetcher2 storyFetcher = this.fetcher;
        if (storyFetcher.retryCount < this.ttlMinutes) {
            storyFetcher.retryCount++;
            storyFetcher.handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    storyFetcher.fetchStory();
                }
            }, RETRY_DELAY_MS);
        } else {
            storyFetcher.listener.notifyFinished();
        }
    }
}
