/*
 * Binds one view from a boosted component's state holder and data model.
 */
package app.livingroom;

import android.view.View;

import com.facebook.adinterfaces.model.boostpost.AdInterfacesBoostedComponentDataModel;

public interface ItemBinder {
    void bind(View view, BoostedComponentStateHolder boostedComponentStateHolder, AdInterfacesBoostedComponentDataModel adInterfacesBoostedComponentDataModel);
}
