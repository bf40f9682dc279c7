package app.livingroom;

import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.FutureCallback;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Future;

/**
 * Fetches the users chatting about one story through the GraphQL client and hands them to the
 * callback of the overlay it serves. The users, viewers and pending users already seen are kept by
 * id until the overlay detaches.
 */
public final class PrattleFetcher implements FutureCallback {
    private static final String QUERY = "LivingRoomPrattleUsers";

    private final GraphServiceClient client;
    public Future future;
    public PrattleUsersCallback callback;
    public String storyId;
    public final Map userCache = new HashMap();
    public final Map viewerCache = new HashMap();
    public final Map pendingCache = new HashMap();

    public PrattleFetcher(InjectorLike injector) {
        this.client = GraphServiceClient.getInstance(injector);
    }

    /** Starts a fetch unless one is running; it fails while no GraphQL server is reachable. */
    public final synchronized void fetch(String storyId) {
        if (this.future != null && !this.future.isDone()) {
            return;
        }
        this.storyId = storyId;
        GraphQLRequest request = new GraphQLRequest(QUERY);
        request.queryParams = storyId;
        FetchTask task = this.client.execute(request);
        this.future = task;
        FutureCallbacks.addCallback(task, this);
    }

    @Override
    public final void onSuccess(Object result) {
        ImmutableList users = result instanceof ImmutableList ? (ImmutableList) result : ImmutableList.of();
        PrattleUsersCallback prattleUsersCallback;
        synchronized (this) {
            prattleUsersCallback = this.callback;
        }
        if (prattleUsersCallback != null) {
            prattleUsersCallback.onPrattleUsersChanged(users, this.storyId);
        }
    }

    @Override
    public final void onFailure(Throwable throwable) {
    }
}
