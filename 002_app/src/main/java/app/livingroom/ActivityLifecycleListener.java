package app.livingroom;

import com.facebook.base.activity.FbFragmentActivity;

/** Hears the lifecycle of the activity the broadcast is shown in, while registered with it. */
public class ActivityLifecycleListener extends ActivityCallbacks {
    public FbFragmentActivity activity;
}
