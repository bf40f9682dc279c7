/*
 * Reports the registered network's MCC plus MNC digits from TelephonyManager, or "error" when
 * TelephonyState holds no manager. The string may be empty while the device is not registered on a
 * network.
 */
package app.livingroom;

public final class NetworkOperator implements SettingsReader {
    public final TelephonyState telephonyState;

    public NetworkOperator(TelephonyState telephonyState) {
        this.telephonyState = telephonyState;
    }

    @Override
    public final void collect() {
        if (this.telephonyState.telephonyManager == null) {
            Reporter.putFallback("network_operator", "error");
        } else {
            Reporter.put("network_operator", this.telephonyState.telephonyManager.getNetworkOperator());
        }
    }
}
