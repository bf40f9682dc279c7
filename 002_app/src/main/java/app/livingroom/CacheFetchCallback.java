/*
 * Forwards a successful cache fetch to the listener given at construction, casting the result to a
 * cached story; null results and all failures are dropped.
 */
package app.livingroom;

public final class CacheFetchCallback implements ResultCallback6 {
    private final PermalinkLoadListener cacheListener;

    public CacheFetchCallback(PermalinkLoadListener listener) {
        this.cacheListener = listener;
    }

    @Override
    public final void onSuccess(Object obj) {
        CachedStoryResult cachedStory = (CachedStoryResult) obj;
        if (cachedStory != null) {
            this.cacheListener.onStoryCacheFetched(cachedStory);
        }
    }

    @Override
    public final void onFailure(Throwable th) {
    }
}
