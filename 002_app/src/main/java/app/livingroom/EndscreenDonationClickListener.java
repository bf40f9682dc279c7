/*
 * Opens the donation link when the end-screen donate button is tapped. The link comes from the
 * model captured when setupDonationViewContentsAtEndScreen attached this listener.
 */
package app.livingroom;

import android.view.View;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

public final class EndscreenDonationClickListener implements View.OnClickListener {
    public final VideoBroadcastEndscreenDonationView donationView;
    public final GSTModelShape1S0000000 endscreenModel;

    public EndscreenDonationClickListener(VideoBroadcastEndscreenDonationView videoBroadcastEndscreenDonationView, GSTModelShape1S0000000 gSTModelShape1S0000000) {
        this.donationView = videoBroadcastEndscreenDonationView;
        this.endscreenModel = gSTModelShape1S0000000;
    }

    @Override
    public final void onClick(View view) {
        VideoBroadcastEndscreenDonationView videoBroadcastEndscreenDonationView = this.donationView;
        // The link is read from the model at click time and passed, together with the view's
        // context, to the navigator that the view obtained in its constructor.
        videoBroadcastEndscreenDonationView.donationNavigator.openLink(videoBroadcastEndscreenDonationView.getContext(), this.endscreenModel.A8i(304));
    }
}
