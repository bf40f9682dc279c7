/*
 * Keeps a per-user registry of thread subscription handles keyed by a long id, and uses it both to
 * open a GraphQL subscription for a thread and to hand upserted messages to the thread view that
 * owns the handle. subscribeToThread builds a request from the handle's token and several image
 * sizes and stores the resulting subscription on the handle. The subscription callback extracts
 * messages and posts an UpsertMessageRunnable to this object's handler, which then calls
 * upsertMessageInternal. getInstance hands out one instance per user scope.
 */
package app.livingroom;

import android.util.LongSparseArray;
import android.content.res.Resources;
import android.os.Handler;

import com.facebook.auth.userscope.UserScoped;
import com.facebook.graphql.calls.GQLCallInputCInputShape2S0000000;
import com.facebook.graphql.calls.GraphQlCallInput;
import com.facebook.graphql.mqtt.GraphQLSubscriptionConnector;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

@UserScoped
public final class MessageQueue2 {

    public ScopeSnapshot injector;

    private static UserScopedInjection scopeStore;

    /**
     * Maps an id to its ThreadSubscriptionHandle; messages for an id reach a thread view only
     * while a handle is registered here under that id.
     */
    public final LongSparseArray pendingRequests = new LongSparseArray();
    /**
     * Bound to MainThreadExecutor.mainLooper, so runnables posted here, such as message upserts,
     * run on that looper's thread.
     */
    public final Handler handler = new Handler(MainThreadExecutor.mainLooper);

    public static void subscribeToThread(MessageQueue2 queue,
                                         long threadId,
                                         ThreadSubscriptionHandle handle) {

        // Without a token there is nothing to subscribe with, so the handle keeps its current
        // subscription field unchanged.
        if (handle.threadToken == null) return;

        // A SubscriptionException is swallowed, which leaves handle.subscription as it was before
        // the call.
        try {
            GraphQLSubscriptionConnector connector = (GraphQLSubscriptionConnector) ServiceLocator.getService(0, 33618, queue.injector);

            // Profile pictures are requested at 36 dp and story previews at 108 dp, each converted
            // to pixels with the device resources before being sent as query variables.
            int profilePicSizePx = DensityUtil.dpToPx((Resources)
                    ServiceLocator.getService(2, 25855, queue.injector), 36.0f);

            int storyPreviewSizePx = DensityUtil.dpToPx((Resources)
                            ServiceLocator.getService(2, 25855, queue.injector),
                    108.0f);

            FreddieMessageSubscription subscription = new FreddieMessageSubscription();
            GraphQlCallInput input = new GQLCallInputCInputShape2S0000000(37);
            String threadToken = handle.threadToken;
            Preconditions.checkNotNull(threadToken);
            // The token is the only field set on the input object, which is then attached under
            // the data variable name.
            input.A0A("thread_token", threadToken);
            subscription.putInput("data", input);

            subscription.putInt("profile_pic_size", profilePicSizePx);
            subscription.putInt("full_screen_image_height",
                    ((MediaDimensions) ServiceLocator.getService(3, 25639, queue.injector)).getHeight());
            subscription.putInt("full_screen_image_width",
                    ((MediaDimensions) ServiceLocator.getService(3, 25639, queue.injector)).getWidth());
            // Both large preview dimensions use the same getPreviewDimension value, so the preview
            // is requested as a square.
            subscription.putInt("large_preview_image_height",
                    ((MediaDimensions) ServiceLocator.getService(3, 25639, queue.injector)).getPreviewDimension());
            subscription.putInt("large_preview_image_width",
                    ((MediaDimensions) ServiceLocator.getService(3, 25639, queue.injector)).getPreviewDimension());
            subscription.putInt("story_preview_image_size", storyPreviewSizePx);
            // The returned subscription is kept on the handle so a later token change can
            // unsubscribe it, and the callback carries threadId so its results are routed back to
            // the same registry entry.
            handle.subscription = connector.subscribe(subscription, new ThreadSubscriptionCallback(queue, threadId));
        } catch (SubscriptionException e) {
            // Do nothing.
        }
    }

    /**
     * Runs on the handler thread; nothing happens if no handle is registered for threadId or if
     * the weakly held thread view has already been collected.
     */
    public void upsertMessageInternal(long threadId,
                                      ImmutableList messageList,
                                      boolean isLocal) {
        ThreadSubscriptionHandle handle = (ThreadSubscriptionHandle) pendingRequests.get(threadId);
        ThreadViewServiceRef threadViewServiceRef = null;
        if (handle != null) {
            threadViewServiceRef = (ThreadViewServiceRef) handle.threadViewRef.get();
        }

        if (threadViewServiceRef != null) {
            threadViewServiceRef.threadState.onMessageUpserted(threadId, messageList, isLocal);
        }
    }

    private MessageQueue2(InjectorContext lp) {
        this.injector = new ScopeSnapshot(5, (InjectorContext) lp);
    }

    /**
     * Returns the single instance for the current user scope: enter reports whether a new value
     * must be built, and release runs on both the normal and the exceptional path so the scope
     * store is not left entered.
     */
    public static final MessageQueue2 getInstance(InjectorContext lp) {
        synchronized (MessageQueue2.class) {
            scopeStore = UserScopedInjection.obtain(scopeStore);
            MessageQueue2 instance;
            try {
                if (scopeStore.enter(lp)) {
                    InjectorContext scoped = (InjectorContext) scopeStore.getScopeAwareInjector();
                    scopeStore.value = new MessageQueue2(scoped);
                }
                instance = (MessageQueue2) scopeStore.value;
            } catch (Throwable th) {
                scopeStore.release();
                throw th;
            }
            scopeStore.release();
            return instance;
        }
    }
}
