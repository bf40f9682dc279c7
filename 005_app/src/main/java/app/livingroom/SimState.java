/*
 * Reports the raw TelephonyManager SIM state constant, such as absent or ready, or "error" when
 * TelephonyState holds no manager.
 */
package app.livingroom;

public final class SimState implements SettingsReader {
    public final TelephonyState telephonyState;

    public SimState(TelephonyState telephonyState) {
        this.telephonyState = telephonyState;
    }

    @Override
    public final void collect() {
        if (this.telephonyState.telephonyManager == null) {
            Reporter.putFallback("sim_state", "error");
        } else {
            Reporter.put("sim_state", this.telephonyState.telephonyManager.getSimState());
        }
    }
}
