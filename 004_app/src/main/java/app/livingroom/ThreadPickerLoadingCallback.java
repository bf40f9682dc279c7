/*
 * Adds a composer view as the flipper's last child and shows it; removal only detaches the view
 * and picks no page itself. Both methods do nothing while the controller has no flipper.
 */
package app.livingroom;

import android.view.View;

/** Puts the thread composer's views into the picker's flipper after the picker, and shows them. */
public final class ThreadPickerLoadingCallback implements LoadingCallback {
    public final ThreadPickerController controller;

    public ThreadPickerLoadingCallback(ThreadPickerController controller) {
        this.controller = controller;
    }

    @Override
    public final void addView(View view) {
        if (this.controller.viewFlipper != null) {
            this.controller.viewFlipper.addView(view);
            // The index is looked up after adding, so it is the view's real position.
            this.controller.viewFlipper.setDisplayedChild(this.controller.viewFlipper.indexOfChild(view));
        }
    }

    @Override
    public final void removeView(View view) {
        if (this.controller.viewFlipper != null) {
            this.controller.viewFlipper.removeView(view);
        }
    }
}
