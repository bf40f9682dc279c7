package app.livingroom;

import android.content.Intent;

/**
 * Readies an intent that navigates back to an activity already on the stack: the activities above
 * it close and it gets the intent instead of opening again.
 */
public final class NavigationIntentDecorator {
    public final void decorate(Intent intent) {
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
    }
}
