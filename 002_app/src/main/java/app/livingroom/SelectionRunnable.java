package app.livingroom;

import com.facebook.facecast.donation.FacecastDonationFundraiserSelectionDialog;

/**
 * Closes the fundraiser selection dialog once a pick has been reported.
 */
public final class SelectionRunnable implements Runnable {
    public final FacecastDonationFundraiserSelectionDialog dialog;

    public SelectionRunnable(FacecastDonationFundraiserSelectionDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void run() {
        this.dialog.dismiss();
    }
}
