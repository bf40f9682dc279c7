/*
 * Model that keeps a boosted-component data model in a non-final field, so the model can be
 * replaced after construction.
 */
package app.livingroom;

import com.facebook.adinterfaces.model.boostpost.AdInterfacesBoostedComponentDataModel;

public final class BoostedComponentHolder extends PaddingModelBase {
    public AdInterfacesBoostedComponentDataModel dataModel;

    public BoostedComponentHolder(AdInterfacesBoostedComponentDataModel adInterfacesBoostedComponentDataModel) {
        this.dataModel = adInterfacesBoostedComponentDataModel;
    }
}
