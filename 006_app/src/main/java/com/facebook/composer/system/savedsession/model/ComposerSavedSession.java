/*
 * Moves a saved composer session through Android parcels. The CREATOR builds instances with the
 * parcel constructor, which reads the session id, saved time and system data in the order
 * writeToParcel writes them.
 */
package com.facebook.composer.system.savedsession.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.composer.system.systemimpl.ComposerSystemDataImpl;

/**
 * A composer session put aside to be reopened later: its id, when it was saved and the composer's
 * data at that time.
 */
public final class ComposerSavedSession implements Parcelable {
    /**
     * Android finds this field by name; createFromParcel delegates to the parcel constructor and
     * newArray makes an empty typed array.
     */
    public static final Parcelable.Creator<ComposerSavedSession> CREATOR = new Parcelable.Creator<ComposerSavedSession>() {
        @Override
        public ComposerSavedSession createFromParcel(Parcel parcel) {
            return new ComposerSavedSession(parcel);
        }

        @Override
        public ComposerSavedSession[] newArray(int size) {
            return new ComposerSavedSession[size];
        }
    };

    public final String sessionId;
    public final long savedTimeMs;
    public final ComposerSystemDataImpl systemData;

    public ComposerSavedSession(String sessionId, long savedTimeMs, ComposerSystemDataImpl systemData) {
        this.sessionId = sessionId;
        this.savedTimeMs = savedTimeMs;
        this.systemData = systemData;
    }

    public ComposerSavedSession(Parcel parcel) {
        this.sessionId = parcel.readString();
        this.savedTimeMs = parcel.readLong();
        // Uses the system data class's own loader so its type resolves; a null written by
        // writeParcelable reads back as null.
        this.systemData = parcel.readParcelable(ComposerSystemDataImpl.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.sessionId);
        dest.writeLong(this.savedTimeMs);
        dest.writeParcelable(this.systemData, flags);
    }
}
