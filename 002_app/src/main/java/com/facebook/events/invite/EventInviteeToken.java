/*
 * Wraps a contact as a typeahead user token for inviting to an event. It keeps the contact and a
 * separate profile id beside the name, picture and user key that the base token holds, and carries
 * all of them through a parcel.
 */
package com.facebook.events.invite;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.contacts.graphql.Contact;
import com.facebook.user.model.UserKey;
import com.facebook.widget.tokenizedtypeahead.model.SimpleUserToken;

/** A friend who can be invited to an event: the contact's name, small picture and profile key. */
public final class EventInviteeToken extends SimpleUserToken {
    public static final Parcelable.Creator CREATOR = new Parcelable.Creator() {
        @Override
        public Object createFromParcel(Parcel parcel) {
            return new EventInviteeToken(parcel);
        }

        @Override
        public Object[] newArray(int size) {
            return new EventInviteeToken[size];
        }
    };

    public final Contact contact;
    /** The profile id the contacts row was found under. */
    public final String profileId;

    public EventInviteeToken(Contact contact, String profileId) {
        // The token's user key is built from the contact's own profile fbid, not from the
        // profileId argument; a null contact fails here with a NullPointerException.
        super(contact.mName, contact.mSmallPictureUrl, UserKey.fromProfileId(contact.mProfileFbid));
        this.contact = contact;
        this.profileId = profileId;
    }

    public EventInviteeToken(Parcel parcel) {
        super(parcel);
        // The base constructor reads its fields first, so the contact and then the profile id must
        // be read in the order writeToParcel writes them after super.
        this.contact = (Contact) parcel.readParcelable(Contact.class.getClassLoader());
        this.profileId = parcel.readString();
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        super.writeToParcel(parcel, flags);
        parcel.writeParcelable(this.contact, flags);
        parcel.writeString(this.profileId);
    }
}
