/*
 * Runnable that sets the stored view to VISIBLE each time it runs.
 */
package app.livingroom;

import android.view.View;

/** Shows a view again. */
public final class UfiShowRunnable implements Runnable {
    public final View view;

    public UfiShowRunnable(View view) {
        this.view = view;
    }

    @Override
    public void run() {
        this.view.setVisibility(View.VISIBLE);
    }
}
