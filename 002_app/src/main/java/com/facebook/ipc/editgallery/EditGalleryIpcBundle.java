/*
 * Carries a photo editor's result through a Parcel: the photo Uri, the session id, and two nested
 * Parcelables whose classes are not fixed here. The fields are written and read in the same order:
 * uri, session, edit result, then payload. Any reordering on one side only would hand each field
 * another field's bytes.
 */
package com.facebook.ipc.editgallery;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * What the photo editor hands back in its result intent: the edited photo, the editing session,
 * the edits made, and the payload the launching screen gave it to carry through.
 */
public final class EditGalleryIpcBundle implements Parcelable {
    /**
     * Android rebuilds the bundle through this field. The parcel constructor is private, so this
     * is the only way to read one back.
     */
    public static final Parcelable.Creator<EditGalleryIpcBundle> CREATOR = new Parcelable.Creator<EditGalleryIpcBundle>() {
        @Override
        public EditGalleryIpcBundle createFromParcel(Parcel parcel) {
            return new EditGalleryIpcBundle(parcel);
        }

        @Override
        public EditGalleryIpcBundle[] newArray(int size) {
            return new EditGalleryIpcBundle[size];
        }
    };

    public final Uri photoUri;
    public final String sessionId;
    public final Parcelable editResult;
    public final Parcelable payload;

    public EditGalleryIpcBundle(Uri photoUri, String sessionId, Parcelable editResult, Parcelable payload) {
        this.photoUri = photoUri;
        this.sessionId = sessionId;
        this.editResult = editResult;
        this.payload = payload;
    }

    private EditGalleryIpcBundle(Parcel parcel) {
        // writeParcelable stores each object's class name. The reader needs a class loader to find
        // those classes again, because editResult and payload may be of any Parcelable type.
        ClassLoader loader = EditGalleryIpcBundle.class.getClassLoader();
        this.photoUri = parcel.readParcelable(loader);
        this.sessionId = parcel.readString();
        this.editResult = parcel.readParcelable(loader);
        this.payload = parcel.readParcelable(loader);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // A null Uri or Parcelable is written as a null marker, and readParcelable then returns
        // null for it.
        parcel.writeParcelable(this.photoUri, flags);
        parcel.writeString(this.sessionId);
        parcel.writeParcelable(this.editResult, flags);
        parcel.writeParcelable(this.payload, flags);
    }
}
