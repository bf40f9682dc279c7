package app.livingroom;

import android.content.Intent;
import android.view.View;

import com.facebook.adinterfaces.model.boostpost.AdInterfacesBoostedComponentDataModel;

/**
 * The lead form screen's done button: hands the edited model back to the flow as form_data_extra.
 */
public final class LeadFormItemBinder implements ItemBinder {
    @Override
    public final void bind(View view, BoostedComponentStateHolder stateHolder, AdInterfacesBoostedComponentDataModel model) {
        stateHolder.postEvent(new NavigationResult(new Intent().putExtra("form_data_extra", model), true));
    }
}
