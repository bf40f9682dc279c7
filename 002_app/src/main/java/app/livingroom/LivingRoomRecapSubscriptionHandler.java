/*
 * Keeps LivingRoomRecapState subscribed to recaps for the current living room. When the story
 * already has a recap at field 1339, onUpdate resets the state and returns. Otherwise, when the
 * living room id changes, it resets the state, records the new id and subscribes with a
 * LivingRoomRecapResultCallback that wraps a no-op callback. onClear only resets the state.
 */
package app.livingroom;

import com.facebook.auth.viewercontext.ViewerContext;
import com.facebook.graphql.calls.GQLCallInputCInputShape1S0000000;
import com.facebook.graphql.mqtt.GraphQLSubscriptionConnector;

/**
 * Handles living room recap subscriptions when the model updates.
 */
public final class LivingRoomRecapSubscriptionHandler
        implements SyncSubscriber {

    private ScopeSnapshot injector;

    /**
     * A no-op, so results and errors have an effect only through the state wrapper.
     */
    public final ResultCallback6 subscriptionCallback;

    private LivingRoomRecapSubscriptionHandler(InjectorContext context) {
        this.subscriptionCallback = new NoOpSubscriptionCallback();
        this.injector = new ScopeSnapshot(1, context);
    }

    public static LivingRoomRecapSubscriptionHandler create(InjectorContext context) {
        return new LivingRoomRecapSubscriptionHandler(context);
    }

    @Override
    public final void onUpdate(LivingRoomModel previous, LivingRoomModel current) {
        // A recap already in the story only resets the state, and no new subscription starts.
        if (current.story.graphModel.getModelField(1339) != null) {
            LivingRoomRecapState state = (LivingRoomRecapState) ServiceLocator.get(0, 24889, this.injector);
            state.reset();
            return;
        }
        
        // With the same id, the existing subscription is left as it is.
        if (!LivingRoomViewerUtil.isSameViewer(previous, current)) {
            ((LivingRoomRecapState) ServiceLocator.get(0, 24889, this.injector)).reset();
            LivingRoomRecapState state = (LivingRoomRecapState) ServiceLocator.get(0, 24889, this.injector);
            String liveRoomId = current.story.getLivingRoomId();
            // The viewer context is attached only when present; otherwise the request keeps its
            // default.
            ViewerContext viewerContext = current.viewer.getViewerContext();
            ResultCallback6 callback = this.subscriptionCallback;
            
            state.reset();
            state.storyId.set(liveRoomId);
            
            LivingRoomRecapSubscription subRequest = new LivingRoomRecapSubscription();
            GQLCallInputCInputShape1S0000000 input = new GQLCallInputCInputShape1S0000000(34);
            input.setStringField(liveRoomId, 3);
            subRequest.putCallInput("input", input);
            
            if (viewerContext != null) {
                subRequest.viewerContext = viewerContext;
            }
            
            try {
                GraphQLSubscriptionConnector connector = (GraphQLSubscriptionConnector) ServiceLocator.get(0, 33618, state.injector);
                // The handle is stored in the shared state object, not in this handler.
                SubscriptionHandle handle = connector.subscribe(subRequest, new LivingRoomRecapResultCallback(state, callback));
                state.subscription = handle;
            } catch (SubscriptionException e) {
                Logger2.logError("LivingRoomRecapSubscriptionHandler", "subscription failure", e);
                // The error is logged and handed to the no-op callback, and no retry follows.
                callback.onFailure(e);
            }
        }
    }

    @Override
    public final void onClear() {
        LivingRoomRecapState state = (LivingRoomRecapState) ServiceLocator.get(0, 24889, this.injector);
        state.reset();
    }
}
