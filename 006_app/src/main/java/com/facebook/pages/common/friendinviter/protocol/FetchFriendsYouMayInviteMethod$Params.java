/*
 * A Parcelable holding a page id and two counts, used as the parameters for fetching friends to
 * invite. writeToParcel and the Parcel constructor must keep the same order: the string first,
 * then firstCount, then maxCount.
 */
package com.facebook.pages.common.friendinviter.protocol;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PagesCommonParcelCreator;

public final class FetchFriendsYouMayInviteMethod$Params implements Parcelable {
    /**
     * CREATOR comes from the shared PagesCommonParcelCreator built with 6, not from a creator
     * class of its own.
     */
    public static final Parcelable.Creator CREATOR = new PagesCommonParcelCreator(6);
    public final String pageId;
    public final int firstCount;
    public final int maxCount;

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.pageId);
        parcel.writeInt(this.firstCount);
        parcel.writeInt(this.maxCount);
    }

    /**
     * The fields are read in the order writeToParcel wrote them; reordering one side alone would
     * mix up the two ints.
     */
    public FetchFriendsYouMayInviteMethod$Params(Parcel parcel) {
        this.pageId = parcel.readString();
        this.firstCount = parcel.readInt();
        this.maxCount = parcel.readInt();
    }

    public FetchFriendsYouMayInviteMethod$Params(String pageId, int firstCount, int maxCount) {
        this.pageId = pageId;
        this.firstCount = firstCount;
        this.maxCount = maxCount;
    }
}
