package app.livingroom;

import android.view.View;

/**
 * Shows the composer's content in the thread picker's flipper once it is loaded, and goes back to
 * the picker's first page when the content is cleared.
 */
public final class ThreadPickerDialogLoadingCallback implements ViewCallback {
    public final ThreadPickerDialog dialog;

    public ThreadPickerDialogLoadingCallback(ThreadPickerDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onContentReady(View view) {
        if (this.dialog.flipper.indexOfChild(view) < 0) {
            this.dialog.flipper.addView(view);
        }
        this.dialog.flipper.setDisplayedChild(this.dialog.flipper.indexOfChild(view));
    }

    @Override
    public final void onContentCleared(View view) {
        this.dialog.flipper.removeView(view);
        this.dialog.flipper.setDisplayedChild(0);
    }
}
