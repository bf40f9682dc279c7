package app.livingroom;

import com.facebook.adinterfaces.model.boostpost.AdInterfacesBoostedComponentDataModel;

/**
 * Where a boost's call to action sends people, as AdInterfacesBoostedComponentDataModel.targetingType
 * holds it.
 */
public final class BoostCtaType {
    public static final int NONE = 0;
    public static final int WEBSITE = 1;
    /** Builds the call-now link, a tel: URL of the model's phone number. */
    public static final BoostCtaType CALL_NOW_WRAPPER = new BoostCtaType("tel:");

    private final String scheme;

    private BoostCtaType(String scheme) {
        this.scheme = scheme;
    }

    public String buildUrl(AdInterfacesBoostedComponentDataModel model) {
        return model.phoneNumber == null ? null : this.scheme + model.phoneNumber;
    }

    public static boolean isWebsiteTarget(int targetingType) {
        return targetingType == WEBSITE;
    }
}
