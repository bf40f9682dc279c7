/*
 * A click listener that takes the given composer view out of compact mode.
 */
package app.livingroom;

import android.view.View;

/** The expand button leaves the composer's compact mode. */
public class ExpandClickListener implements View.OnClickListener {
    public final FacecastComposerView facecastComposerView;

    public ExpandClickListener(FacecastComposerView facecastComposerView) {
        this.facecastComposerView = facecastComposerView;
    }

    @Override
    public void onClick(View view) {
        // Passes false whatever the current mode, so repeated clicks have the same effect.
        this.facecastComposerView.setCompactMode(false);
    }
}
