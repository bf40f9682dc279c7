/*
 * Sends a block of a messaging thread to the server as a GraphQL mutation through the shared graph
 * service client. Any failure is logged here. The caller gets the same future and can attach its
 * own callbacks to it.
 */
package app.livingroom;

import com.facebook.graphql.calls.GraphQlCallInput;
import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;

/**
 * Blocks a messaging thread for its owner: the block goes to the server as a mutation and its
 * outcome is handed to the listeners the caller gives.
 */
public final class BlockActionHandler {
    /**
     * One handler is shared; double-checked locking on the class makes it once, and volatile
     * publishes it fully built.
     */
    private static volatile BlockActionHandler sInstance;
    private final GraphServiceClient graphServiceClient;

    /**
     * The graph client is taken from the injector given on the first getInstance call only; later
     * injectors are not consulted.
     */
    private BlockActionHandler(InjectorLike injector) {
        this.graphServiceClient = GraphServiceClient.getInstance(injector);
    }

    public static BlockActionHandler getInstance(InjectorLike injector) {
        if (sInstance == null) {
            synchronized (BlockActionHandler.class) {
                if (sInstance == null) {
                    sInstance = new BlockActionHandler(injector);
                }
            }
        }
        return sInstance;
    }

    public final ListenableFuture blockThread(String threadId, String ownerId) {
        GraphQlCallInput input = new GraphQlCallInput();
        // The owner's id is sent under the actor_id key.
        input.put("thread_id", threadId);
        input.put("actor_id", ownerId);
        ListenableFuture result = graphServiceClient.mutate(GraphQLRequest.create(input));
        // The direct executor runs this callback on whichever thread completes the future, so the
        // logging needs no other executor.
        Futures.addCallback(result, new FutureCallback() {
            @Override
            public void onSuccess(Object value) {
            }

            @Override
            public void onFailure(Throwable error) {
                Logger2.logError("BlockActionHandler", error, "Blocking thread failed");
            }
        }, MoreExecutors.directExecutor());
        // The mutation's own future is returned, not one chained from the callback, so failures
        // still reach the caller.
        return result;
    }
}
