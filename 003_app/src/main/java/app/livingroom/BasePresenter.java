package app.livingroom;

import android.os.Bundle;
import android.view.View;

import com.facebook.adinterfaces.model.boostpost.AdInterfacesBoostedComponentDataModel;

/**
 * The base of a boost flow step's presenter: it shares the flow's state holder, gets the data
 * model, binds to and unbinds from its view, and saves and restores what the user entered.
 */
public abstract class BasePresenter {
    public BoostedComponentStateHolder stateHolder;
    public BoostedComponentStateHolder componentContext;
    public BoostedComponentStateHolder state;
    public boolean isBound;
    public boolean enabled = true;

    public void setDataHelper(BoostedComponentStateHolder holder) {
        this.stateHolder = holder;
        this.componentContext = holder;
        this.state = holder;
    }

    public abstract void setDataModel(AdInterfacesBoostedComponentDataModel model);

    public void bind(View view, RowState rowState) {
        this.isBound = true;
    }

    public void unbind() {
        this.isBound = false;
    }

    /** Drops the views bound to; bind must run again before they are used. */
    public void clearViews() {
        unbind();
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    /** A presenter with nothing entered by the user keeps nothing across recreation. */
    public void saveState(Bundle outState) {
    }

    public void restoreState(Bundle savedState) {
    }
}
