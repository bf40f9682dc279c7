package app.livingroom;

/**
 * The device facts a mask effect's tracking is set up with: the device locale.
 */
public final class MaskTrackingAdapter {
    public final DeviceLocaleInfo localeInfo;

    public MaskTrackingAdapter(DeviceLocaleInfo localeInfo) {
        this.localeInfo = localeInfo;
    }
}
