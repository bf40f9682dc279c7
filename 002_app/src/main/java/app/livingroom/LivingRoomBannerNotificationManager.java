/*
 * Keeps one banner-notification subscription open for the living room of the current live story.
 * onUpdate reopens it whenever the living room id changes, and a story that is not live, or
 * onClear, closes it. Payloads go from the connector to LivingRoomBannerCallback, which checks the
 * id, and then to this manager's LivingRoomBannerAckCallback. livingRoomId is shared with that ack
 * callback and decides whether results are still acted on.
 */
package app.livingroom;

import com.facebook.graphql.calls.GQLCallInputCInputShape1S0000000;
import com.facebook.graphql.mqtt.GraphQLSubscriptionConnector;
import com.facebook.inject.APAProviderImpl;

public final class LivingRoomBannerNotificationManager
        implements SyncSubscriber {

    public ScopeSnapshot injector;

    private final LivingRoomSubscriptionHolder subscriptionHolder;

    public final ResultCallback6 ackCallback;
    public String livingRoomId;

    /**
     * The ack callback must exist before the holder, because the holder keeps it as the target for
     * checked payloads.
     */
    private LivingRoomBannerNotificationManager(InjectorContext context, APAProviderImpl callbackProvider) {
        this.ackCallback = new LivingRoomBannerAckCallback(this);
        this.injector = new ScopeSnapshot(2, context);
        ResultCallback6 callback = this.ackCallback;
        this.subscriptionHolder = new LivingRoomSubscriptionHolder(callbackProvider, callback);
    }

    public static LivingRoomBannerNotificationManager create(InjectorContext context) {
        return new LivingRoomBannerNotificationManager(context, new APAProviderImpl(context, 587));
    }

    @Override
    public void onUpdate(LivingRoomModel previous, LivingRoomModel current) {
        if (!current.story.isLive) {
            onClear();
            return;
        }
        
        // The same id with a non-null livingRoomId means the subscription is already current. The
        // null check forces a resubscribe after onClear even when the id is unchanged.
        if (LivingRoomViewerUtil.isSameViewer(previous, current) && this.livingRoomId != null) {
            return;
        }
        
        String livingRoomId = current.story.getLivingRoomId();
        this.livingRoomId = livingRoomId;
        
        LivingRoomSubscriptionHolder holder = this.subscriptionHolder;
        // unsubscribe clears currentId, so the new id must be set only after it. An in-flight
        // payload for the old room then fails the id check.
        LivingRoomSubscriptionHolder.unsubscribe(holder);
        holder.currentId.set(livingRoomId);
        
        LivingRoomBannerNotificationSubscription subRequest = new LivingRoomBannerNotificationSubscription();
        GQLCallInputCInputShape1S0000000 callInput = new GQLCallInputCInputShape1S0000000(24);
        callInput.setStringField(livingRoomId, 3);
        subRequest.putCallInput("data", callInput);
        
        NtContextProvider ntContextProvider = 
            (NtContextProvider) ServiceLocator.get(1, 26097, holder.injector);
        subRequest.putCallInput("nt_context", ntContextProvider.get());
        
        try {
            LivingRoomBannerCallback callback = new LivingRoomBannerCallback(holder);
            GraphQLSubscriptionConnector connector = 
                (GraphQLSubscriptionConnector) ServiceLocator.get(0, 33618, holder.injector);
            SubscriptionHandle handle = connector.subscribe(subRequest, callback);
            holder.subscription = handle;
        } catch (SubscriptionException e) {
            // On failure the holder is reset so no stale handle or id remains, and the error goes
            // to the ack callback, whose onFailure does nothing.
            LivingRoomSubscriptionHolder.unsubscribe(holder);
            holder.callback.onFailure(e);
        }
    }

    @Override
    public void onClear() {
        this.livingRoomId = null;
        LivingRoomSubscriptionHolder.unsubscribe(this.subscriptionHolder);
    }
}
