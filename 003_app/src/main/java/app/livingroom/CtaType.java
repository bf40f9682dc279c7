package app.livingroom;

/**
 * Where a boost's call to action sends people, as AdInterfacesBoostedComponentDataModel.targetingType
 * holds it.
 */
public final class CtaType {
    public static final int NONE = 0;
    public static final int WEBSITE = 1;

    public static boolean isWebsiteTarget(int targetingType) {
        return targetingType == WEBSITE;
    }
}
