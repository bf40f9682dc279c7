package app.livingroom;

/**
 * Base of the controllers that drive one view of the living room and video overlays (queue bar,
 * alerts, comment input). The view comes and goes through setView and unloadView; a subclass hears
 * of it through the hooks, and renders from data once both are there.
 */
public abstract class LivingRoomController2 {
    public final Object state;
    public Object view;
    public Object data;

    public LivingRoomController2(Object state) {
        this.state = state;
    }

    public final boolean hasView() {
        return view != null;
    }

    public final boolean hasData() {
        return data != null;
    }

    /**
     * A first view is loaded and, with data at hand, bound to it; a later view replaces the old one
     * without unbinding. A null view unloads.
     */
    public final void setView(Object newView) {
        Object oldView = this.view;
        if (newView == oldView) {
            return;
        }
        if (newView == null) {
            unloadView();
            return;
        }
        this.view = newView;
        if (oldView == null) {
            onViewLoaded(newView);
            if (hasData()) {
                onDataChanged(null, data, newView);
            }
        } else {
            onViewSwitched(newView, oldView, data);
        }
    }

    public final void unloadView() {
        Object oldView = this.view;
        if (oldView != null) {
            detachView(oldView);
            this.view = null;
            releaseView();
        }
    }

    /** Keeps the data; with a view at hand, the view shows it at once. */
    public void bindData(Object newData) {
        Object oldData = this.data;
        this.data = newData;
        if (this.view != null) {
            onDataChanged(oldData, newData, this.view);
        }
    }

    /** Drops the data; the view keeps what it shows until it is unloaded. */
    public void unbindData() {
        this.data = null;
    }

    public void onViewLoaded(Object view) {
    }

    public void onDataChanged(Object props, Object state, Object view) {
    }

    public void onViewSwitched(Object view, Object props, Object state) {
    }

    public void detachView(Object view) {
    }

    public void releaseView() {
    }

    public String getControllerName() {
        return getClass().getSimpleName();
    }
}
