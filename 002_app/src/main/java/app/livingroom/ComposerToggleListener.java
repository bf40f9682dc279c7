/*
 * Click handler that flips the composer through FeedbackInputAdapter.toggleComposer on the shared
 * adapter.
 */
package app.livingroom;

import android.view.View;

public final class ComposerToggleListener
implements View.OnClickListener {
    public final FeedbackInputAdapter composer;

    public ComposerToggleListener(FeedbackInputAdapter composer) {
        this.composer = composer;
    }

    @Override
    public final void onClick(View view) {
        FeedbackInputAdapter.toggleComposer(this.composer);
    }
}
