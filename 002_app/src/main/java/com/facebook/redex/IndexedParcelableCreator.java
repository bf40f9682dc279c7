package com.facebook.redex;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.user.profilepic.ProfilePicUriWithFilePath;
import com.facebook.video.analytics.VideoPlayerInfo;

/**
 * Creator for the profile picture with its file path (index 6) and the video player info (index
 * 9); each reads itself through its Parcel constructor.
 */
public class IndexedParcelableCreator extends PCreatorEmptyBase implements Parcelable.Creator {
    public final int index;

    public IndexedParcelableCreator(int i) {
        this.index = i;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (this.index) {
            case 6:
                return new ProfilePicUriWithFilePath(parcel);
            case 9:
                return new VideoPlayerInfo(parcel);
            default:
                return null;
        }
    }

    @Override
    public final Object[] newArray(int i) {
        switch (this.index) {
            case 6:
                return new ProfilePicUriWithFilePath[i];
            case 9:
                return new VideoPlayerInfo[i];
            default:
                return new Object[0];
        }
    }
}
