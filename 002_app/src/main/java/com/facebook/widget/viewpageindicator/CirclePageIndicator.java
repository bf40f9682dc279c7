package com.facebook.widget.viewpageindicator;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

import com.facebook.redex.WidgetZeroParcelCreator;

/** The page indicator's state across a restart; only the saved state stands so far. */
public final class CirclePageIndicator {
    private CirclePageIndicator() {
    }

    /** The page the indicator was on. */
    public static final class SavedState extends View.BaseSavedState {
        public static final Parcelable.Creator CREATOR = new WidgetZeroParcelCreator(3);
        public final int currentPage;

        public SavedState(Parcel parcel) {
            super(parcel);
            this.currentPage = parcel.readInt();
        }

        @Override
        public final void writeToParcel(Parcel parcel, int i) {
            super.writeToParcel(parcel, i);
            parcel.writeInt(this.currentPage);
        }
    }
}
