package app.livingroom;

import android.view.View;

import com.facebook.adinterfaces.model.boostpost.AdInterfacesBoostedComponentDataModel;
import com.facebook.graphql.enums.GraphQLBoostedPostAudienceOption;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

/**
 * Shows the saved-audience line for a boosted post when that audience option is selected.
 */
public final class BoostedAudienceComponent extends BasePresenter {
    private AdInterfacesBoostedComponentDataModel model;
    private BoostedAudienceView audienceView;

    /**
     * Dropping audienceView means the component holds no view reference after unbind.
     */
    @Override
    public final void unbind() {
        super.unbind();
        audienceView = null;
    }

    /**
     * setDataModel must run before bind, because a null model throws NullPointerException. Only the
     * SAVED_AUDIENCE option keeps and updates the view, and the view is left untouched for other
     * options.
     */
    @Override
    public final void bind(View view, RowState rowState) {
        BoostedAudienceView boostedAudienceView = (BoostedAudienceView)view;
        super.bind(boostedAudienceView, rowState);
        AdInterfacesBoostedComponentDataModel adInterfacesBoostedComponentDataModel = model;
        if (adInterfacesBoostedComponentDataModel.targetingData.audienceOption == GraphQLBoostedPostAudienceOption.SAVED_AUDIENCE) {
            audienceView = boostedAudienceView;
            // Only the first saved audience is read, so the list must hold at least one entry.
            GSTModelShape1S0000000 savedAudience = (GSTModelShape1S0000000)adInterfacesBoostedComponentDataModel.audiences.get(0);
            // The view is shown only when the count read here is above zero.
            audienceView.setVisibility(savedAudience.A8R(117).A4U(22) > 0 ? View.VISIBLE : View.GONE);
            BoostedAudienceView currentView = audienceView;
            currentView.setText(currentView.getResources().getString(2131821078));
        }
    }

    @Override
    public final void setDataModel(AdInterfacesBoostedComponentDataModel adInterfacesBoostedComponentDataModel) {
        model = adInterfacesBoostedComponentDataModel;
    }
}
