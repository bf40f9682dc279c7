package app.livingroom;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

/**
 * Browser extension that confirms a saved link: when the app reports the outcome of a save, it
 * shows the snackbar on the main thread.
 */
public class SaveLinkExtension extends BrowserExtension implements BrowserBarCallbacks {
    @Override
    public boolean handleIntentUrl(String action, Intent intent) {
        if (!"ACTION_SAVE_LINK".equals(action) || !intent.hasExtra("EXTRA_SAVE_LINK_SUCCEED")) {
            return false;
        }
        new Handler(Looper.getMainLooper()).post(new SaveLinkToastRunnable(this, intent));
        return true;
    }
}
