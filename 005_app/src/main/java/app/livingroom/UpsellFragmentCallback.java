package app.livingroom;

import com.facebook.location.upsell.BaseLocationUpsellActivity;

/**
 * Ends the location upsell with the answer the upsell fragment gives.
 */
public final class UpsellFragmentCallback {
    public final BaseLocationUpsellActivity activity;

    public UpsellFragmentCallback(BaseLocationUpsellActivity activity) {
        this.activity = activity;
    }

    public final void onResult(boolean accepted) {
        activity.completeUpsell(accepted);
    }
}
