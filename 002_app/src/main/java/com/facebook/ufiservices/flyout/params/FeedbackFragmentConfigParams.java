/*
 * Values come from a FeedbackFragmentConfigBuilder or from a Parcel. Both constructors then derive
 * keepTitle and showHeaderComponent from the stored flags, so those two are never written and
 * always agree with extraFlags and headerStyle. writeToParcel writes the twelve stored values in
 * the order the Parcel constructor reads them, and the getters hand the display mode, theme and
 * layout to callers.
 */
package com.facebook.ufiservices.flyout.params;

import android.os.Parcel;
import android.os.Parcelable;

import app.livingroom.FeedbackDisplayMode;
import app.livingroom.FeedbackFragmentConfigBuilder;

/**
 * How a feedback screen is shown: its display mode, theme and layout, its header (stateFlags is
 * the header style: 0 the action bar, 1 a back arrow, 3 a title component), and the names its
 * traces and logs go under. extraFlags bit 1 keeps the host's title.
 */
public final class FeedbackFragmentConfigParams implements Parcelable {
    public static final Parcelable.Creator<FeedbackFragmentConfigParams> CREATOR = new Parcelable.Creator<FeedbackFragmentConfigParams>() {
        @Override
        public FeedbackFragmentConfigParams createFromParcel(Parcel parcel) {
            return new FeedbackFragmentConfigParams(parcel);
        }

        @Override
        public FeedbackFragmentConfigParams[] newArray(int size) {
            return new FeedbackFragmentConfigParams[size];
        }
    };
    public final String analyticsTag;
    public final String perfMarkerName;
    public final Boolean contentRanking;
    public final Integer contextThemeWrapperStyleId;
    public final FeedbackDisplayMode displayType;
    public final boolean dismissOnBack;
    public final int extraFlags;
    public final String loggingTag;
    public final int headerStyle;
    public final int layoutResId;
    /**
     * A theme id kept apart from contextThemeWrapperStyleId. It is stored as a plain int and
     * carried across the parcel as is.
     */
    public final int flyoutThemeResId;
    public final String headerTitle;
    public final boolean keepTitle;
    public final boolean showHeaderComponent;

    public FeedbackFragmentConfigParams(FeedbackFragmentConfigBuilder builder) {
        this.analyticsTag = builder.analyticsTag;
        this.perfMarkerName = builder.animationPerfId;
        this.contentRanking = builder.contentRanking;
        this.contextThemeWrapperStyleId = builder.contextThemeWrapperStyleId;
        this.displayType = builder.displayType;
        this.dismissOnBack = builder.dismissOnBack;
        this.extraFlags = builder.extraFlags;
        this.loggingTag = builder.loggingTag;
        this.headerStyle = builder.stateFlags;
        this.layoutResId = builder.layoutResId;
        this.flyoutThemeResId = builder.flyoutThemeResId;
        this.headerTitle = builder.headerTitle;
        // Only the lowest bit counts: extraFlags 5 (binary 101) gives keepTitle true, and 4
        // (binary 100) gives false.
        this.keepTitle = (builder.extraFlags & 1) != 0;
        // Only the exact value 3 turns this on; 1, 2 or any other value leaves it off.
        this.showHeaderComponent = builder.stateFlags == 3;
    }

    public FeedbackFragmentConfigParams(Parcel parcel) {
        this.analyticsTag = parcel.readString();
        this.perfMarkerName = parcel.readString();
        // Boxed values travel through writeValue, so a null contentRanking or theme style id reads
        // back as null.
        this.contentRanking = (Boolean) parcel.readValue(Boolean.class.getClassLoader());
        this.contextThemeWrapperStyleId = (Integer) parcel.readValue(Integer.class.getClassLoader());
        String displayType = parcel.readString();
        // A null display mode is written as a null string and comes back as null. Any other name
        // must match a FeedbackDisplayMode constant.
        this.displayType = displayType == null ? null : FeedbackDisplayMode.valueOf(displayType);
        this.dismissOnBack = parcel.readInt() != 0;
        this.extraFlags = parcel.readInt();
        this.loggingTag = parcel.readString();
        this.headerStyle = parcel.readInt();
        this.layoutResId = parcel.readInt();
        this.flyoutThemeResId = parcel.readInt();
        this.headerTitle = parcel.readString();
        // Derived again from the restored flags instead of being read from the parcel, in the same
        // way as in the builder constructor.
        this.keepTitle = (this.extraFlags & 1) != 0;
        this.showHeaderComponent = this.headerStyle == 3;
    }

    public final FeedbackDisplayMode getDisplayType() {
        return this.displayType;
    }

    /**
     * Returns the same field as getDisplayType.
     */
    public final FeedbackDisplayMode getDisplayMode() {
        return this.displayType;
    }

    /** The theme the screen's views are inflated in; 0 keeps the host's theme. */
    public final int getThemeResId() {
        // Unboxing a null style id would throw, so null is mapped to 0 first; a set id is returned
        // as is.
        return this.contextThemeWrapperStyleId == null ? 0 : this.contextThemeWrapperStyleId;
    }

    public final int getLayoutResId() {
        return this.layoutResId;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.analyticsTag);
        parcel.writeString(this.perfMarkerName);
        parcel.writeValue(this.contentRanking);
        parcel.writeValue(this.contextThemeWrapperStyleId);
        parcel.writeString(this.displayType == null ? null : this.displayType.name());
        parcel.writeInt(this.dismissOnBack ? 1 : 0);
        parcel.writeInt(this.extraFlags);
        parcel.writeString(this.loggingTag);
        parcel.writeInt(this.headerStyle);
        parcel.writeInt(this.layoutResId);
        parcel.writeInt(this.flyoutThemeResId);
        parcel.writeString(this.headerTitle);
    }
}
