package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

public class DonationController {
    public HostedView liveSurfaceView;
    public Object host;
    public GSTModelShape1S0000000 fundraiser;
    public boolean fundraiserEnabled;

    public void updateDonation(GSTModelShape1S0000000 gSTModelShape1S0000000) {
    }

    /** Drops the fundraiser panel, so the next broadcast builds its own. */
    public void release() {
        this.liveSurfaceView = null;
        this.fundraiser = null;
    }
}
