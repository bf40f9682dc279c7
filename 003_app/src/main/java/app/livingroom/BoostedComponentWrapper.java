/*
 * Model wrapping a boosted-component data model in a non-final field, which stays open to
 * reassignment after construction.
 */
package app.livingroom;

import com.facebook.adinterfaces.model.boostpost.AdInterfacesBoostedComponentDataModel;

public final class BoostedComponentWrapper extends PaddingModelBase {
    public AdInterfacesBoostedComponentDataModel dataModel;

    public BoostedComponentWrapper(AdInterfacesBoostedComponentDataModel adInterfacesBoostedComponentDataModel) {
        this.dataModel = adInterfacesBoostedComponentDataModel;
    }
}
