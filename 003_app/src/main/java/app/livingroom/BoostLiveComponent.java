/*
 * Binds the boost-live card: it finds the activity hosting the view and keeps the latest data
 * model for the tap.
 */
package app.livingroom;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;

import com.facebook.adinterfaces.model.boostpost.AdInterfacesBoostedComponentDataModel;
import com.facebook.base.activity.FbFragmentActivity;

/**
 * The boost-live card: a tap binds the boost-live service, hands it this flow's model and state,
 * and closes the flow's activity.
 */
public final class BoostLiveComponent extends BasePresenter {
    public FbFragmentActivity activity;
    public AdInterfacesBoostedComponentDataModel dataModel;

    @Override
    public void bind(View view, RowState rowState) {
        super.bind(view, rowState);
        Context context = view.getContext();
        // A view's context may wrap the activity, so base contexts are followed until an
        // FbFragmentActivity appears or a context is no wrapper.
        while (!(context instanceof FbFragmentActivity) && context instanceof ContextWrapper) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        // When no activity turns up in the chain, the field stays null.
        this.activity = context instanceof FbFragmentActivity ? (FbFragmentActivity) context : null;
        view.setOnClickListener(new BoostServiceClickListener(this));
    }

    @Override
    public void unbind() {
        super.unbind();
        // Cleared on unbind so the card holds no activity once its view is released.
        this.activity = null;
    }

    @Override
    public void setDataModel(AdInterfacesBoostedComponentDataModel model) {
        this.dataModel = model;
    }
}
