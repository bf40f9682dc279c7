package com.facebook.richdocument.view.widget;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

import com.facebook.redex.PCreatorEBaseShape103S0000000_103;

/**
 * The saved state of a dot carousel page indicator: the page its dot marks, kept across a
 * configuration change.
 */
public class DotCarouselPageIndicator$SavedState extends View.BaseSavedState {
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape103S0000000_103(2);
    public int currentPage;

    public DotCarouselPageIndicator$SavedState(Parcelable superState) {
        super(superState);
    }

    public DotCarouselPageIndicator$SavedState(Parcel parcel) {
        super(parcel);
        this.currentPage = parcel.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(this.currentPage);
    }
}
