package app.livingroom;

import android.app.Activity;
import android.content.Intent;

/**
 * A listener an FbFragmentActivity tells of its lifecycle and of the results it gets back;
 * listeners with a higher priority hear first. Subclasses take the events they need.
 */
public abstract class ActivityCallbacks implements ActivityListener {
    public int getPriority() {
        return 0;
    }

    public void onActivityCreated(Activity activity) {
    }

    public void onActivityStarted(Activity activity) {
    }

    public void onActivityResumed(Activity activity) {
    }

    public void onActivityPaused(Activity activity) {
    }

    public void onActivityStopped(Activity activity) {
    }

    public void onActivityDestroyed(Activity activity) {
    }

    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
    }
}
