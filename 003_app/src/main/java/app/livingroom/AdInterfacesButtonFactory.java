/*
 * Declares a factory of listeners for a boosted-component screen. Each create method takes the
 * same state holder and boosted-component data model and returns an Android click or
 * checked-change listener; all of them except the remove listener also take a Context. What each
 * listener does is left to the implementation. bindView applies the same state holder and model to
 * a view it is given.
 */
package app.livingroom;

import android.content.Context;
import android.view.View;
import android.widget.CompoundButton;

import com.facebook.adinterfaces.model.boostpost.AdInterfacesBoostedComponentDataModel;

public interface AdInterfacesButtonFactory {
    CompoundButton.OnCheckedChangeListener createCheckedListener(Context context,
                                                                 BoostedComponentStateHolder boostedComponentStateHolder,
                                                                 AdInterfacesBoostedComponentDataModel boostedComponentDataModel);

    View.OnClickListener createClickListener(Context context,
                                             BoostedComponentStateHolder boostedComponentStateHolder,
                                             AdInterfacesBoostedComponentDataModel boostedComponentDataModel);

    View.OnClickListener createEditListener(Context context,
                                             BoostedComponentStateHolder boostedComponentStateHolder,
                                             AdInterfacesBoostedComponentDataModel boostedComponentDataModel);

    /**
     * This is the only create method that also receives a presenter, so the listener it builds can
     * be tied to that component.
     */
    View.OnClickListener createNavigationListener(Context context,
                                                  BoostedComponentStateHolder boostedComponentStateHolder,
                                                  AdInterfacesBoostedComponentDataModel boostedComponentDataModel,
                                                  BasePresenter component);

    View.OnClickListener createPreviewListener(Context context,
                                               BoostedComponentStateHolder boostedComponentStateHolder,
                                               AdInterfacesBoostedComponentDataModel boostedComponentDataModel);

    /**
     * This is the only create method without a Context, so anything its listener needs must come
     * from the two arguments or from the clicked view.
     */
    View.OnClickListener createRemoveListener(BoostedComponentStateHolder boostedComponentStateHolder,
                                              AdInterfacesBoostedComponentDataModel boostedComponentDataModel);

    /**
     * Unlike the create methods, this returns nothing; it works directly on the view it is passed,
     * using the same state holder and model.
     */
    void bindView(View view, BoostedComponentStateHolder boostedComponentStateHolder,
                  AdInterfacesBoostedComponentDataModel boostedComponentDataModel);
}
