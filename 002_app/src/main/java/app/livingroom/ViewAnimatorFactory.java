package app.livingroom;

import android.view.View;

/** Makes a ViewAnimator bound to one view. */
public final class ViewAnimatorFactory {
    public ViewAnimator forView(View view) {
        return new ViewAnimator(view);
    }
}
