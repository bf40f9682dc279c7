/*
 * Keeps a view's tagging flag across state saving, on top of the framework's own view state. The
 * superclass writes its part first, then writeToParcel adds the flag as an int, and the parcel
 * constructor reads in that same order.
 */
package com.facebook.composer.ui.underwood;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

/**
 * What an attachment view keeps across a restart: whether tagging on it was turned off.
 */
public final class VerticalAttachmentView$SavedState extends View.BaseSavedState {
    public static final Parcelable.Creator<VerticalAttachmentView$SavedState> CREATOR = new Parcelable.Creator<VerticalAttachmentView$SavedState>() {
        @Override
        public VerticalAttachmentView$SavedState createFromParcel(Parcel parcel) {
            return new VerticalAttachmentView$SavedState(parcel);
        }

        @Override
        public VerticalAttachmentView$SavedState[] newArray(int size) {
            return new VerticalAttachmentView$SavedState[size];
        }
    };

    public boolean taggingDisabled;

    public VerticalAttachmentView$SavedState(Parcelable superState) {
        super(superState);
    }

    public VerticalAttachmentView$SavedState(Parcel parcel) {
        super(parcel);
        this.taggingDisabled = parcel.readInt() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Written as 1 for true and 0 for false; the reader treats any non-zero value as true.
        dest.writeInt(this.taggingDisabled ? 1 : 0);
    }
}
