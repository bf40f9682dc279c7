/*
 * Click listener that turns a click on any view into the given activity's back press; the view is
 * ignored.
 */
package app.livingroom;

import android.app.Activity;
import android.view.View;

public final class BackButtonListener implements View.OnClickListener {
    public final Activity activity;

    public BackButtonListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.onBackPressed();
    }
}
