/*
 * One row of a user list that travels as a Parcelable: four strings plus a SimpleUserToken.
 * writeToParcel and the Parcel constructor handle the fields in the same order, and the token is
 * nested with writeParcelable.
 */
package com.facebook.events.messaging;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.MergedParcelableCreator;
import com.facebook.widget.tokenizedtypeahead.model.SimpleUserToken;

public final class UserRowModel implements Parcelable {
  public String name;
  /**
   * Private with no getter shown; it only travels through the parcel.
   */
  private String userId;
  public String displayName;
  public String secondaryText;
  public SimpleUserToken userToken;

  @Override
  public final int describeContents() {
    return 0;
  }

  @Override
  public final void writeToParcel(Parcel parcel, int flags) {
    parcel.writeString(name);
    parcel.writeString(userId);
    parcel.writeString(displayName);
    parcel.writeString(secondaryText);
    // writeParcelable records the token's class with its data, and writes a null marker when the
    // token is null.
    parcel.writeParcelable(userToken, flags);
  }

  public UserRowModel(Parcel parcel) {
    name = parcel.readString();
    userId = parcel.readString();
    displayName = parcel.readString();
    secondaryText = parcel.readString();
    // The class loader must be able to load whatever token class was written, such as a
    // SimpleUserToken subclass.
    userToken = (SimpleUserToken) parcel.readParcelable(SimpleUserToken.class.getClassLoader());
  }

  public static final Parcelable.Creator CREATOR = new MergedParcelableCreator(7);

  public UserRowModel(String name, String userId, String displayName, String secondaryText,
                      SimpleUserToken userToken) {
    this.name = name;
    this.userId = userId;
    this.displayName = displayName;
    this.secondaryText = secondaryText;
    this.userToken = userToken;
  }
}
