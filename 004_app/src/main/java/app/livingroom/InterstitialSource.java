package app.livingroom;

import android.content.Context;
import android.content.Intent;

/** An interstitial shown as a screen of its own: the surface it is logged under and the intent that opens it. */
public interface InterstitialSource {
    String getSurfaceId();

    Intent getIntent(Context context);
}
