/*
 * Binds a boost's data model to a row. setDataModel must come before bind: bind remembers the row,
 * writes the footer from the model's call-to-action link, then pushes the model into the row
 * through BoostModelUtil. unbind drops the row, so later footer updates do nothing until the next
 * bind.
 */
package app.livingroom;

import android.view.View;

import com.facebook.adinterfaces.model.boostpost.AdInterfacesBoostedComponentDataModel;

/**
 * The WhatsApp card of a boost: the call to action its ad shows, and under it the link the ad
 * opens.
 */
public final class BoostedWhatsAppComponent extends BasePresenter {
    public AdInterfacesBoostedComponentDataModel dataModel;
    public RowState callToActionView;

    @Override
    public final void setDataModel(AdInterfacesBoostedComponentDataModel model) {
        this.dataModel = model;
    }

    @Override
    public final void bind(View view, RowState rowState) {
        super.bind(view, rowState);
        this.callToActionView = rowState;
        // Must come after callToActionView is set, or showUrlFooter returns early and leaves the
        // previous footer showing.
        showUrlFooter(this, this.dataModel);
        BoostModelUtil.updateModel(rowState, this.dataModel);
    }

    @Override
    public final void unbind() {
        super.unbind();
        this.callToActionView = null;
    }

    public static void showUrlFooter(BoostedWhatsAppComponent component, AdInterfacesBoostedComponentDataModel model) {
        RowState card = component.callToActionView;
        if (card == null) {
            return;
        }
        // A null model or null creative model sets the footer to null, which clears any old link
        // text.
        card.setFooterText(model != null && model.creativeAdModel != null ? model.creativeAdModel.callToActionLink : null);
    }
}
