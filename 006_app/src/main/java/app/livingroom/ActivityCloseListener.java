/*
 * A click listener that finishes the activity it was built with each time its view is clicked.
 */
package app.livingroom;

import android.app.Activity;
import android.view.View;

/** A title bar's close button: finishes the activity. */
public final class ActivityCloseListener implements View.OnClickListener {
    public final Activity activity;

    public ActivityCloseListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // A null activity makes the click do nothing instead of throwing.
        if (this.activity != null) {
            this.activity.finish();
        }
    }
}
