/*
 * Adapts the back-press listener to an Activity: each onBackPressed call is forwarded to the
 * wrapped activity's own back handling.
 */
package app.livingroom;

import android.app.Activity;

public final class ActivityBackHandler implements BackPressListener2 {
    public final Activity activity;

    public ActivityBackHandler(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onBackPressed() {
        activity.onBackPressed();
    }
}
