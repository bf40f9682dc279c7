/*
 * Finishes the calendar activity held in activityRef on any click, whichever view was tapped.
 */
package app.livingroom;

import android.view.View;

import com.facebook.base.activity.FbFragmentActivity;

public final class CloseClickListener3 implements View.OnClickListener {
    public final ActivityRef activityRef;

    public CloseClickListener3(ActivityRef activityRef) {
        this.activityRef = activityRef;
    }

    @Override
    public void onClick(View view) {
        ((FbFragmentActivity) activityRef.activity).finish();
    }
}
