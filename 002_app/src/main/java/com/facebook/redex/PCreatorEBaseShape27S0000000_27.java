/*
 * Recreates phonebook entry models such as events, nicknames, phone numbers and websites, plus a
 * picker action config and a contacts-to-messenger-user map, from a Parcel, and allocates typed
 * arrays of them. The integer index given at construction picks one of ten classes. The same index
 * drives both methods, so case n must name one class in both.
 */
package com.facebook.redex;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.contacts.model.PhonebookEvent;
import com.facebook.contacts.model.PhonebookInstantMessaging;
import com.facebook.contacts.model.PhonebookNickname;
import com.facebook.contacts.model.PhonebookOrganization;
import com.facebook.contacts.model.PhonebookPhoneNumber;
import com.facebook.contacts.model.PhonebookRelation;
import com.facebook.contacts.model.PhonebookWebsite;
import com.facebook.contacts.model.PhonebookWhatsappProfile;
import com.facebook.contacts.picker.SingleTapActionConfig;
import com.facebook.contacts.protocol.push.ContactsMessengerUserMap;

public class PCreatorEBaseShape27S0000000_27 extends PCreatorEmptyBase implements Parcelable.Creator {
    // Selects which Parcelable type this creator builds.
    public final int type;

    /**
     * Any int is accepted here; an index outside 0 to 9 only shows up later, as null and
     * empty-array results.
     */
    public PCreatorEBaseShape27S0000000_27(int i) {
        this.type = i;
    }

    /**
     * Every case passes the unread parcel to one constructor and returns the new object, so how
     * much is consumed depends entirely on that constructor.
     */
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        switch (this.type) {
            case 0:
                return new PhonebookEvent(parcel);
            case 1:
                return new PhonebookInstantMessaging(parcel);
            case 2:
                return new PhonebookNickname(parcel);
            case 3:
                return new PhonebookOrganization(parcel);
            case 4:
                return new PhonebookPhoneNumber(parcel);
            case 5:
                return new PhonebookRelation(parcel);
            case 6:
                return new PhonebookWebsite(parcel);
            case 7:
                return new PhonebookWhatsappProfile(parcel);
            case 8:
                return new SingleTapActionConfig(parcel);
            case 9:
                return new ContactsMessengerUserMap(parcel);
            // Falling through to here reads nothing, leaving the parcel position where it was.
            default:
                return null;
        }
    }

    /**
     * For example, index 4 with i = 10 returns a PhonebookPhoneNumber array of ten null slots,
     * while index 12 returns an Object array of length zero regardless of i.
     */
    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        switch (this.type) {
            case 0:
                return new PhonebookEvent[i];
            case 1:
                return new PhonebookInstantMessaging[i];
            case 2:
                return new PhonebookNickname[i];
            case 3:
                return new PhonebookOrganization[i];
            case 4:
                return new PhonebookPhoneNumber[i];
            case 5:
                return new PhonebookRelation[i];
            case 6:
                return new PhonebookWebsite[i];
            case 7:
                return new PhonebookWhatsappProfile[i];
            case 8:
                return new SingleTapActionConfig[i];
            case 9:
                return new ContactsMessengerUserMap[i];
            default:
                return new Object[0];
        }
    }
}
