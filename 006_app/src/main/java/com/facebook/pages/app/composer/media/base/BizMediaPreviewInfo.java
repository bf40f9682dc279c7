package com.facebook.pages.app.composer.media.base;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PagesAppComposerParcelCreator;

/**
 * The preview made of a picked photo: the file it was saved to and the crop it was made with; a
 * new info has no file and the default crop.
 */
public final class BizMediaPreviewInfo implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PagesAppComposerParcelCreator(6);
    public CropInfo cropInfo;
    public String path;

    public BizMediaPreviewInfo() {
    }

    public BizMediaPreviewInfo(Parcel parcel) {
        this.cropInfo = (CropInfo) parcel.readValue(BizMediaPreviewInfo.class.getClassLoader());
        this.path = parcel.readString();
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.cropInfo);
        dest.writeString(this.path);
    }
}
