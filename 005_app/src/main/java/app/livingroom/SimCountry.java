/*
 * Reports the SIM provider's country as a lowercase ISO code, or "error" when TelephonyState holds
 * no TelephonyManager.
 */
package app.livingroom;

public final class SimCountry implements SettingsReader {
    public final TelephonyState telephonyState;

    public SimCountry(TelephonyState telephonyState) {
        this.telephonyState = telephonyState;
    }

    @Override
    public final void collect() {
        if (this.telephonyState.telephonyManager == null) {
            Reporter.putFallback("sim_country", "error");
        } else {
            Reporter.put("sim_country", this.telephonyState.telephonyManager.getSimCountryIso());
        }
    }
}
