/*
 * Reports the raw TelephonyManager network type constant for the current data connection, or
 * "error" when TelephonyState holds no manager.
 */
package app.livingroom;

public final class NetworkType implements SettingsReader {
    public final TelephonyState telephonyState;

    public NetworkType(TelephonyState telephonyState) {
        this.telephonyState = telephonyState;
    }

    @Override
    public final void collect() {
        if (this.telephonyState.telephonyManager == null) {
            Reporter.putFallback("network_type", "error");
        } else {
            Reporter.put("network_type", this.telephonyState.telephonyManager.getNetworkType());
        }
    }
}
