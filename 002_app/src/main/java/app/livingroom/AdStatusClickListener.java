/*
 * Handles a click on an ad's status area in a BoostCardView by reading nested fields of the model
 * captured at construction. It either shows a status message on the card or opens a target URL.
 */
package app.livingroom;

import android.view.View;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

public final class AdStatusClickListener implements View.OnClickListener {
    public final BoostCardView owner;
    public final GSTModelShape1S0000000 model;

    public AdStatusClickListener(BoostCardView boostCardView, GSTModelShape1S0000000 s) {
        this.owner = boostCardView;
        this.model = s;
    }

    @Override
    public final void onClick(View view) {
        GSTModelShape1S0000000 A8R = this.model.A8R(1396);
        GSTModelShape1S0000000 A8R2 = A8R.A8R(1508);
        // A non-null A8R(1508) takes priority: the card is reset, shown that text and given a new
        // status, and the URL branch is skipped. Otherwise the URL from A8i(538) is used, and only
        // when it is non-null.
        if (A8R2 != null) {
            BoostCardView.reset(this.owner);
            this.owner.statusText.setText(A8R2.A8i(508));
            BoostCardView.setStatus(this.owner, 2131099682, 2131232951);
            return;
        }
        String A8i = A8R.A8i(538);
        if (A8i != null) {
            BoostCardView.setTargetUrl(this.owner, A8i);
        }
    }
}
