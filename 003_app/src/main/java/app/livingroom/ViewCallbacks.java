package app.livingroom;

import android.view.View;

import com.facebook.adinterfaces.model.boostpost.AdInterfacesBoostedComponentDataModel;

/**
 * A boost card's presenter that redraws its card from the data model whenever the flow's state
 * holder posts an event: the card shows while there is a model to show and the card is enabled.
 */
public class ViewCallbacks extends BasePresenter {
    public final InjectorContext injector;
    public AdInterfacesBoostedComponentDataModel model;
    public View view;
    public RowState rowState;
    public boolean refreshPending;
    private Object subscribedHolder;

    public ViewCallbacks(InjectorContext injector) {
        this.injector = injector;
    }

    @Override
    public void setDataModel(AdInterfacesBoostedComponentDataModel model) {
        this.model = model;
    }

    @Override
    public void bind(View view, RowState rowState) {
        super.bind(view, rowState);
        this.view = view;
        this.rowState = rowState;
        if (stateHolder != null && stateHolder != subscribedHolder) {
            subscribedHolder = stateHolder;
            stateHolder.addHandler(new ViewStateRefreshSubscriber(this));
        }
        refresh(this);
    }

    @Override
    public void unbind() {
        super.unbind();
        this.view = null;
        this.rowState = null;
    }

    /** Marks the card for a full redraw, so the next refresh lays the view out again. */
    public static void prepareRefresh(ViewCallbacks host) {
        host.refreshPending = true;
    }

    public static void refresh(ViewCallbacks host) {
        if (host.rowState == null) {
            return;
        }
        host.rowState.setVisibility(host.model != null && host.enabled ? View.VISIBLE : View.GONE);
        if (host.refreshPending) {
            host.refreshPending = false;
            host.view.requestLayout();
        }
        host.view.invalidate();
    }
}
