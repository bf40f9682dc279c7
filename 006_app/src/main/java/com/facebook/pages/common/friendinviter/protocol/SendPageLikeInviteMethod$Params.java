/*
 * A Parcelable holding the parameters for sending page-like invites: a page id and a list of
 * invitee ids. It can be built from a parcel, from an ImmutableList of picked members, or from a
 * single invitee id. Every constructor fills the same inviteeIds list, which is created empty when
 * the object is made.
 */
package com.facebook.pages.common.friendinviter.protocol;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PagesCommonParcelCreator;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.List;

public final class SendPageLikeInviteMethod$Params implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PagesCommonParcelCreator(7);
    /**
     * The list exists before any constructor body runs, so readStringList and addAll can fill it
     * in place.
     */
    public final List inviteeIds = new ArrayList();
    public final String pageId;

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.pageId);
        // The page id is written first and then the list, matching the reads in the Parcel
        // constructor.
        parcel.writeStringList(this.inviteeIds);
    }

    public SendPageLikeInviteMethod$Params(Parcel parcel) {
        this.pageId = parcel.readString();
        parcel.readStringList(this.inviteeIds);
    }

    public SendPageLikeInviteMethod$Params(String pageId, ImmutableList inviteeList) {
        this.pageId = pageId;
        // addAll copies the elements, so the params keep their own list; an empty input leaves
        // inviteeIds empty.
        this.inviteeIds.addAll(inviteeList);
    }

    public SendPageLikeInviteMethod$Params(String pageId, String inviteeId) {
        this.pageId = pageId;
        this.inviteeIds.add(inviteeId);
    }
}
