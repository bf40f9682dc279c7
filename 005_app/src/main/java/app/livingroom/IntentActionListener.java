package app.livingroom;

import android.content.Intent;

/** Takes the actions the app sends the browser as intents; true when the action was handled. */
public interface IntentActionListener {
    boolean handleIntentUrl(String action, Intent intent);
}
