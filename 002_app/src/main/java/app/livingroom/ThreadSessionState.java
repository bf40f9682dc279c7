package app.livingroom;

import com.facebook.inject.APAProviderShape;
import com.facebook.ipc.freddie.messenger.FreddieMessengerParams;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.user.model.UserKey;
import com.google.common.collect.ImmutableList;

import java.lang.ref.WeakReference;

/**
 * One open Freddie thread session, as the session manager keeps it by instance id: the messages
 * shown, how its fetches went, the thread's context and the listener its state goes to.
 */
public final class ThreadSessionState {
    public final FreddieMessengerParams params;
    /** The session's listener, held weakly so a closed view is not kept. */
    public final WeakReference<MessageEventListener> listenerRef;
    public final StoriesReplyInfo replyInfo;
    public final APAProviderShape loggerProviders;
    public final LoadTracker loadTracker = new LoadTracker();
    public ImmutableList messages = EmptyLists.EMPTY;
    /** Upserts that came before the first fetched page; merged on top of it. */
    public ImmutableList pendingUpserts = EmptyLists.EMPTY;
    public ThreadContext threadContext = new ThreadContext(new ThreadContextBuilder());
    /** 0 before any fetch, 1 while fetching, 2 after. */
    public int fetchState;
    public int secondaryFetchState;
    /** 0 before the first page arrives, 1 right after, 2 for every later page. */
    public int initialLoadPhase;
    public Throwable error;
    public boolean loaded;
    public boolean hasNewer;
    public boolean hasOlder;
    public String olderCursor;
    public String newerCursor;
    public Object resultExtras;
    public int displayFlags;
    public ThreadLoadCallback threadLoadCallback;
    public boolean markAsReadSent;

    public ThreadSessionState(FreddieMessengerParams params, MessageEventListener listener, StoriesReplyInfo replyInfo, APAProviderShape loggerProviders) {
        this.params = params;
        this.listenerRef = new WeakReference<>(listener);
        this.replyInfo = replyInfo;
        this.loggerProviders = loggerProviders;
        this.loadTracker.start();
    }

    /** The other person of a one-to-one thread; null for a group thread. */
    public static UserKey getUserKey(ThreadSessionState state) {
        ThreadKey threadKey = state.params.threadKey;
        if (threadKey.isGroup()) {
            return null;
        }
        return UserKey.fromId(String.valueOf(threadKey.otherUserFbid));
    }
}
