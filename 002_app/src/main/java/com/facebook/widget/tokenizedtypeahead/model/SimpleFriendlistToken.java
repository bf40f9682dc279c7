/*
 * Holds one friend list as a typeahead token: its name, the icons for its unselected and selected
 * states, its member count and its id, all fixed at construction. Writing to a parcel is done here
 * and reading is left to the shared creator.
 */
package com.facebook.widget.tokenizedtypeahead.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.livingroom.BaseToken;

import com.facebook.redex.WidgetZeroParcelCreator;

/**
 * Token for one of the viewer's friend lists, shown by its list name.
 */
public final class SimpleFriendlistToken extends BaseToken implements Parcelable {
    /**
     * Unmarshalling goes through this shared creator, so the write order below cannot change on
     * its own.
     */
    public static final Parcelable.Creator CREATOR = new WidgetZeroParcelCreator(1);
    public final String listName;
    public final int iconResId;
    public final int selectedIconResId;
    public final int memberCount;
    public final String listId;

    /**
     * No value is checked: listName or listId may be null, and writeString carries a null through.
     */
    public SimpleFriendlistToken(String listName, int iconResId, int selectedIconResId, int memberCount, String listId) {
        this.listName = listName;
        this.iconResId = iconResId;
        this.selectedIconResId = selectedIconResId;
        this.memberCount = memberCount;
        this.listId = listId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Same order as WidgetZeroParcelCreator reads: a string, three ints, then a string.
        parcel.writeString(this.listName);
        parcel.writeInt(this.iconResId);
        parcel.writeInt(this.selectedIconResId);
        parcel.writeInt(this.memberCount);
        parcel.writeString(this.listId);
    }
}
