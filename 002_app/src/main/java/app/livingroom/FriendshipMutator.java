/*
 * Sends friendship decisions to the server and passes the outcome to two kinds of listener: the
 * FriendshipMutationCallback given with each call, and the FriendStatusListener set that outlives
 * any one call. One shared instance is built lazily in getInstance. mutate and mutateWithSource
 * build a GraphQL input from the user id, the action and an optional source, then send it. The
 * future's callback runs on mainExecutor, so callbacks and status listeners are called there.
 */
package app.livingroom;

import com.facebook.graphql.calls.GraphQlCallInput;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.Futures;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Sends the viewer's answers on friendships (confirm, delete, cancel a request) as GraphQL
 * mutations and reports each outcome to its FriendshipMutationCallback on the main thread. No
 * server sends error codes here, so a failure carries code 0 with its Throwable. The friendship
 * status the server answers with goes to every added FriendStatusListener.
 */
public final class FriendshipMutator {
    /**
     * Volatile so the double-checked locking in getInstance cannot hand another thread a
     * half-built instance.
     */
    private static volatile FriendshipMutator sInstance;
    private final GraphServiceClient graphServiceClient;
    private final MainThreadExecutor2 mainExecutor;
    /**
     * Copy-on-write, so listeners can be added or removed while onSuccess iterates; each loop
     * walks a snapshot and cannot throw ConcurrentModificationException.
     */
    private final CopyOnWriteArrayList<FriendStatusListener> statusListeners = new CopyOnWriteArrayList<>();

    private FriendshipMutator(InjectorLike injector) {
        this.graphServiceClient = GraphServiceClient.getInstance(injector);
        this.mainExecutor = MainThreadExecutor2.getInstance(injector);
    }

    /**
     * Only the first call's injector is used; later calls get the same instance whatever injector
     * they pass.
     */
    public static FriendshipMutator getInstance(InjectorLike injector) {
        if (sInstance == null) {
            synchronized (FriendshipMutator.class) {
                if (sInstance == null) {
                    sInstance = new FriendshipMutator(injector);
                }
            }
        }
        return sInstance;
    }

    public void addStatusListener(FriendStatusListener listener) {
        // addIfAbsent keeps a listener from being registered twice, so it hears each status change
        // once.
        statusListeners.addIfAbsent(listener);
    }

    public void removeStatusListener(FriendStatusListener listener) {
        statusListeners.remove(listener);
    }

    public void mutate(long userId, ConfirmationAction action, FriendshipMutationCallback callback) {
        // Sends with no source, so the input carries no "source" key.
        mutateWithSource(userId, null, action, callback);
    }

    public void mutateWithSource(final long userId, RequestSource source, ConfirmationAction action,
            final FriendshipMutationCallback callback) {
        GraphQlCallInput input = new GraphQlCallInput();
        // The id goes as a decimal string; for example, 42L becomes "42".
        input.put("friend_id", String.valueOf(userId));
        input.put("confirmation_action", action.value);
        if (source != null) {
            input.put("source", source.value);
        }
        Futures.addCallback(graphServiceClient.mutate(GraphQLRequest.create(input)), new FutureCallback() {
            @Override
            public void onSuccess(Object result) {
                // The result report comes first, then onSuccess, then the status listeners.
                callback.onMutationResult(true, null, 0);
                callback.onSuccess();
                // Status listeners are called only when the answer is that model type; any other
                // result still counts as a success for the callback.
                if (result instanceof GSTModelShape1S0000000) {
                    for (FriendStatusListener listener : statusListeners) {
                        listener.onFriendStatusChanged(userId, ((GSTModelShape1S0000000) result).A50());
                    }
                }
            }

            @Override
            public void onFailure(Throwable error) {
                callback.onMutationResult(false, error, 0);
            }
        }, mainExecutor);
    }
}
