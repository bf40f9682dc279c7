/*
 * Carries an ordered list of poll id strings through a Parcel and replaces a null list with an
 * empty one.
 */
package com.facebook.video.polls.vodremix.previews.api;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PCreatorEBaseShape120S0000000_120;

import java.util.ArrayList;
import java.util.List;

/**
 * The polls a video shows previews of, by id, in the order they appear.
 */
public final class PollPreviewsData implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape120S0000000_120(5);

    public final List<String> pollIds;

    public PollPreviewsData(List<String> pollIds) {
        this.pollIds = pollIds == null ? new ArrayList<String>() : pollIds;
    }

    public PollPreviewsData(Parcel parcel) {
        // createStringArrayList returns the strings in the order they were written; the other
        // constructor never keeps a null list, so a list built there reads back non-null.
        this.pollIds = parcel.createStringArrayList();
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeStringList(this.pollIds);
    }
}
