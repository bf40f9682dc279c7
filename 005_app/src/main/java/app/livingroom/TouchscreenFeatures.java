/*
 * Reports one boolean for each declared touchscreen or fake-touch system feature, including
 * multitouch variants, queried from the shared PackageManager. One feature name is read from
 * StringConstants2 rather than written inline.
 */
package app.livingroom;

public final class TouchscreenFeatures implements SettingsReader {
    public final SystemServices services;

    public TouchscreenFeatures(SystemServices systemServices) {
        this.services = systemServices;
    }

    @Override
    public final void collect() {
        // The touchscreen multitouch levels run basic, then distinct, then jazzhand. The faketouch
        // keys mirror the same levels for devices that emulate touch through other input.
        Reporter.put("touchscreen_multitouch", this.services.packageManager.hasSystemFeature("android.hardware.touchscreen.multitouch"));
        Reporter.put("touchscreen_multitouch_distinct", this.services.packageManager.hasSystemFeature(StringConstants2.get(141)));
        Reporter.put("touchscreen_multitouch_jazzhand", this.services.packageManager.hasSystemFeature("android.hardware.touchscreen.multitouch.jazzhand"));
        Reporter.put("touchscreen", this.services.packageManager.hasSystemFeature("android.hardware.touchscreen"));
        Reporter.put("touchscreen_faketouch_support", this.services.packageManager.hasSystemFeature("android.hardware.faketouch"));
        Reporter.put("touchscreen_faketouch_multitouch_distinct", this.services.packageManager.hasSystemFeature("android.hardware.faketouch.multitouch.distinct"));
        Reporter.put("touchscreen_faketouch_multitouch_jazzhand", this.services.packageManager.hasSystemFeature("android.hardware.faketouch.multitouch.jazzhand"));
    }
}
