package app.livingroom;

import android.content.Context;
import android.text.style.ClickableSpan;
import android.view.View;

import com.facebook.adinterfaces.model.boostpost.AdInterfacesBoostedComponentDataModel;

/**
 * The delete-ad link of a pending boost: runs the remove action of the navigator's button factory
 * for the boost.
 */
public final class DeleteAdClickSpan extends ClickableSpan {
    public final Navigator navigator;
    public final BoostedComponentStateHolder stateHolder;
    public final AdInterfacesBoostedComponentDataModel model;
    public final Context context;

    public DeleteAdClickSpan(final Navigator navigator, final BoostedComponentStateHolder stateHolder, final AdInterfacesBoostedComponentDataModel model, final Context context) {
        this.navigator = navigator;
        this.stateHolder = stateHolder;
        this.model = model;
        this.context = context;
    }

    @Override
    public final void onClick(final View view) {
        // A screen without buttons has no remove action.
        if (this.navigator.buttonFactory != null) {
            this.navigator.buttonFactory.createRemoveListener(this.stateHolder, this.model).onClick(view);
        }
    }
}
