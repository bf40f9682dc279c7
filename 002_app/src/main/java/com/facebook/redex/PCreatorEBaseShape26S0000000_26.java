/*
 * Turns Parcel data back into confirmation-code parameters, contact and contact-upload models, and
 * phonebook entries, and creates typed arrays of them, with the class chosen by an integer index
 * from 0 to 9. Most cases leave all reading to a Parcel constructor, but case 4 instead restores
 * an enum constant from a single int.
 */
package com.facebook.redex;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.confirmation.protocol.SendConfirmationCodeMethod$Params;
import com.facebook.contacts.graphql.Contact;
import com.facebook.contacts.graphql.ContactPhone;
import com.facebook.contacts.interfaces.model.ContactsUploadState;
import com.facebook.contacts.interfaces.model.ContactsUploadVisibility;
import com.facebook.contacts.model.PhonebookAddress;
import com.facebook.contacts.model.PhonebookContact;
import com.facebook.contacts.model.PhonebookContactField;
import com.facebook.contacts.model.PhonebookContactMetadata;
import com.facebook.contacts.model.PhonebookEmailAddress;

public class PCreatorEBaseShape26S0000000_26 extends PCreatorEmptyBase implements Parcelable.Creator {
    // Selects which Parcelable type this creator builds.
    public final int type;

    /**
     * The index is stored once, and the same value drives both switches below.
     */
    public PCreatorEBaseShape26S0000000_26(int i) {
        this.type = i;
    }

    /**
     * Returns a new object for every known case except 4, whose enum constant is shared rather
     * than newly made. Unknown indexes return null without reading.
     */
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        switch (this.type) {
            case 0:
                return new SendConfirmationCodeMethod$Params(parcel);
            case 1:
                return new Contact(parcel);
            case 2:
                return new ContactPhone(parcel);
            case 3:
                return new ContactsUploadState(parcel);
            case 4:
                // Reads one int and uses it as an ordinal into values(), so an int of 1 gives the
                // second declared constant. Reordering the enum's constants therefore changes what
                // existing parcels decode to, and a negative or too-large int throws
                // ArrayIndexOutOfBoundsException.
                return ContactsUploadVisibility.values()[parcel.readInt()];
            case 5:
                return new PhonebookAddress(parcel);
            case 6:
                return new PhonebookContact(parcel);
            case 7:
                return new PhonebookContactField(parcel);
            case 8:
                return new PhonebookContactMetadata(parcel);
            case 9:
                return new PhonebookEmailAddress(parcel);
            default:
                return null;
        }
    }

    /**
     * Allocates an array of length i of the indexed type, all null. An unknown index returns a
     * zero-length Object array whatever i is.
     */
    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        switch (this.type) {
            case 0:
                return new SendConfirmationCodeMethod$Params[i];
            case 1:
                return new Contact[i];
            case 2:
                return new ContactPhone[i];
            case 3:
                return new ContactsUploadState[i];
            case 4:
                return new ContactsUploadVisibility[i];
            case 5:
                return new PhonebookAddress[i];
            case 6:
                return new PhonebookContact[i];
            case 7:
                return new PhonebookContactField[i];
            case 8:
                return new PhonebookContactMetadata[i];
            case 9:
                return new PhonebookEmailAddress[i];
            default:
                return new Object[0];
        }
    }
}
