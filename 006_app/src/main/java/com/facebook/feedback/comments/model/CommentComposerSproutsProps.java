/*
 * Carries two flags through a Parcel as ints, 1 for true and 0 for false, with isVideoEnabled
 * first and isMultiSelectEnabled second. The parcel constructor reads them back in that order.
 * isVideoEnabled is fixed at construction, while isMultiSelectEnabled is mutable and starts false
 * when the boolean constructor is used.
 */
package com.facebook.feedback.comments.model;

import android.os.Parcel;
import android.os.Parcelable;

/** What the comment composer's attachment drawer is opened with: whether videos may be picked. */
public final class CommentComposerSproutsProps implements Parcelable {
    public static final Parcelable.Creator<CommentComposerSproutsProps> CREATOR = new Parcelable.Creator<CommentComposerSproutsProps>() {
        @Override
        public CommentComposerSproutsProps createFromParcel(Parcel parcel) {
            return new CommentComposerSproutsProps(parcel);
        }

        @Override
        public CommentComposerSproutsProps[] newArray(int size) {
            return new CommentComposerSproutsProps[size];
        }
    };

    public final boolean isVideoEnabled;
    /** Whether the drawer's picker lets several items be picked. */
    public boolean isMultiSelectEnabled;

    /**
     * isMultiSelectEnabled keeps its default false here and has to be set afterwards if needed.
     */
    public CommentComposerSproutsProps(boolean isVideoEnabled) {
        this.isVideoEnabled = isVideoEnabled;
    }

    public CommentComposerSproutsProps(Parcel parcel) {
        // Any int other than 1 reads as false; writeToParcel only ever writes 0 or 1.
        this.isVideoEnabled = parcel.readInt() == 1;
        this.isMultiSelectEnabled = parcel.readInt() == 1;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(this.isVideoEnabled ? 1 : 0);
        parcel.writeInt(this.isMultiSelectEnabled ? 1 : 0);
    }
}
