package app.livingroom;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

/**
 * Decides which incoming intents the app's activities and receivers act on, and remembers the
 * last intent each activity took with what was logged about it.
 */
public final class IncomingIntentRouter extends IncomingIntentHandler {
    public final DeeplinkRoutes routes = new DeeplinkRoutes();
    public Intent lastIntent;
    public IntentLogPayload lastPayload;

    public IncomingIntentRouter(AnalyticsEventFactory3 eventFactory) {
        super(eventFactory);
    }

    /** A receiver acts only on an intent that names what happened. */
    public final boolean shouldHandle(Context context, Object receiver, Intent intent) {
        return intent != null && intent.getAction() != null;
    }

    public final void route(Activity activity, Context context, Intent intent, IntentLogPayload payload) {
        if (activity.isFinishing()) {
            return;
        }
        this.lastIntent = intent;
        this.lastPayload = payload;
    }
}
