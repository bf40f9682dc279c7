package app.livingroom;

import android.app.Activity;
import android.content.Intent;

/**
 * Acts on the intents that reach the app's activities. An intent it routes away is not for the
 * activity that got it: that activity ends without acting on it.
 */
public abstract class IncomingIntentHandler {
    public final AnalyticsEventFactory3 eventFactory;

    protected IncomingIntentHandler(AnalyticsEventFactory3 eventFactory) {
        this.eventFactory = eventFactory;
    }

    public void routeIntent(Activity activity, Intent intent) {
        if (intent == activity.getIntent() && !activity.isFinishing()) {
            activity.finish();
        }
    }
}
