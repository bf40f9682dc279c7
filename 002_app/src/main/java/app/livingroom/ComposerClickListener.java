/*
 * Click handler that hides the composer by setting the shared adapter's visibility state to
 * HIDDEN.
 */
package app.livingroom;

import android.view.View;

public final class ComposerClickListener
implements View.OnClickListener {
    public final FeedbackInputAdapter composer;

    public ComposerClickListener(FeedbackInputAdapter composer) {
        this.composer = composer;
    }

    @Override
    public final void onClick(View view) {
        this.composer.setVisibilityState(VisibilityState2.HIDDEN);
    }
}
