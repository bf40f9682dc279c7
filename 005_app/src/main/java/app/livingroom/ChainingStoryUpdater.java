/*
 * Receives story changes from the update, remove and refresh observers through one entry point. It
 * stamps the time with the injected clock and posts the notice to the header listener through the
 * handler, so the listener runs on the handler's thread.
 */
package app.livingroom;

import android.os.Handler;

import com.facebook.inject.APAProviderShape0S0000000;

/**
 * Takes changes of the stories the channel feed shows (updated, removed, refreshed) to the feed,
 * on the main thread, and remembers when they came.
 */
public final class ChainingStoryUpdater {
    public final APAProviderShape0S0000000 provider;
    public final RootHeaderListener listener;
    public final java.util.concurrent.ExecutorService executor;
    public final ProviderFactory storyProvider;
    public final Handler handler;
    public final LazyProvider lazyStore;
    public final Clock clock;
    public ChannelFeedAdGapController storyList;
    public long lastUpdateMs;

    public ChainingStoryUpdater(APAProviderShape0S0000000 provider, RootHeaderListener listener, java.util.concurrent.ExecutorService executor,
            ProviderFactory storyProvider, Handler handler, LazyProvider lazyStore, Clock clock) {
        this.provider = provider;
        this.listener = listener;
        this.executor = executor;
        this.storyProvider = storyProvider;
        this.handler = handler;
        this.lazyStore = lazyStore;
        this.clock = clock;
    }

    /**
     * The time is stamped at once on the caller's thread, while the listener runs later. Several
     * changes in a row post one notice each; none are merged.
     */
    public final void onStoriesChanged() {
        lastUpdateMs = clock.now();
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onStoriesUpdated();
            }
        });
    }
}
