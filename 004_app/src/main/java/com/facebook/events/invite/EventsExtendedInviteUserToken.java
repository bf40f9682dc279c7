/*
 * Adds an invite id to SimpleUserToken for invite typeahead lists, parceling it after the parent's
 * own fields.
 */
package com.facebook.events.invite;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.MergedParcelableCreator;
import com.facebook.user.model.Name;
import com.facebook.user.model.UserKey;
import com.facebook.widget.tokenizedtypeahead.model.SimpleUserToken;

public final class EventsExtendedInviteUserToken extends SimpleUserToken implements Parcelable {
  private String inviteId;

  public final String getInviteId() {
    return inviteId;
  }

  public final boolean isInvitable() {
    // Returns true whatever flags were passed to the parent.
    return true;
  }

  @Override
  public final void writeToParcel(Parcel dest, int flags) {
    super.writeToParcel(dest, flags);
    // Written after the parent's data; the Parcel constructor reads it after super(source), so the
    // two orders must match.
    dest.writeString(inviteId);
  }

  public EventsExtendedInviteUserToken(Parcel source) {
    super(source);
    inviteId = source.readString();
  }

  public static final Parcelable.Creator CREATOR =
          new MergedParcelableCreator(6);

  public EventsExtendedInviteUserToken(
          UserKey key, Name name, String inviteId, String imageUrl, boolean guestListHasMember,
          boolean isCurrentGuest) {
    // Two derived flags: a guest-list member who is the current guest gives false, true; a member
    // who is not gives false, false; a non-member gives true, true.
    super(name, imageUrl, key, !guestListHasMember,
            !guestListHasMember || isCurrentGuest);
    this.inviteId = inviteId;
  }
}
