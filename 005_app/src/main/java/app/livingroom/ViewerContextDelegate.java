package app.livingroom;

import android.app.Activity;

/**
 * The viewer context store an activity's viewer context goes to.
 */
public final class ViewerContextDelegate {
    public final Activity activity;
    public final ViewerContextProvider2 store;

    public ViewerContextDelegate(Activity activity) {
        this.activity = activity;
        this.store = ViewerContextProvider2.getInstance(ServiceLocator.get(activity));
    }
}
