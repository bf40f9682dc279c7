/*
 * Holds the intent that setDidPrefetch writes the did-prefetch flag into.
 */
package app.livingroom;

import android.content.Intent;

public final class PrefetchIntentResult extends AbstractPrefetchListener {
    public final Intent intent;

    public PrefetchIntentResult(Intent intent) {
        this.intent = intent;
    }
}
