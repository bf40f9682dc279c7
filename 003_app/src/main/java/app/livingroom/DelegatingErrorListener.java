/*
 * Forwards both success and error callbacks unchanged to a wrapped BoostResultCallback and adds no
 * behaviour of its own.
 */
package app.livingroom;

import com.facebook.adinterfaces.model.boostpost.AdInterfacesBoostedComponentDataModel;

public final class DelegatingErrorListener implements BoostResultCallback {
    public final BoostResultCallback delegate;

    /**
     * The delegate is not checked for null, so a null delegate fails on the first callback.
     */
    public DelegatingErrorListener(BoostResultCallback boostResultCallback) {
        this.delegate = boostResultCallback;
    }

    @Override
    public final void onSuccess(AdInterfacesBoostedComponentDataModel adInterfacesBoostedComponentDataModel) {
        this.delegate.onSuccess(adInterfacesBoostedComponentDataModel);
    }

    @Override
    public final void onError(Throwable th, String str) {
        this.delegate.onError(th, str);
    }
}
