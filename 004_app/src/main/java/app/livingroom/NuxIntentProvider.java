package app.livingroom;

import android.content.Context;
import android.content.Intent;

/**
 * A nux interstitial known by its id, which makes the intent of the screen it opens.
 */
public interface NuxIntentProvider {
    Intent createIntent(Context context);

    String getNuxId();
}
