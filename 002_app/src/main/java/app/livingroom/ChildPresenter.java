/*
 * Holds what a boost summary's footer is drawn from: the state holder from bind, the footer view
 * and row state from attachFooterView, and the data model from setModel.
 */
package app.livingroom;

import com.facebook.adinterfaces.model.boostpost.AdInterfacesBoostedComponentDataModel;

/**
 * Runs the footer of a boost summary: the boost-again and delete buttons, shown for the boost its
 * parent presenter holds.
 */
public final class ChildPresenter {
    public final InjectorLike injector;
    public BoostedComponentStateHolder stateHolder;
    public AdInterfacesBoostedComponentDataModel model;
    public AdBoostActionsView footerView;
    public RowState rowState;

    public ChildPresenter(InjectorLike injector) {
        this.injector = injector;
    }

    public final void bind(BoostedComponentStateHolder stateHolder) {
        this.stateHolder = stateHolder;
    }

    /**
     * The model survives unbind. Only a later setModel replaces it, so a rebound presenter keeps
     * the last model until then.
     */
    public final void unbind() {
        this.stateHolder = null;
        this.footerView = null;
        this.rowState = null;
    }

    public final void attachFooterView(AdBoostActionsView footerView, RowState rowState) {
        this.footerView = footerView;
        this.rowState = rowState;
    }

    public final void setModel(AdInterfacesBoostedComponentDataModel model) {
        this.model = model;
    }
}
