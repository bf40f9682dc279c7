/*
 * Holds the immutable data for one contact-info picker row. It carries the contact info, whether
 * the row is selected, how it launches, and the intent and request code used when it starts an
 * activity.
 */
package app.livingroom;

import android.content.Intent;

import com.facebook.payments.contactinfo.model.ContactInfo;
import com.facebook.payments.picker.model.RowItemLaunchMode;

public final class ContactInfoRowItem implements PickerRowItem {
    /**
     * The row views shown read this only when the launch mode's ordinal is 1, together with
     * requestCode.
     */
    public final Intent intent;
    public final int requestCode;
    public final boolean isSelected;
    public final ContactInfo contactInfo;
    public final RowItemLaunchMode launchMode;

    public ContactInfoRowItem(Intent intent, int requestCode, boolean isSelected, ContactInfo contactInfo, RowItemLaunchMode launchMode) {
        this.intent = intent;
        this.requestCode = requestCode;
        this.isSelected = isSelected;
        this.contactInfo = contactInfo;
        this.launchMode = launchMode;
    }

    @Override
    public final PickerItemType getItemType() {
        return PickerItemType.CONTACT_INFORMATION;
    }
}
