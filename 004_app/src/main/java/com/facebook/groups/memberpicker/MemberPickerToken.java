/*
 * A member picker user token that adds an optional line of extra text and a preselected flag to
 * the base name, display text and user key. It can be built from a User, from an existing token
 * plus new extra text, or from a Parcel through CREATOR. writeToParcel and the Parcel constructor
 * must keep the same field order, or a token would come back with its fields mixed up.
 */
package com.facebook.groups.memberpicker;

import app.livingroom.SuggestionItem;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.user.model.Name;
import com.facebook.user.model.User;
import com.facebook.user.model.UserKey;
import com.facebook.widget.tokenizedtypeahead.model.SimpleUserToken;

public final class MemberPickerToken extends SimpleUserToken {
    /**
     * Android calls this to rebuild tokens, so each parceled token comes back through the Parcel
     * constructor below.
     */
    public static final Parcelable.Creator<MemberPickerToken> CREATOR = new Parcelable.Creator<MemberPickerToken>() {
        @Override
        public MemberPickerToken createFromParcel(Parcel parcel) {
            return new MemberPickerToken(parcel);
        }

        @Override
        public MemberPickerToken[] newArray(int size) {
            return new MemberPickerToken[size];
        }
    };
    public String extraText;
    public boolean isPreselected;

    public final String getExtraText() {
        return this.extraText;
    }

    /**
     * Returns true for every token, including preselected ones.
     */
    public final boolean isSelectable2() {
        return true;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The write order is name, text, user key, extra text, flag, and the Parcel constructor
        // reads in the same order.
        parcel.writeParcelable(super.name, i);
        parcel.writeString(((SuggestionItem) this).getText());
        parcel.writeParcelable(super.userKey, i);
        parcel.writeString(this.extraText);
        // The flag is stored as an int, 1 for true and 0 for false.
        parcel.writeInt(this.isPreselected ? 1 : 0);
    }

    public MemberPickerToken(Parcel parcel) {
        // Java evaluates the three reads as arguments from left to right, which matches the first
        // three writes.
        super((Name) parcel.readParcelable(Name.class.getClassLoader()), parcel.readString(), (UserKey) parcel.readParcelable(UserKey.class.getClassLoader()));
        this.extraText = parcel.readString();
        boolean z = false;
        // Any value other than 1 reads back as false.
        if (parcel.readInt() == 1) {
            z = true;
        }
        this.isPreselected = z;
    }

    public MemberPickerToken(User user) {
        super(new Name(user.name), user.getDisplayName(), user.userKey);
        this.extraText = user.extraText;
        this.isPreselected = false;
    }

    /**
     * Same as the single-User constructor, except that the caller chooses the preselected flag.
     */
    public MemberPickerToken(User user, boolean z) {
        super(new Name(user.name), user.getDisplayName(), user.userKey);
        this.extraText = user.extraText;
        this.isPreselected = z;
    }

    /**
     * Name, text and key come from the given token, str replaces its extra text, and the
     * preselected flag always starts false.
     */
    public MemberPickerToken(SimpleUserToken simpleUserToken, String str) {
        super(simpleUserToken.name, simpleUserToken.text, simpleUserToken.userKey);
        this.extraText = str;
        this.isPreselected = false;
    }
}
