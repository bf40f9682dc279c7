package app.livingroom;

import android.content.Context;

import com.facebook.interstitial.triggers.InterstitialTrigger;

/** An interstitial controller that shows its nux itself once the NUX manager picks it. */
public interface NuxSpec {
    /** Shows the nux for trigger in context; data is what the trigger's caller passed along. */
    void onTriggered(Context context, InterstitialTrigger trigger, Object data);
}
