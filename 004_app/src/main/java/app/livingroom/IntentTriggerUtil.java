/*
 * Puts a navigation trigger extra on an intent, and chooses the form of that extra from the
 * intent's URI scheme.
 */
package app.livingroom;

import android.content.Intent;

import com.facebook.messaging.send.trigger.NavigationTrigger;

public final class IntentTriggerUtil {
    /** Attaches the navigation trigger to an intent. Messenger Lite schemes receive it as a String. */
    public static void putTriggerExtra(Intent intent, NavigationTrigger trigger) {
        String scheme = intent.getScheme();
        // Stays 0 when the scheme is null or matches neither listed case, and then the trigger
        // object itself is stored. An intent with no data URI is one such case.
        int schemeMatches = 0;
        if (scheme != null) {
            switch (scheme) {
                case "fb-messenger-lite":
                case "fb-messenger-lite-secure": {
                    schemeMatches = 1;
                    break;
                }
                default: break;
            }
        }

        if (schemeMatches != 0) {
            String value = trigger != null ? trigger.A02() : null;
            intent.putExtra(NavigationTriggerType.TRIGGER_EXTRA.value, value);
            return;
        }
        intent.putExtra(NavigationTriggerType.TRIGGER_EXTRA.value, trigger);
    }
}
