/*
 * Carries one server-sent indicator as five strings fixed at construction, and passes them through
 * a Parcel in one fixed order: id, title, content, action title, action link.
 */
package com.facebook.zero.common;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.WidgetZeroParcelCreator;

/** The free data banner as the server sends it: its id, title, text, and the action's title and link. */
public final class ZeroIndicatorData implements Parcelable {
    public static final Parcelable.Creator CREATOR = new WidgetZeroParcelCreator(8);
    public final String id;
    public final String title;
    public final String content;
    public final String actionTitle;
    public final String actionUrl;

    /**
     * No value is checked; any may be null, and writeString carries a null through to a null on
     * read.
     */
    public ZeroIndicatorData(String id, String title, String content, String actionTitle, String actionUrl) {
        this.id = id;
        this.title = title;
        this.content = content;
        this.actionTitle = actionTitle;
        this.actionUrl = actionUrl;
    }

    public ZeroIndicatorData(Parcel parcel) {
        // Java evaluates arguments left to right, so the five reads fill id, title, content,
        // actionTitle and actionUrl in that order, the same order writeToParcel uses.
        this(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // Keep this order in step with the parcel constructor; swapping two writes would swap
        // those two fields on read.
        parcel.writeString(this.id);
        parcel.writeString(this.title);
        parcel.writeString(this.content);
        parcel.writeString(this.actionTitle);
        parcel.writeString(this.actionUrl);
    }
}
