/*
 * Five public, mutable fields that start null; callers set them directly, and no check runs here.
 */
package app.livingroom;

import com.facebook.payments.model.PaymentItemType;
import com.facebook.payments.picker.model.PickerScreenAnalyticsParams;
import com.facebook.payments.picker.model.PickerScreenStyle;
import com.facebook.payments.picker.model.PickerScreenStyleParams;

/**
 * Collects the settings every picker screen shares before PickerScreenCommonConfig fixes them.
 */
public final class PickerScreenCommonConfigBuilder {
    /**
     * styleParams and style are separate fields; setting one does not fill the other.
     */
    public PickerScreenStyleParams styleParams;
    public PickerScreenAnalyticsParams analyticsParams;
    public PickerScreenStyle style;
    public PaymentItemType itemType;
    public String title;
}
