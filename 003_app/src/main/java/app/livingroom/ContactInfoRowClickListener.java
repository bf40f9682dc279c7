/*
 * Handles a click on a ContactInfoItemRowView by acting on its rowItem's launch mode. It either
 * sends a ReceiptEvent through the row view's navigator or starts the row's intent for a result.
 * It follows the same steps as ContactInfoActionRowView.onRowSelected, but names the section with
 * ContactInfoSectionType.
 */
package app.livingroom;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.facebook.payments.contactinfo.model.ContactInfoType;

public final class ContactInfoRowClickListener implements View.OnClickListener {
    public final ContactInfoItemRowView rowView;

    public ContactInfoRowClickListener(ContactInfoItemRowView listener) {
        this.rowView = listener;
    }

    @Override
    public final void onClick(View view) {
        ContactInfoItemRowView listener = this.rowView;
        // The row view's rowItem must be set before a click; otherwise reading its launch mode
        // throws NullPointerException.
        ContactInfoRowItem rowItem = listener.rowItem;
        // Ordinal 0 sends the event and ordinal 1 starts rowItem.intent with rowItem.requestCode.
        // Any other ordinal throws IllegalArgumentException.
        switch (rowItem.launchMode.ordinal()) {
            case 0: {
                Bundle extras = new Bundle();
                extras.putString("extra_user_action", this.rowView.rowItem.contactInfo.getId());
                ContactInfoType contactInfoType = this.rowView.rowItem.contactInfo.getContactInfoType();
                ContactInfoSectionType sectionType;
                // Only contact info type ordinals 0 and 2 are accepted, mapping to CONTACT_EMAIL
                // and CONTACT_PHONE_NUMBER. For example, a type with ordinal 1 throws here and no
                // event reaches the navigator.
                switch (contactInfoType.ordinal()) {
                    case 0:
                        sectionType = ContactInfoSectionType.CONTACT_EMAIL;
                        break;
                    case 2:
                        sectionType = ContactInfoSectionType.CONTACT_PHONE_NUMBER;
                        break;
                    default:
                        throw new IllegalArgumentException("Unhandled " + contactInfoType);
                }
                extras.putSerializable("extra_section_type", sectionType);
                ReceiptEvent receiptEvent = new ReceiptEvent(VisibilityState2.CONTACT_INFO_ACTION, extras);
                ((PaymentsLinearLayout) this.rowView).navigator.handleResult(receiptEvent);
                break;
            }
            case 1: {
                Intent intent = rowItem.intent;
                int req = rowItem.requestCode;
                ((PaymentsLinearLayout) listener).navigator.startActivityForResult(intent, req);
                break;
            }
            default:
                throw new IllegalArgumentException("Unhandled " + rowItem.launchMode);
        }
    }
}
