package com.facebook.photos.base.media;

import com.facebook.photos.base.photos.LocalPhoto;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;
import com.facebook.ipc.media.MediaItem;
import com.facebook.ipc.media.data.LocalMediaData;

/** A photo on the device, with the uri of its thumbnail when one was made. */
public class PhotoItem extends MediaItem {

    public static final Parcelable.Creator<PhotoItem> CREATOR = new Parcelable.Creator<PhotoItem>() {
        @Override
        public PhotoItem createFromParcel(Parcel parcel) {
            return new PhotoItem(parcel);
        }

        @Override
        public PhotoItem[] newArray(int size) {
            return new PhotoItem[size];
        }
    };

    public Uri thumbnailUri;
    /** The photo's file at full size, kept for photos shown large such as spherical ones; null when none. */
    public Uri fullSizedFile;
    /** The photo as face detection sees it. */
    public final LocalPhoto localPhoto = new LocalPhoto(this);

    public PhotoItem(LocalMediaData localMediaData) {
        super(localMediaData);
    }

    public PhotoItem(Parcel parcel) {
        super(parcel);
        this.thumbnailUri = parcel.readParcelable(Uri.class.getClassLoader());
        this.fullSizedFile = parcel.readParcelable(Uri.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        super.writeToParcel(parcel, flags);
        parcel.writeParcelable(this.thumbnailUri, flags);
        parcel.writeParcelable(this.fullSizedFile, flags);
    }
}
