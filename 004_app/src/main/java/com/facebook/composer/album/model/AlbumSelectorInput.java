package com.facebook.composer.album.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.auth.viewercontext.ViewerContext;
import com.facebook.ipc.composer.model.ComposerTargetData;
import com.facebook.redex.PCreatorEBaseShape20S0000000_20;

/**
 * What the album selector is opened with: the composer session id its events are logged under,
 * the target a new album goes to and the page's viewer context that owns the albums (null for the
 * user's own).
 */
public final class AlbumSelectorInput implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape20S0000000_20(1);
    public final String sessionId;
    public final ComposerTargetData targetData;
    public final ViewerContext owner;

    public AlbumSelectorInput(String sessionId) {
        this(sessionId, null, null);
    }

    public AlbumSelectorInput(String sessionId, ComposerTargetData targetData, ViewerContext owner) {
        this.sessionId = sessionId;
        this.targetData = targetData;
        this.owner = owner;
    }

    public AlbumSelectorInput(Parcel parcel) {
        this.sessionId = parcel.readString();
        this.targetData = (ComposerTargetData) parcel.readParcelable(ComposerTargetData.class.getClassLoader());
        this.owner = (ViewerContext) parcel.readParcelable(ViewerContext.class.getClassLoader());
    }

    /** The target a new album goes to. */
    public final ComposerTargetData getTargetData() {
        return this.targetData;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.sessionId);
        parcel.writeParcelable(this.targetData, flags);
        parcel.writeParcelable(this.owner, flags);
    }
}
