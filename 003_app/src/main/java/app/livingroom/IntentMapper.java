package app.livingroom;

import android.content.Intent;

/**
 * Turns the intent that opened a deep link into the intent of the screen that shows it. A mapper
 * that is not enabled maps nothing.
 */
public abstract class IntentMapper {
    public boolean isEnabled() {
        return true;
    }

    /**
     * Whether the screen the mapper opens replaces the one the link came from.
     */
    public boolean isRedirectEnabled() {
        return false;
    }

    public Intent mapIntent(Intent intent) {
        return intent;
    }

    public Intent applyClearTopFlag(Intent intentToShow) {
        return intentToShow;
    }

    /**
     * The intent to start for intent, or null when there is none.
     */
    public Intent resolveIntent(Intent intent) {
        Intent mapped = mapIntent(intent);
        return mapped == null ? null : applyClearTopFlag(mapped);
    }
}
