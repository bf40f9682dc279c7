package app.livingroom;

import android.app.Activity;

import com.google.common.collect.ImmutableSet;

/**
 * Tells whether an activity is one of the screens it names, by class name.
 */
public final class ActivityMatcher {
    private final ImmutableSet<String> activityClassNames;

    public ActivityMatcher(String... activityClassNames) {
        this.activityClassNames = ImmutableSet.copyOf(activityClassNames);
    }

    public final boolean matches(Activity activity) {
        return activity != null && this.activityClassNames.contains(activity.getClass().getName());
    }
}
