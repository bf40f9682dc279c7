/*
 * On click, reads A8i(538) from the model's A8R(27) child and hands it to
 * BoostCardView.setTargetUrl for the owning card. Unlike AdStatusClickListener, it does not check
 * that value for null.
 */
package app.livingroom;

import android.view.View;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

public final class OpenLinkClickListener implements View.OnClickListener {
    public final BoostCardView owner;
    public final GSTModelShape1S0000000 model;

    public OpenLinkClickListener(BoostCardView boostCardView, GSTModelShape1S0000000 s) {
        this.owner = boostCardView;
        this.model = s;
    }

    @Override
    public final void onClick(View view) {
        BoostCardView.setTargetUrl(this.owner, this.model.A8R(27).A8i(538));
    }
}
