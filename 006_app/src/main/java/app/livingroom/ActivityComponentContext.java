package app.livingroom;

import android.app.Activity;

/** The component context a screen's route props are built in: its activity. */
public class ActivityComponentContext extends ComponentContext2 {
    public final Activity activity;

    public ActivityComponentContext(Activity activity) {
        super(activity);
        this.activity = activity;
    }
}
