/*
 * Reports the service provider name stored on the SIM, or "error" when TelephonyState holds no
 * TelephonyManager; the name may be empty.
 */
package app.livingroom;

public final class SimOperatorName implements SettingsReader {
    public final TelephonyState telephonyState;

    public SimOperatorName(TelephonyState telephonyState) {
        this.telephonyState = telephonyState;
    }

    @Override
    public final void collect() {
        if (this.telephonyState.telephonyManager == null) {
            Reporter.putFallback("sim_operator_name", "error");
        } else {
            Reporter.put("sim_operator_name", this.telephonyState.telephonyManager.getSimOperatorName());
        }
    }
}
