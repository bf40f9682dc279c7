package app.livingroom;

import android.view.View;

import com.facebook.composer.minutiae.activity.MinutiaeObjectSelectorActivity;

/**
 * Redraws the object selector in a search's load state: LOADING while it runs, ERROR with a retry
 * click when it failed.
 */
public final class ComponentListener {
    public final MinutiaeObjectSelectorActivity activity;

    public ComponentListener(MinutiaeObjectSelectorActivity activity) {
        this.activity = activity;
    }

    public final void onStateChanged(Integer state, View.OnClickListener retryListener) {
        if (this.activity.mComponentTree != null) {
            this.activity.mComponentTree.setRoot(MinutiaeObjectSelectorActivity.buildConfig(this.activity, state, retryListener));
        }
    }
}
