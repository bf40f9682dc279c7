/*
 * Moves the controller's container between its original parent and the overlay as the keyboard
 * shows and hides. When the keyboard shows, it attaches the container to the overlay at the
 * bottom, lifts it by the keyboard height and swaps in another background. When the keyboard
 * hides, it returns the container to its original parent with the saved translation and
 * background.
 */
package app.livingroom;

import android.view.ViewGroup;
import android.widget.FrameLayout;

public final class ViewReparentListener implements SoftKeyboardStateListener {
    public final ViewReparentController host;

    @Override
    public final void onKeyboardHeightChanged(int i) {
    }

    public ViewReparentListener(ViewReparentController viewReparentController) {
        this.host = viewReparentController;
    }

    @Override
    public final void onKeyboardHidden() {
        // Acts only when the container carries FrameLayout params and is not already in its
        // original parent, so repeated hides do nothing.
        if ((this.host.container.getLayoutParams() instanceof FrameLayout.LayoutParams) && this.host.container.getParent() != this.host.parentView) {
            ((ViewGroup) this.host.container.getParent()).removeView(this.host.container);
            this.host.parentView.addView(this.host.container);
            this.host.container.setTranslationY(this.host.originalTranslationY);
            ViewBackgrounds.setBackground(this.host.container, this.host.originalBackground);
        }
    }

    @Override
    public final void onKeyboardShown(int i) {
        // The parent check lets repeated shows only update translation and background without
        // adding the view again.
        if (this.host.container.getParent() != this.host.overlayView) {
            ((ViewGroup) this.host.container.getParent()).removeView(this.host.container);
            // Copies the current params into FrameLayout params so that the overlay can apply
            // gravity.
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(this.host.container.getLayoutParams());
            // 80 is Gravity.BOTTOM, pinning the container to the overlay's bottom edge.
            layoutParams.gravity = 80;
            this.host.overlayView.addView(this.host.container, layoutParams);
        }
        if (this.host.container.getLayoutParams() instanceof FrameLayout.LayoutParams) {
            KeyboardReparentCallback commentsView = this.host.callback;
            commentsView.onMovedAboveKeyboard();
            // A negative translation lifts the container by the keyboard height; for example, a
            // 700 px keyboard gives -700.
            this.host.container.setTranslationY(-i);
            this.host.container.setBackgroundResource(2132151140);
        }
    }
}
