/*
 * Wraps a BoostResultCallback so that, on success, the local-awareness model's creative data is
 * rebuilt before the wrapped callback receives the model; errors pass straight through.
 */
package app.livingroom;

import com.facebook.adinterfaces.model.CreativeAdModel;
import com.facebook.adinterfaces.model.boostpost.AdInterfacesBoostedComponentDataModel;
import com.facebook.adinterfaces.model.localawareness.AdInterfacesLocalAwarenessDataModel;

public final class CreativeAdCallbackWrapper implements BoostResultCallback {
    public final BoostResultCallback delegate;

    @Override
    public void onSuccess(AdInterfacesBoostedComponentDataModel adInterfacesBoostedComponentDataModel) {
        // The cast assumes every success here carries a local-awareness model; any other model
        // type throws ClassCastException.
        AdInterfacesLocalAwarenessDataModel adInterfacesLocalAwarenessDataModel = (AdInterfacesLocalAwarenessDataModel) adInterfacesBoostedComponentDataModel;
        CreativeAdModel creativeAdModel = adInterfacesLocalAwarenessDataModel.creativeAdModel;
        // The transformer is chosen by the model's creativeType and writes into the same
        // creativeAdModel object that is then passed on to the delegate.
        creativeAdModel.creativeData = CreativeAdTransformer.forCreativeType(creativeAdModel.creativeType).transform(adInterfacesLocalAwarenessDataModel);
        this.delegate.onSuccess(adInterfacesBoostedComponentDataModel);
    }

    @Override
    public void onError(Throwable th, String str) {
        this.delegate.onError(th, str);
    }

    public CreativeAdCallbackWrapper(BoostResultCallback boostResultCallback) {
        this.delegate = boostResultCallback;
    }
}
