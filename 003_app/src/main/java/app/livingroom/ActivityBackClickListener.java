package app.livingroom;

import android.app.Activity;
import android.view.View;

/**
 * A title bar's back button: a click runs the activity's back handling, as the back key does.
 */
public final class ActivityBackClickListener implements View.OnClickListener {
    public final Activity activity;

    public ActivityBackClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.onBackPressed();
    }
}
