/*
 * Click listener that dismisses the overlay snackbar.
 */
package app.livingroom;

import android.view.View;

public final class OverlayClickListener implements View.OnClickListener {
    public final SnackbarBuilder snackbar;

    public OverlayClickListener(final SnackbarBuilder snackbar) {
        super();
        this.snackbar = snackbar;
    }

    @Override
    public final void onClick(View v) {
        // The snackbar may be null or already hidden; in both cases the click does nothing.
        if(this.snackbar != null && this.snackbar.isShowing()) {
            this.snackbar.dismiss();
        }

    }
}
