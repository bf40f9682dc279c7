package app.livingroom;

import android.app.Activity;
import android.view.View;

/**
 * Makes a click on the title bar's back button behave like the back key of the activity.
 */
public final class TitleBarBackClickListener implements View.OnClickListener {
    public final Activity activity;

    public TitleBarBackClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.onBackPressed();
    }
}
