package app.livingroom;

import android.app.IntentService;
import android.content.Intent;

/**
 * A service that handles the intents it is started with one at a time on its own worker thread,
 * and stops once none is left.
 */
public abstract class BaseIntentService extends IntentService {
    public BaseIntentService(String name) {
        super(name);
    }

    @Override
    protected final void onHandleIntent(Intent intent) {
        handleIntent(intent);
    }

    /** Handles one intent on the worker thread; intent is null when the service was restarted. */
    public abstract void handleIntent(Intent intent);
}
