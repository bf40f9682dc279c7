package com.facebook.photos.editgallery.animations;

import android.graphics.Rect;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

import com.facebook.redex.PhotoDataAndEditGalleryParcelCreator;

/**
 * Where the media the editor opens from sits on screen, so the editor can grow out of that spot.
 * It travels in the editor's arguments, hence Parcelable.
 */
public final class AnimationParam implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PhotoDataAndEditGalleryParcelCreator(8);

    public final Rect bounds;

    public AnimationParam(Rect bounds) {
        this.bounds = bounds;
    }

    public AnimationParam(Parcel parcel) {
        this.bounds = new Rect(parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt());
    }

    /** The view's bounds on screen. */
    public static AnimationParam A00(View view) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        return new AnimationParam(new Rect(location[0], location[1], location[0] + view.getWidth(), location[1] + view.getHeight()));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(this.bounds.left);
        parcel.writeInt(this.bounds.top);
        parcel.writeInt(this.bounds.right);
        parcel.writeInt(this.bounds.bottom);
    }
}
