/*
 * Filters raw banner subscription payloads before they reach the holder's callback. A payload is
 * forwarded only when its nested model at field 735 has a string at field 271 equal to the id the
 * holder currently expects. Mismatches are logged as warnings, and failures are logged and passed
 * on unchanged.
 */
package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModelTree;
import com.google.common.base.Objects;

public final class LivingRoomBannerCallback implements ResultCallback6 {
    public final LivingRoomSubscriptionHolder holder;

    public LivingRoomBannerCallback(LivingRoomSubscriptionHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onSuccess(Object result) {
        GSTModelTree model = (GSTModelTree) result;
        
        GSTModelTree token = model == null ? null : model.getModelField(735);
        
        if (token != null) {
            LivingRoomSubscriptionHolder h = this.holder;
            // currentId is replaced on resubscribe and cleared on unsubscribe, so payloads still
            // carrying an old id are rejected here.
            if (Objects.equal(token.getStringField(271), h.currentId.get())) {
                // The whole model is passed on, not the token, so the receiving callback looks up
                // field 735 again.
                h.callback.onSuccess(model);
            } else {
                String tag = "LivingRoomBannerNotificationSubscriptionHandler";
                String msg = "Wrong living room id received from banner subscription";
                Logger2.logWarning(tag, msg);
            }
        }
    }

    @Override
    public final void onFailure(Throwable throwable) {
        String tag = "LivingRoomBannerNotificationSubscriptionHandler";
        String msg = "Banner subscription failure";
        Logger2.logError(tag, msg, throwable);
        LivingRoomSubscriptionHolder h = this.holder;
        h.callback.onFailure(throwable);
    }
}
