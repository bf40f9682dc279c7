/*
 * Holds fifteen launch settings passed straight into the constructor and carries them through
 * parcels in one fixed order, each field with the parcel call that suits its type. The photo Uri
 * and zoom-crop params go as parcelables, the crop mode and defaults as serializables, the two
 * lists as lists, the aspect ratio as a tagged value, strings as strings and each boolean as a 1
 * or 0 int. Reading mirrors writing step for step, so the field order is the whole format.
 */
package com.facebook.ipc.editgallery;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import app.livingroom.CropDefaults;
import app.livingroom.CropMode;

import com.google.common.collect.ImmutableList;

import java.util.ArrayList;

/**
 * How the edit gallery opens a photo: the photo, the crop it starts in and the crop modes it may
 * not offer, the session it belongs to, the tools it shows and the zoom and crop it starts from.
 */
public final class EditGalleryLaunchConfiguration implements Parcelable {
    public static final Parcelable.Creator<EditGalleryLaunchConfiguration> CREATOR = new Parcelable.Creator<EditGalleryLaunchConfiguration>() {
        @Override
        public EditGalleryLaunchConfiguration createFromParcel(Parcel parcel) {
            return new EditGalleryLaunchConfiguration(parcel);
        }

        @Override
        public EditGalleryLaunchConfiguration[] newArray(int size) {
            return new EditGalleryLaunchConfiguration[size];
        }
    };

    public final Uri photoUri;
    public final String photoId;
    public final CropMode cropMode;
    public final CropDefaults cropDefaults;
    public final ArrayList disabledCropModes;
    public final boolean cropOnly;
    public final boolean cropEnabled;
    public final String sessionId;
    public final boolean toolsEnabled;
    public final Float aspectRatio;
    public final String title;
    public final ImmutableList tools;
    public final EditGalleryZoomCropParams zoomCropParams;
    public final boolean showTitleBar;
    public final boolean forceSquare;

    /**
     * Stores each argument as given with no copying or checks, so the disabledCropModes list stays
     * shared with the caller and null arguments stay null.
     */
    public EditGalleryLaunchConfiguration(Uri photoUri, String photoId, CropMode cropMode, CropDefaults cropDefaults, ArrayList disabledCropModes, boolean cropOnly, boolean cropEnabled, String sessionId, boolean toolsEnabled, Float aspectRatio, String title, ImmutableList tools, EditGalleryZoomCropParams zoomCropParams, boolean showTitleBar, boolean forceSquare) {
        this.photoUri = photoUri;
        this.photoId = photoId;
        this.cropMode = cropMode;
        this.cropDefaults = cropDefaults;
        this.disabledCropModes = disabledCropModes;
        this.cropOnly = cropOnly;
        this.cropEnabled = cropEnabled;
        this.sessionId = sessionId;
        this.toolsEnabled = toolsEnabled;
        this.aspectRatio = aspectRatio;
        this.title = title;
        this.tools = tools;
        this.zoomCropParams = zoomCropParams;
        this.showTitleBar = showTitleBar;
        this.forceSquare = forceSquare;
    }

    public EditGalleryLaunchConfiguration(Parcel parcel) {
        // This class's loader is passed to every read that rebuilds app objects; with a null
        // loader the parcel falls back to a default one that may not find app classes.
        ClassLoader loader = EditGalleryLaunchConfiguration.class.getClassLoader();
        this.photoUri = parcel.readParcelable(loader);
        this.photoId = parcel.readString();
        this.cropMode = (CropMode) parcel.readSerializable();
        this.cropDefaults = (CropDefaults) parcel.readSerializable();
        this.disabledCropModes = parcel.readArrayList(loader);
        // Any nonzero int reads as true, which matches the 1 or 0 written for each boolean.
        this.cropOnly = parcel.readInt() != 0;
        this.cropEnabled = parcel.readInt() != 0;
        this.sessionId = parcel.readString();
        this.toolsEnabled = parcel.readInt() != 0;
        // readValue returns a boxed Float or null, whichever writeValue recorded.
        this.aspectRatio = (Float) parcel.readValue(loader);
        this.title = parcel.readString();
        ArrayList tools = parcel.readArrayList(loader);
        // A null list written by writeList reads back as null and is kept null. Otherwise a list
        // such as [a, b] is copied into an ImmutableList of a and b, and copyOf rejects null
        // elements.
        this.tools = tools == null ? null : ImmutableList.copyOf(tools);
        this.zoomCropParams = parcel.readParcelable(loader);
        this.showTitleBar = parcel.readInt() != 0;
        this.forceSquare = parcel.readInt() != 0;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The write order must match the parcel constructor's read order field for field; a field
        // added to one must go in at the same place in the other.
        parcel.writeParcelable(this.photoUri, flags);
        parcel.writeString(this.photoId);
        parcel.writeSerializable(this.cropMode);
        parcel.writeSerializable(this.cropDefaults);
        parcel.writeList(this.disabledCropModes);
        parcel.writeInt(this.cropOnly ? 1 : 0);
        parcel.writeInt(this.cropEnabled ? 1 : 0);
        parcel.writeString(this.sessionId);
        parcel.writeInt(this.toolsEnabled ? 1 : 0);
        parcel.writeValue(this.aspectRatio);
        parcel.writeString(this.title);
        parcel.writeList(this.tools);
        parcel.writeParcelable(this.zoomCropParams, flags);
        parcel.writeInt(this.showTitleBar ? 1 : 0);
        parcel.writeInt(this.forceSquare ? 1 : 0);
    }
}
