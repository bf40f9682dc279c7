/*
 * Wraps a StoryAttachmentHolder so it can travel as a Parcelable. Writing is delegated to
 * BundleHelper.write, and the shared creator built with 2 serves this type.
 */
package com.facebook.feed.rows.core.props;

import app.livingroom.BundleHelper;
import app.livingroom.StoryAttachmentHolder;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PCreatorEBaseShape39S0000000_39;

public final class FeedPropsParcelUtil$Wrapper implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape39S0000000_39(2);
    public final StoryAttachmentHolder holder;

    public FeedPropsParcelUtil$Wrapper(StoryAttachmentHolder storyAttachmentHolder) {
        this.holder = storyAttachmentHolder;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // Writes only the holder; no flags are added here, so null handling is left to
        // BundleHelper.
        BundleHelper.write(parcel, this.holder);
    }
}
