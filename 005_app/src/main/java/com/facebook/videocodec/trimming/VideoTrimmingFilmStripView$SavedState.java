/*
 * Saves three int positions of the film-strip view in a Parcel, after the state that
 * View.BaseSavedState writes: trim start, trim end and scrubber.
 */
package com.facebook.videocodec.trimming;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

import com.facebook.redex.SharedParcelCreator;

public final class VideoTrimmingFilmStripView$SavedState extends View.BaseSavedState {
    public static final Parcelable.Creator CREATOR = new SharedParcelCreator(9);
    public final int trimStartPosition;
    public final int trimEndPosition;
    public final int scrubberPosition;

    public VideoTrimmingFilmStripView$SavedState(Parcel parcel) {
        super(parcel);
        // Reads must follow writeToParcel's order exactly: start, end, scrubber. Parcel ints carry
        // no field names, so reordering either side silently swaps the values.
        this.trimStartPosition = parcel.readInt();
        this.trimEndPosition = parcel.readInt();
        this.scrubberPosition = parcel.readInt();
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        super.writeToParcel(out, flags);
        out.writeInt(this.trimStartPosition);
        out.writeInt(this.trimEndPosition);
        out.writeInt(this.scrubberPosition);
    }

}
