package app.livingroom;

import android.content.Intent;

/**
 * Asks the flow's activity to go somewhere: to start the intent, or, when returnsResult, to finish
 * with the intent as its result.
 */
public final class NavigationResult implements Event {
    public final Intent intent;
    public final boolean returnsResult;

    public NavigationResult(Intent intent) {
        this(intent, false);
    }

    public NavigationResult(Intent intent, boolean returnsResult) {
        this.intent = intent;
        this.returnsResult = returnsResult;
    }
}
