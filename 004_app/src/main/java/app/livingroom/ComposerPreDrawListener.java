/*
 * One-shot pre-draw listener that hands the activity's pre-draw completion to the activity's
 * handler.
 */
package app.livingroom;

import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import com.facebook.composer.activity.ComposerActivity;

public final class ComposerPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    public final ComposerActivity activity;
    public final ViewGroup rootView;

    public ComposerPreDrawListener(ComposerActivity composerActivity, ViewGroup rootView) {
        this.activity = composerActivity;
        this.rootView = rootView;
    }

    /**
     * Posts the completion runnable, then removes itself from the root view's observer so later
     * frames post nothing; returning true lets the current draw go ahead.
     */
    @Override
    public final boolean onPreDraw() {
        Runnable task = new ComposerActivityPostDrawRunnable(this);
        this.activity.handler.post(task);
        ViewTreeObserver observer = this.rootView.getViewTreeObserver();
        observer.removeOnPreDrawListener(this);
        return true;
    }
}
