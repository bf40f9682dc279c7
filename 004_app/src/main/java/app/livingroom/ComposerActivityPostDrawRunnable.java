/*
 * Posted work that calls ComposerActivity.onPreDrawComplete for the activity held by the
 * ComposerPreDrawListener that created it. Because it is posted from onPreDraw, the call runs
 * after that pre-draw pass returns.
 */
package app.livingroom;

import com.facebook.composer.activity.ComposerActivity;

public final class ComposerActivityPostDrawRunnable implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.composer.activity.ComposerActivity$1$1";
    public final ComposerPreDrawListener parent;

    public ComposerActivityPostDrawRunnable(ComposerPreDrawListener parent) {
        this.parent = parent;
    }

    @Override
    public final void run() {
        ComposerActivity activity = this.parent.activity;
        ComposerActivity.onPreDrawComplete(activity);
    }
}
