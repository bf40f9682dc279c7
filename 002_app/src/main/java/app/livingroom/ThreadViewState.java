package app.livingroom;

import com.google.common.collect.ImmutableList;

/** What a Freddie thread view shows at one moment, as the session manager hands it out. */
public final class ThreadViewState {
    /** 1 while fetching, 2 once the fetch ended; the secondary state is that of older-page fetches. */
    public final int fetchState;
    public final int secondaryFetchState;
    public final ThreadContext threadContext;
    public final ImmutableList messages;
    public final boolean hasNewer;
    public final boolean hasOlder;
    public final int displayFlags;
    public final ThreadLoadCallback threadLoadCallback;
    public final Throwable error;
    public final Object resultExtras;

    public ThreadViewState(int fetchState, int secondaryFetchState, ThreadContext threadContext, ImmutableList messages, boolean hasNewer,
            boolean hasOlder, int displayFlags, ThreadLoadCallback threadLoadCallback, Throwable error, Object resultExtras) {
        this.fetchState = fetchState;
        this.secondaryFetchState = secondaryFetchState;
        this.threadContext = threadContext;
        this.messages = messages;
        this.hasNewer = hasNewer;
        this.hasOlder = hasOlder;
        this.displayFlags = displayFlags;
        this.threadLoadCallback = threadLoadCallback;
        this.error = error;
        this.resultExtras = resultExtras;
    }
}
