/*
 * A typeahead token for one user that carries a Name, a display text, a UserKey and two flags.
 * Only the UserKey decides identity: equals and hashCode ignore the name, text, image and flags,
 * so two tokens for the same user are equal. writeToParcel writes the name, text, key and both
 * flags, and the Parcel constructor reads them back in that order through the five-argument
 * constructor. getValue returns the token itself, and isSelectable reports isNotified.
 */
package com.facebook.widget.tokenizedtypeahead.model;

import app.livingroom.SuggestionItem;
import app.livingroom.SuggestionType;
import app.livingroom.TypeaheadToken;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.events.invite.EventsExtendedInviteUserToken;
import com.facebook.groups.memberpicker.MemberPickerToken;
import com.facebook.redex.PCreatorEBaseShape123S0000000_123;
import com.facebook.user.model.Name;
import com.facebook.user.model.User;
import com.facebook.user.model.UserKey;

import java.util.Arrays;

public class SimpleUserToken extends SuggestionItem implements Parcelable, TypeaheadToken {
    public static final Creator CREATOR = new PCreatorEBaseShape123S0000000_123(2);
    /**
     * isNotified backs isSelectable, and it stays true unless the five-argument constructor sets
     * it.
     */
    public boolean isNotified;
    public boolean isSelected;
    public final Name name;
    public final String text;
    public final UserKey userKey;
    /** The user's picture; null until a picker that has one sets it. */
    public String imageUrl;

    @Override
    public int describeContents() {
        if (!(this instanceof MemberPickerToken)) {
            boolean isEventsInviteToken = this instanceof EventsExtendedInviteUserToken;
        }
        return 0;
    }

    @Override
    public final String getDisplayName() {
        return this.name.getDisplayName();
    }

    @Override
    public final String getImageUrl() {
        return this.imageUrl;
    }

    @Override
    public final String getText() {
        return this.text;
    }

    /** A selected user is handed on as its token. */
    @Override
    public final Object getValue() {
        return this;
    }

    public final String getUserId() {
        return this.userKey.id;
    }

    public final boolean isSelectedState() {
        return this.isSelected;
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SimpleUserToken)) {
            return false;
        }
        // Tokens with different names or texts are equal as long as their keys are equal.
        return this.userKey.equals(((SimpleUserToken) obj).userKey);
    }

    public final int hashCode() {
        // Hashes a one-element array holding only the key, so it agrees with equals.
        return Arrays.hashCode(new Object[]{this.userKey});
    }

    public final int getIconResId() {
        return -1;
    }

    public final int getItemType() {
        return -1;
    }

    public final Object getKey() {
        return this.userKey;
    }

    @Override
    public final int getSortOrder() {
        return -1;
    }

    public final int getViewType() {
        return -1;
    }

    @Override
    public final boolean isSelectable() {
        return this.isNotified;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeValue(this.name);
        parcel.writeString(this.text);
        parcel.writeValue(this.userKey);
        // The flags go out as the strings true or false; the Parcel constructor reads them back in
        // this same order, after name, text and key.
        parcel.writeString(String.valueOf(this.isNotified));
        parcel.writeString(String.valueOf(this.isSelected));
    }

    /**
     * The three-argument form leaves both flags true.
     */
    public SimpleUserToken(Name name, String str, UserKey userKey) {
        super(SuggestionType.USER);
        this.isNotified = true;
        this.name = name;
        this.text = str;
        this.userKey = userKey;
        this.isSelected = true;
    }

    public SimpleUserToken(Name name, String str, UserKey userKey, boolean z, boolean z2) {
        super(SuggestionType.USER);
        this.isNotified = true;
        this.name = name;
        this.text = str;
        this.userKey = userKey;
        // isNotified was set to true just above, so here the argument z always replaces it.
        this.isNotified = z;
        this.isSelected = z2;
    }

    public SimpleUserToken(Parcel parcel) {
        // Each flag string is compared to true, so any other value, false included, reads back as
        // false.
        this((Name) parcel.readValue(Name.class.getClassLoader()), parcel.readString(), (UserKey) parcel.readValue(UserKey.class.getClassLoader()), parcel.readString().equals("true"), parcel.readString().equals("true"));
    }

    public SimpleUserToken(User user) {
        super(SuggestionType.USER);
        this.isNotified = true;
        // name comes from user.name while text takes the user's display name, and both flags start
        // true.
        this.name = new Name(user.name);
        this.text = user.getDisplayName();
        this.userKey = user.userKey;
        this.isSelected = true;
    }
}
