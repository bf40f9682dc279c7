/*
 * Reports the alphabetic name of the registered network operator, or "error" when TelephonyState
 * holds no TelephonyManager. The name may be empty while there is no service.
 */
package app.livingroom;

public final class NetworkOperatorName implements SettingsReader {
    public final TelephonyState telephonyState;

    public NetworkOperatorName(TelephonyState telephonyState) {
        this.telephonyState = telephonyState;
    }

    @Override
    public final void collect() {
        if (this.telephonyState.telephonyManager == null) {
            Reporter.putFallback("network_operator_name", "error");
        } else {
            Reporter.put("network_operator_name", this.telephonyState.telephonyManager.getNetworkOperatorName());
        }
    }
}
