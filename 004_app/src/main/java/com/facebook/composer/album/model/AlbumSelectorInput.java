package com.facebook.composer.album.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.auth.viewercontext.ViewerContext;
import com.facebook.ipc.composer.model.ComposerTargetData;
import com.facebook.redex.PCreatorEBaseShape20S0000000_20;

/**
 * What the album selector is opened with: A02 is the composer session id its events are logged
 * under, A01 the target a new album goes to and A00 the page's viewer context that owns the
 * albums (null for the user's own).
 */
public final class AlbumSelectorInput implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape20S0000000_20(1);
    public final String A02;
    public final ComposerTargetData A01;
    public final ViewerContext A00;

    public AlbumSelectorInput(String sessionId) {
        this(sessionId, null, null);
    }

    public AlbumSelectorInput(String sessionId, ComposerTargetData targetData, ViewerContext owner) {
        this.A02 = sessionId;
        this.A01 = targetData;
        this.A00 = owner;
    }

    public AlbumSelectorInput(Parcel parcel) {
        this.A02 = parcel.readString();
        this.A01 = (ComposerTargetData) parcel.readParcelable(ComposerTargetData.class.getClassLoader());
        this.A00 = (ViewerContext) parcel.readParcelable(ViewerContext.class.getClassLoader());
    }

    /** The target a new album goes to. */
    public final ComposerTargetData A00() {
        return this.A01;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.A02);
        parcel.writeParcelable(this.A01, flags);
        parcel.writeParcelable(this.A00, flags);
    }
}
