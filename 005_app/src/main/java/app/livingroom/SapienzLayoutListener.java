/*
 * Adds the activity to the logger's weakly held activity set on the first global layout of its
 * content view, then unregisters itself, so later layouts add nothing.
 */
package app.livingroom;

import android.app.Activity;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Notes an activity once its content has been laid out, then stops listening.
 */
public final class SapienzLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final SapienzInteractionLogger logger;
    public final Activity activity;
    public final View contentView;

    public SapienzLayoutListener(SapienzInteractionLogger logger, Activity activity, View contentView) {
        this.logger = logger;
        this.activity = activity;
        this.contentView = contentView;
    }

    @Override
    public final void onGlobalLayout() {
        this.logger.activities.add(this.activity);
        // Goes through the view's current observer so the listener is really removed and does not
        // run on every later layout.
        this.contentView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
    }
}
