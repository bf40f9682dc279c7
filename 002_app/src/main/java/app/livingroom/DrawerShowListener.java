/*
 * Keeps the view visible at both the start and the end of the show animation.
 */
package app.livingroom;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

/** Ends the drawer's show animation: the drawer is left visible. */
public class DrawerShowListener extends AnimatorListenerAdapter {
    public final FacecastInteractionController facecastInteractionController;
    public final View view;

    public DrawerShowListener(FacecastInteractionController facecastInteractionController, View view) {
        this.facecastInteractionController = facecastInteractionController;
        this.view = view;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        // The view is shown at the start so the animation is seen from its first frame.
        this.view.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // onAnimationEnd also runs after a cancel, so a cut-short show still leaves the view
        // visible.
        this.view.setVisibility(View.VISIBLE);
    }
}
