/*
 * Holds the dialog given at construction and dismisses it on each click.
 */
package app.livingroom;

import android.view.View;

import com.facebook.facecast.donation.FacecastDonationFundraiserSelectionDialog;

/**
 * The fundraiser selection dialog's back button: closes the dialog.
 */
public final class BackClickListener6 implements View.OnClickListener {
    public final FacecastDonationFundraiserSelectionDialog dialog;

    public BackClickListener6(FacecastDonationFundraiserSelectionDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // The clicked view is ignored, so any view using this listener closes the dialog.
        this.dialog.dismiss();
    }
}
