/*
 * Immutable record of the audience picked in a sharesheet: optional page-target data, viewer
 * context, direct-share audience and feed privacy data, passed between components as a Parcelable.
 * The builder constructor fills only the direct and privacy fields and requires at least one of
 * them, while the Parcel constructor can restore all four. Every field is parceled as an int
 * presence flag, 0 for null and 1 for present, followed by the payload when present. writeToParcel
 * and the Parcel constructor must keep the same field order.
 */
package com.facebook.audience.model;

import app.livingroom.Checks;
import app.livingroom.ArgumentChecks;
import app.livingroom.Preconditions4;
import app.livingroom.SharesheetAudienceBuilder;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.auth.viewercontext.ViewerContext;
import com.facebook.ipc.composer.model.ComposerPageTargetData;
import com.facebook.privacy.model.SelectablePrivacyData;
import com.facebook.redex.PCreatorEBaseShape10S0000000_10;

public final class SharesheetSelectedAudience implements Parcelable {

    /**
     * Creator that Android looks up by name when unparceling this type.
     */
    public static final Parcelable.Creator CREATOR =
            new PCreatorEBaseShape10S0000000_10(7);
    public final ComposerPageTargetData composerPageTargetData;
    public final DirectShareAudience directShareAudience;
    public final SelectablePrivacyData privacyData;
    public final ViewerContext viewerContext;

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        // A reference to this same object returns true; otherwise all four fields must match.
        if (this != obj) {
            if (obj instanceof SharesheetSelectedAudience) {
                SharesheetSelectedAudience other = (SharesheetSelectedAudience) obj;
                if (ArgumentChecks.objectsEqual(this.composerPageTargetData, other.composerPageTargetData) && ArgumentChecks.objectsEqual(this.viewerContext, other.viewerContext) && ArgumentChecks.objectsEqual(this.directShareAudience, other.directShareAudience) && ArgumentChecks.objectsEqual(this.privacyData, other.privacyData)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        int result = 1;
        return Preconditions4.combineHash(Preconditions4.combineHash(Preconditions4.combineHash(Preconditions4.combineHash(result, this.composerPageTargetData), this.viewerContext), this.directShareAudience), this.privacyData);
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel dest, int flags) {
        // A null field costs one int, and a non-null one adds a 1 and its own payload. For
        // example, only privacyData set writes 0, 0, 0, 1, then the privacy payload.
        if (this.composerPageTargetData == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            this.composerPageTargetData.writeToParcel(dest, flags);
        }
        if (this.viewerContext == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            this.viewerContext.writeToParcel(dest, flags);
        }
        if (this.directShareAudience == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            // Unlike the other fields, this uses Parcel.writeParcelable, which also records the
            // object's class name. The reader therefore uses readParcelable with a class loader
            // instead of a CREATOR.
            dest.writeParcelable(this.directShareAudience, flags);
        }
        if (this.privacyData == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            this.privacyData.writeToParcel(dest, flags);
        }
    }

    public SharesheetSelectedAudience(SharesheetAudienceBuilder builder) {
        // The page-target data and viewer context are always null on this path.
        this.composerPageTargetData = null;
        this.viewerContext = null;
        this.directShareAudience = builder.directShareAudience;
        this.privacyData = builder.privacyData;
        boolean z = true;
        boolean isValid = this.privacyData != null;
        boolean isValid2 = this.directShareAudience != null ? z : false;
        // Either audience is enough and both may be set. For example, privacyData null with
        // directShareAudience set gives false || true and passes.
        Checks.checkArgument(isValid || isValid2, "SharesheetSelectedAudience must contain either feed or direct audience");
    }

    public SharesheetSelectedAudience(Parcel in) {
        // Any non-zero flag counts as present. The builder's one-audience check is not re-run
        // here.
        if (in.readInt() == 0) {
            this.composerPageTargetData = null;
        } else {
            this.composerPageTargetData = (ComposerPageTargetData) ComposerPageTargetData.CREATOR.createFromParcel(in);
        }
        if (in.readInt() == 0) {
            this.viewerContext = null;
        } else {
            this.viewerContext = (ViewerContext) ViewerContext.CREATOR.createFromParcel(in);
        }
        if (in.readInt() == 0) {
            this.directShareAudience = null;
        } else {
            this.directShareAudience = (DirectShareAudience) in.readParcelable(DirectShareAudience.class.getClassLoader());
        }
        if (in.readInt() == 0) {
            this.privacyData = null;
        } else {
            this.privacyData = (SelectablePrivacyData) SelectablePrivacyData.CREATOR.createFromParcel(in);
        }
    }
}
