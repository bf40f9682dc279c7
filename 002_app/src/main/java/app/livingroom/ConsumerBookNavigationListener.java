package app.livingroom;

import android.app.Activity;
import android.view.View;

/**
 * The booking screen's toolbar navigation button: goes back as the back key does.
 */
public final class ConsumerBookNavigationListener implements View.OnClickListener {
    public final Activity activity;

    public ConsumerBookNavigationListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.onBackPressed();
    }
}
