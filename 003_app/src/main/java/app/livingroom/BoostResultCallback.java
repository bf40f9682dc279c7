package app.livingroom;

import com.facebook.adinterfaces.model.boostpost.AdInterfacesBoostedComponentDataModel;

/**
 * Hears how loading or saving a boost's data model ended; the error comes with the title of the ad
 * it concerns, when known.
 */
public interface BoostResultCallback {
    void onSuccess(AdInterfacesBoostedComponentDataModel model);

    void onError(Throwable throwable, String adTitle);
}
