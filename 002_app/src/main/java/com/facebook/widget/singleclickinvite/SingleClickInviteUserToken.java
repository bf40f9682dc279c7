package com.facebook.widget.singleclickinvite;

import android.os.Parcel;

import com.facebook.user.model.User;
import com.facebook.widget.tokenizedtypeahead.model.SimpleUserToken;

/**
 * A user row of the single-click invite list. isSelected marks a user already invited; a row with
 * an invite button takes the invite tap on that button, other rows on the whole row.
 */
public final class SingleClickInviteUserToken extends SimpleUserToken {
    public final boolean hasInviteButton;

    public SingleClickInviteUserToken(User user, boolean hasInviteButton) {
        super(user);
        this.hasInviteButton = hasInviteButton;
        this.isSelected = false;
    }

    public SingleClickInviteUserToken(Parcel parcel) {
        super(parcel);
        this.hasInviteButton = parcel.readString().equals("true");
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        super.writeToParcel(parcel, flags);
        parcel.writeString(String.valueOf(this.hasInviteButton));
    }
}
