/*
 * Reports three booleans for the declared telephony system features: general telephony, CDMA and
 * GSM. Each is queried from the shared PackageManager on every call.
 */
package app.livingroom;

public final class TelephonyFeatures implements SettingsReader {
    public final SystemServices services;

    public TelephonyFeatures(SystemServices systemServices) {
        this.services = systemServices;
    }

    @Override
    public final void collect() {
        Reporter.put("telephony_present", this.services.packageManager.hasSystemFeature("android.hardware.telephony"));
        Reporter.put("telephony_cdma_present", this.services.packageManager.hasSystemFeature("android.hardware.telephony.cdma"));
        Reporter.put("telephony_gsm_present", this.services.packageManager.hasSystemFeature("android.hardware.telephony.gsm"));
    }
}
