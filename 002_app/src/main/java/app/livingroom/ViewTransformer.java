package app.livingroom;

import android.view.View;

/**
 * Moves an anchor view along an expand animation: scale from the controller, and progress as the
 * view's opacity. Any progress above 0 shows the view again after a collapse hid it.
 */
public final class ViewTransformer {
    public final View view;

    public ViewTransformer(View view) {
        this.view = view;
    }

    public void setScaleX(float scaleX) {
        this.view.setScaleX(scaleX);
    }

    public void setScaleY(float scaleY) {
        this.view.setScaleY(scaleY);
    }

    public void setProgress(float progress) {
        float alpha = Math.max(0.0f, Math.min(1.0f, progress));
        this.view.setAlpha(alpha);
        if (alpha > 0.0f && this.view.getVisibility() != View.VISIBLE) {
            this.view.setVisibility(View.VISIBLE);
        }
    }
}
