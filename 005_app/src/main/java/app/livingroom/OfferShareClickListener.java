/*
 * Builds a plain-text send intent that carries the offer's share link, and lets the user pick the
 * app through a system chooser.
 */
package app.livingroom;

import android.content.Context;
import android.content.Intent;
import android.view.View;

/** Shares an offer's link through the apps that take text, from the place of the screen given. */
public final class OfferShareClickListener implements View.OnClickListener {
    public final OfferManager offerManager;
    public final Context context;
    public final OfferData offer;
    public final String location;

    public OfferShareClickListener(OfferManager offerManager, Context context, OfferData offer, String location) {
        this.offerManager = offerManager;
        this.context = context;
        this.offer = offer;
        this.location = location;
    }

    @Override
    public final void onClick(View view) {
        Intent send = new Intent(Intent.ACTION_SEND);
        send.setType("text/plain");
        // The link carries the offer view id in base64 as share_id; an offer without a view id
        // shares the bare offers URL.
        send.putExtra(Intent.EXTRA_TEXT, OfferManager.getShareUrl(offer));
        Intent chooser = Intent.createChooser(send, null);
        // setFlags replaces any flags with NEW_TASK, so the held context need not be an Activity.
        chooser.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(chooser);
    }
}
