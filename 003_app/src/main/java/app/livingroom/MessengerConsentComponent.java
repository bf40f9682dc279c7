package app.livingroom;

import android.view.View;
import android.widget.CompoundButton;

import com.facebook.adinterfaces.model.boostpost.AdInterfacesBoostedComponentDataModel;
import com.facebook.graphql.enums.GraphQLAYMTMessengerChannelOptInConsentStatus;

/**
 * The Messenger opt-in consent card of a boost: a check box whose state is the consent the boost
 * is submitted with.
 */
public class MessengerConsentComponent extends BasePresenter {
    public AdInterfacesBoostedComponentDataModel model;
    public CompoundButton checkBox;

    @Override
    public void setDataModel(AdInterfacesBoostedComponentDataModel model) {
        this.model = model;
    }

    @Override
    public void bind(View view, RowState rowState) {
        super.bind(view, rowState);
        this.checkBox = (CompoundButton) view;
        // The box shows the model's consent before the listener is attached, so this does not
        // count as a toggle.
        checkBox.setChecked(model != null && model.consentStatus == GraphQLAYMTMessengerChannelOptInConsentStatus.ACCEPT);
        checkBox.setOnCheckedChangeListener(new MessengerConsentCheckedListener(this));
    }

    @Override
    public void unbind() {
        super.unbind();
        if (this.checkBox != null) {
            this.checkBox.setOnCheckedChangeListener(null);
            this.checkBox = null;
        }
    }
}
