/*
 * Renders a horizontal contact-info action row with a surface-colored background, an icon and a
 * labeled button. onRowSelected reads the assigned rowItem and picks one of two paths from its
 * launch mode. It either posts a ReceiptEvent describing the contact info to the navigator
 * inherited from PaymentsLinearLayout, or starts the row's own intent for a result.
 */
package app.livingroom;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.widget.LinearLayout;

import com.facebook.payments.contactinfo.model.ContactInfoType;

public final class ContactInfoActionRowView extends PaymentsLinearLayout implements ContactInfoRowComponent {
    /**
     * Must be assigned before onRowSelected runs, which dereferences it with no null check.
     */
    public ContactInfoRowItem rowItem;
    public IconImageView iconView;
    public GlyphButton labelView;

    public ContactInfoActionRowView(Context context) {
        super(context);
        setContentView(2132214199);
        setOrientation(LinearLayout.HORIZONTAL);
        ViewBackgrounds.setBackground(this, new ColorDrawable(ColorResolver2.resolveColor(getContext(), ColorToken.SURFACE_BACKGROUND)));
        // One dimension resource is used for the left, top, right and bottom padding alike.
        int padding = getResources().getDimensionPixelSize(2132082706);
        setPadding(padding, padding, padding, padding);
        iconView = (IconImageView) ViewFinder2.findViewById(this, 2131297770);
        labelView = (GlyphButton) ViewFinder2.findViewById(this, 2131297482);
    }

    @Override
    public final void onRowSelected() {
        ContactInfoRowItem rowItem = this.rowItem;
        // Launch mode ordinal 0 reports back through a ReceiptEvent and ordinal 1 launches the
        // row's intent with its request code. Any other ordinal throws IllegalArgumentException.
        switch (rowItem.launchMode.ordinal()) {
            case 0: {
                Bundle extras = new Bundle();
                // The contact info's id travels under "extra_user_action" together with the
                // section type, so the event names both the entry and its kind.
                extras.putString("extra_user_action", this.rowItem.contactInfo.getId());
                ContactInfoType contactInfoType = this.rowItem.contactInfo.getContactInfoType();
                SectionType sectionType;
                // Ordinal 0 of the contact info type maps to CONTACT_EMAIL and ordinal 2 to
                // CONTACT_PHONE_NUMBER. Every other ordinal, including 1, throws before any event
                // is sent.
                switch (contactInfoType.ordinal()) {
                    case 0:
                        sectionType = SectionType.CONTACT_EMAIL;
                        break;
                    case 2:
                        sectionType = SectionType.CONTACT_PHONE_NUMBER;
                        break;
                    default:
                        throw new IllegalArgumentException("Unhandled " + contactInfoType);
                }
                extras.putSerializable("extra_section_type", sectionType);
                ReceiptEvent receiptEvent = new ReceiptEvent(VisibilityState2.CONTACT_INFO_ACTION, extras);
                super.navigator.handleResult(receiptEvent);
                break;
            }
            case 1: {
                Intent intent = rowItem.intent;
                int req = rowItem.requestCode;
                super.navigator.startActivityForResult(intent, req);
                break;
            }
            default:
                throw new IllegalArgumentException("Unhandled " + rowItem.launchMode);
        }
    }
}
