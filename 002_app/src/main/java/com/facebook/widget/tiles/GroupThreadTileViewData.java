package com.facebook.widget.tiles;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import app.livingroom.IconModel;

import com.facebook.user.model.UserKey;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;

/**
 * A group's tile: its own photo when it has one, else the faces of its first members, each
 * member key matched by the picture at the same index (Uri.EMPTY where a member has none).
 */
public final class GroupThreadTileViewData implements IconModel, Parcelable {
    public final Uri groupPhotoUri;
    public final ImmutableList<UserKey> userKeys;
    public final ImmutableList<Uri> userPictureUris;

    public GroupThreadTileViewData(Uri groupPhotoUri, ImmutableList<UserKey> userKeys, ImmutableList<Uri> userPictureUris) {
        this.groupPhotoUri = groupPhotoUri;
        this.userKeys = userKeys == null ? ImmutableList.<UserKey>of() : userKeys;
        this.userPictureUris = userPictureUris == null ? ImmutableList.<Uri>of() : userPictureUris;
    }

    public GroupThreadTileViewData(Parcel parcel) {
        this.groupPhotoUri = (Uri) parcel.readParcelable(Uri.class.getClassLoader());
        ArrayList<UserKey> keys = new ArrayList<>();
        parcel.readTypedList(keys, UserKey.CREATOR);
        this.userKeys = ImmutableList.copyOf(keys);
        ArrayList<Uri> uris = new ArrayList<>();
        parcel.readTypedList(uris, Uri.CREATOR);
        this.userPictureUris = ImmutableList.copyOf(uris);
    }

    /** The group photo alone when there is one, else one face per member picture. */
    @Override
    public final int getCount() {
        return this.groupPhotoUri != null ? 1 : this.userPictureUris.size();
    }

    @Override
    public final Uri getUriAt(int index, int width, int height) {
        return this.groupPhotoUri != null ? this.groupPhotoUri : this.userPictureUris.get(index);
    }

    @Override
    public final String getUrl() {
        return this.groupPhotoUri == null ? null : this.groupPhotoUri.toString();
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeParcelable(this.groupPhotoUri, flags);
        parcel.writeTypedList(this.userKeys);
        parcel.writeTypedList(this.userPictureUris);
    }
}
