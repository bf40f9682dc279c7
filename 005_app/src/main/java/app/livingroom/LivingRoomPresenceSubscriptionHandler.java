/*
 * Filters subscription payloads by living room before forwarding them to the holder's presence
 * callback. A payload whose room id equals the holder's current id is passed on whole, while a
 * mismatch only logs a warning. Null results and payloads without a room model are ignored.
 * Failures are logged and forwarded to the callback.
 */
package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModel;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

import com.google.common.base.Objects;

/**
 * LivingRoomPresenceSubscriptionHandler ensures that the subscription payload is for the current living room
 * and invokes the presence callback
 */
public final class LivingRoomPresenceSubscriptionHandler implements ResultCallback {

    public final LivingRoomPresenceSubscription subscriptionHolder;

    public LivingRoomPresenceSubscriptionHandler(LivingRoomPresenceSubscription livingRoomPresenceSubscription) {
        this.subscriptionHolder = livingRoomPresenceSubscription;
    }

    @Override
    public void onSuccess(Object o) {
        GSTModel result = (GSTModel) o;
        if (result != null) {
            GSTModelShape1S0000000 livingRoom = result.getModel(732);
            if (livingRoom != null) {
                // Objects.equal treats two nulls as equal, so with a cleared id, a payload whose
                // room id is also null is still forwarded.
                if (Objects.equal(subscriptionHolder.mLivingRoomId.get(), livingRoom.getString(231))) {
                    subscriptionHolder.mPresenceCallback.onSuccess(result);
                } else {
                    DebugLog.warn("TAG", "Payload living room does not match current living room");
                }
            }
        }
    }

    @Override
    public void onFailure(Throwable throwable) {
        DebugLog.error("LivingRoomPresenceSubscriptionHandler", "Presence subscription failure");
        subscriptionHolder.mPresenceCallback.onFailure(throwable);
    }
}
