package app.livingroom;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

/** The fragment manager of the activity a context belongs to. */
public final class FragmentManagerSource {
    public final FragmentActivity activity;

    public FragmentManagerSource(FragmentActivity activity) {
        this.activity = activity;
    }

    /** Fails when the context is not inside a FragmentActivity, since nothing could show there. */
    public static FragmentManagerSource create(Context context) {
        FragmentActivity activity = ContextUtils.findContextOfType(context, FragmentActivity.class);
        if (activity == null) {
            throw new IllegalArgumentException("No FragmentActivity in " + context);
        }
        return new FragmentManagerSource(activity);
    }

    public FragmentManager getFragmentManager() {
        return activity.getSupportFragmentManager();
    }
}
