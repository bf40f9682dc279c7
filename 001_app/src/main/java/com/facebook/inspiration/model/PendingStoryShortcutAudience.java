/*
 * Describes where a pending story goes: a page target, a viewer context and a share audience. Its
 * only constructor reads from a Parcel, through CREATOR, so any instance is restored from one. The
 * three objects are written with writeValue and read back with readValue in the same order, and
 * equals and hashCode use all three.
 */
package com.facebook.inspiration.model;

import android.os.Parcel;
import android.os.Parcelable;
import app.livingroom.ArgumentChecks;
import com.facebook.audience.model.DirectShareAudience;
import com.facebook.auth.viewercontext.ViewerContext;
import com.facebook.ipc.composer.model.ComposerPageTargetData;

/** The audience chosen for a story posted through the shortcut: the page posted as, if any, and its viewer context. */
public final class PendingStoryShortcutAudience implements Parcelable {

    public static final Parcelable.Creator<PendingStoryShortcutAudience> CREATOR = new Parcelable.Creator<PendingStoryShortcutAudience>() {
        @Override
        public PendingStoryShortcutAudience createFromParcel(Parcel parcel) {
            return new PendingStoryShortcutAudience(parcel);
        }

        @Override
        public PendingStoryShortcutAudience[] newArray(int size) {
            return new PendingStoryShortcutAudience[size];
        }
    };

    public final ComposerPageTargetData pageTargetData;
    public final ViewerContext viewerContext;
    /** Who the story is shared with. */
    public final DirectShareAudience privacyAudience;

    public PendingStoryShortcutAudience(Parcel parcel) {
        // All three reads use this class's loader to resolve their classes, and a null written by
        // writeValue reads back as null, so any of the fields can come back null.
        this.pageTargetData = (ComposerPageTargetData) parcel.readValue(PendingStoryShortcutAudience.class.getClassLoader());
        this.viewerContext = (ViewerContext) parcel.readValue(PendingStoryShortcutAudience.class.getClassLoader());
        this.privacyAudience = (DirectShareAudience) parcel.readValue(PendingStoryShortcutAudience.class.getClassLoader());
    }

    /**
     * Returns the stored reference as it is; no copy is made.
     */
    public final DirectShareAudience getPrivacyAudience() {
        return privacyAudience;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PendingStoryShortcutAudience)) {
            return false;
        }
        PendingStoryShortcutAudience other = (PendingStoryShortcutAudience) obj;
        // The fields are compared through ArgumentChecks.equal in the same order that hashCode
        // folds them.
        return ArgumentChecks.equal(this.pageTargetData, other.pageTargetData)
                && ArgumentChecks.equal(this.viewerContext, other.viewerContext)
                && ArgumentChecks.equal(this.privacyAudience, other.privacyAudience);
    }

    @Override
    public final int hashCode() {
        int hash = 1;
        hash = ArgumentChecks.hash(hash, this.pageTargetData);
        hash = ArgumentChecks.hash(hash, this.viewerContext);
        hash = ArgumentChecks.hash(hash, this.privacyAudience);
        return hash;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeValue(this.pageTargetData);
        parcel.writeValue(this.viewerContext);
        parcel.writeValue(this.privacyAudience);
    }
}
