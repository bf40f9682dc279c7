package app.livingroom;

import android.view.View;

import com.facebook.adinterfaces.model.boostpost.AdInterfacesBoostedComponentDataModel;

/**
 * The error card of a boost flow: shown while some requirement still holds back saving, hidden
 * once all are met.
 */
public final class ErrorCardComponent extends BasePresenter {
    public final InjectorContext injectorContext;
    public AdInterfacesBoostedComponentDataModel dataModel;
    public View view;

    public ErrorCardComponent(InjectorContext injectorContext) {
        this.injectorContext = injectorContext;
    }

    /** The error card of a placement step, in the placement helper's scope. */
    public ErrorCardComponent(BoostPlacementHelper placementHelper) {
        this(placementHelper.injector);
    }

    @Override
    public void bind(View view, RowState rowState) {
        super.bind(view, rowState);
        this.view = view;
        boolean hasErrors = this.stateHolder != null && !this.stateHolder.activeRequests.isEmpty();
        view.setVisibility(hasErrors ? View.VISIBLE : View.GONE);
    }

    @Override
    public void unbind() {
        super.unbind();
        this.view = null;
    }

    @Override
    public void setDataModel(AdInterfacesBoostedComponentDataModel model) {
        this.dataModel = model;
    }
}
