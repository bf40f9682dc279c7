package app.livingroom;

/**
 * The words a fleet beacon test result starts with, by the reason the test ended.
 */
public final class FleetBeaconResults {
    public static String describe(Integer reason) {
        if (reason == VisibilityState2.SUBSCRIBE_FAILURE_REASON) {
            return "Subscribe failed: ";
        }
        if (reason == VisibilityState2.FAILURE) {
            return "Beacon failed: ";
        }
        return "";
    }
}
