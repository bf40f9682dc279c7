/*
 * Holds the live surface view, host, fundraiser model and enabled flag as public fields;
 * updateDonation leaves them all unchanged.
 */
package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

public class DonationController extends ControllerBase {
    public HostedView liveSurfaceView;
    /** The composer the fundraiser format is offered in. */
    public BroadcastHost host;
    public GSTModelShape1S0000000 fundraiser;
    public boolean fundraiserEnabled;

    public DonationController(ControllerHost host) {
        super(host);
    }

    public void updateDonation(GSTModelShape1S0000000 gSTModelShape1S0000000) {
    }
}
