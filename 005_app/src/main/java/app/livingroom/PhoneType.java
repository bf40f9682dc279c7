/*
 * Reports the raw TelephonyManager phone type constant, such as none, GSM, CDMA or SIP, or "error"
 * when TelephonyState holds no manager.
 */
package app.livingroom;

public final class PhoneType implements SettingsReader {
    public final TelephonyState telephonyState;

    public PhoneType(TelephonyState telephonyState) {
        this.telephonyState = telephonyState;
    }

    @Override
    public final void collect() {
        if (this.telephonyState.telephonyManager == null) {
            Reporter.putFallback("phone_type", "error");
        } else {
            Reporter.put("phone_type", this.telephonyState.telephonyManager.getPhoneType());
        }
    }
}
