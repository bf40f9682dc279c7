package com.facebook.video.creativeediting;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PCreatorEBaseShape118S0000000_118;
import com.facebook.video.creativeediting.model.VideoCreativeEditingData;

/** The video editor's state kept across a parcel: the edits made so far and the upload quality. */
public final class VideoEditGalleryFragmentController$State implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape118S0000000_118(1);

    public VideoCreativeEditingData creativeEditingData;
    /** The upload quality chosen: "high" or "standard"; null until the user picks one. */
    public String quality;

    public VideoEditGalleryFragmentController$State() {
    }

    public VideoEditGalleryFragmentController$State(Parcel parcel) {
        this.creativeEditingData = (VideoCreativeEditingData) parcel.readParcelable(VideoCreativeEditingData.class.getClassLoader());
        this.quality = parcel.readString();
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.creativeEditingData, flags);
        dest.writeString(this.quality);
    }
}
