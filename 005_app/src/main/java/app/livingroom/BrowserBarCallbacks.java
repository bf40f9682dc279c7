package app.livingroom;

import android.content.Intent;

/**
 * A browser extension that acts on intents sent to the in-app browser, and is let go with it.
 */
public interface BrowserBarCallbacks {
    /** Whether the extension handled the intent with this action. */
    boolean handleIntentUrl(String action, Intent intent);

    void destroy();
}
