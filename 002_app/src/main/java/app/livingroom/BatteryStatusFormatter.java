/*
 * Maps the integer charge state that BatteryInfo.getChargeState gives to a fixed name, with
 * UNKNOWN for any value outside 1 to 6.
 */
package app.livingroom;

/** Names a battery charge state as BatteryInfo.getChargeState gives it. */
public final class BatteryStatusFormatter {
    private BatteryStatusFormatter() {
    }

    /**
     * The switch unboxes chargeState, so a null argument throws NullPointerException rather than
     * reaching the default case.
     */
    public static String format(Integer chargeState) {
        switch (chargeState) {
            case 1:
                return "DISCHARGING";
            case 2:
                return "NOT_CHARGING";
            case 3:
                return "CHARGING_AC";
            case 4:
                return "CHARGING_USB";
            case 5:
                return "CHARGING_WIRELESS";
            case 6:
                return "FULL";
            // For example, 0, 7 and negative values all land here.
            default:
                return "UNKNOWN";
        }
    }
}
