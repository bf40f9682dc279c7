package app.livingroom;

import android.view.View;
import android.view.ViewGroup;

import com.facebook.adinterfaces.model.boostpost.AdInterfacesBoostedComponentDataModel;

/**
 * The insights card of a boost flow step: it keeps the boost's data model, shows the insight rows
 * each InsightsData event carries, and hides its card when a detail link is followed.
 */
public final class BoostedComponentDelegate extends BasePresenter {
    public final InsightsPresenter presenter = new InsightsPresenter();
    public AdInterfacesBoostedComponentDataModel model;
    public View view;
    public View container;
    private Object subscribedHolder;

    public BoostedComponentDelegate(InjectorContext scope) {
    }

    @Override
    public final void setDataModel(AdInterfacesBoostedComponentDataModel model) {
        this.model = model;
    }

    @Override
    public final void bind(View view, RowState rowState) {
        super.bind(view, rowState);
        this.view = view;
        this.container = rowState != null ? rowState : view;
        this.presenter.rowsView = view instanceof ViewGroup ? (ViewGroup) view : null;
        if (stateHolder != null && stateHolder != subscribedHolder) {
            subscribedHolder = stateHolder;
            stateHolder.addHandler(new InsightsDataBinder(this));
        }
    }

    @Override
    public final void unbind() {
        super.unbind();
        this.view = null;
        this.container = null;
        this.presenter.rowsView = null;
    }
}
