package app.livingroom;

import android.content.Context;

import com.facebook.interstitial.triggers.InterstitialTrigger;
import com.google.common.collect.ImmutableList;

/**
 * The avatar editor's NUX interstitial, with the avatar items it shows; it is valid once the items
 * have come in.
 */
public class AvatarItemsResult extends AbstractInterstitialController {
    public static final String KEY = "6199";

    public ImmutableList items;

    @Override
    public String getInterstitialId() {
        return KEY;
    }

    @Override
    public ImmutableList<InterstitialTrigger> getTriggers() {
        return ImmutableList.of();
    }

    /** Hands this NUX, with the items it holds, to the callback for the interstitial id. */
    public void load(Context context, String interstitialId, NuxModelCallback callback) {
        callback.onModelLoaded(this);
    }

    public boolean isValid() {
        return items != null && !items.isEmpty();
    }
}
