/*
 * Bundles a shared entity, its attachment preview, the link and its scrape data, an internal
 * linkable id, an optional reshare context, a reshare flag and an int mode. The field constructor
 * works out isReshare from the reshare context, while the Parcel constructor reads the flag back
 * exactly as it was written. writeToParcel and the Parcel constructor share one fixed field order,
 * and the reshare context sits behind a 0 or 1 presence marker.
 */
package com.facebook.ipc.composer.model;

import android.os.Parcel;
import android.os.Parcelable;
import app.livingroom.ArgumentChecks;
import app.livingroom.IntentExtras;

import com.facebook.graphql.model.GraphQLEntity;
import com.facebook.graphql.model.GraphQLStoryAttachment;

/** A link or entity shared from the composer, and the attachment and scrape data that preview it. */
public final class ComposerShareParams implements Parcelable {

    public static final Parcelable.Creator<ComposerShareParams> CREATOR = new Parcelable.Creator<ComposerShareParams>() {
        @Override
        public ComposerShareParams createFromParcel(Parcel parcel) {
            return new ComposerShareParams(parcel);
        }

        @Override
        public ComposerShareParams[] newArray(int size) {
            return new ComposerShareParams[size];
        }
    };

    public final GraphQLEntity shareable;
    public final GraphQLStoryAttachment attachmentPreview;
    public final String linkForShare;
    public final String shareScrapeData;
    public final String internalLinkableId;
    public final ComposerReshareContext reshareContext;
    public final boolean isReshare;
    public final int mode;

    public ComposerShareParams(GraphQLEntity shareable, GraphQLStoryAttachment attachmentPreview, String linkForShare, String shareScrapeData, String internalLinkableId, ComposerReshareContext reshareContext, int mode) {
        this.shareable = shareable;
        this.attachmentPreview = attachmentPreview;
        this.linkForShare = linkForShare;
        this.shareScrapeData = shareScrapeData;
        this.internalLinkableId = internalLinkableId;
        this.reshareContext = reshareContext;
        // A null context gives false; otherwise the context's own isReshare decides, so a context
        // whose isReshare is true makes this true.
        this.isReshare = reshareContext != null && reshareContext.isReshare;
        this.mode = mode;
    }

    public ComposerShareParams(Parcel parcel) {
        // GraphQL models go through the IntentExtras helpers in the order writeToParcel uses:
        // shareable first, then attachmentPreview.
        this.shareable = IntentExtras.readGraphQLNode(parcel);
        this.attachmentPreview = IntentExtras.readGraphQLNode(parcel);
        this.linkForShare = parcel.readString();
        this.shareScrapeData = parcel.readString();
        this.internalLinkableId = parcel.readString();
        // A 0 marker means no context was written; otherwise the context reads its own fields from
        // the same parcel and must consume exactly what its writeToParcel wrote before isReshare
        // is read.
        this.reshareContext = parcel.readInt() == 0 ? null : new ComposerReshareContext(parcel);
        // Read back as written rather than worked out again from the context.
        this.isReshare = parcel.readInt() == 1;
        this.mode = parcel.readInt();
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
        if (!(obj instanceof ComposerShareParams)) {
            return false;
        }
        ComposerShareParams other = (ComposerShareParams) obj;
        return ArgumentChecks.equal(this.shareable, other.shareable)
                && ArgumentChecks.equal(this.attachmentPreview, other.attachmentPreview)
                && ArgumentChecks.equal(this.linkForShare, other.linkForShare)
                && ArgumentChecks.equal(this.shareScrapeData, other.shareScrapeData)
                && ArgumentChecks.equal(this.internalLinkableId, other.internalLinkableId)
                && ArgumentChecks.equal(this.reshareContext, other.reshareContext)
                && this.isReshare == other.isReshare
                && this.mode == other.mode;
    }

    @Override
    public final int hashCode() {
        int hash = 1;
        hash = ArgumentChecks.hash(hash, this.shareable);
        hash = ArgumentChecks.hash(hash, this.attachmentPreview);
        hash = ArgumentChecks.hash(hash, this.linkForShare);
        hash = ArgumentChecks.hash(hash, this.shareScrapeData);
        hash = ArgumentChecks.hash(hash, this.internalLinkableId);
        hash = ArgumentChecks.hash(hash, this.reshareContext);
        // The flag and mode are mixed in with a plain multiply by 31 instead of
        // ArgumentChecks.hash; from a running value h, isReshare true and mode 2 give
        // (h*31+1)*31+2, with int overflow wrapping around.
        hash = hash * 31 + (this.isReshare ? 1 : 0);
        hash = hash * 31 + this.mode;
        return hash;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        IntentExtras.writeGraphQLNode(parcel, this.shareable);
        IntentExtras.writeGraphQLNode(parcel, this.attachmentPreview);
        parcel.writeString(this.linkForShare);
        parcel.writeString(this.shareScrapeData);
        parcel.writeString(this.internalLinkableId);
        // The presence marker lets a null context make the round trip; the Parcel constructor
        // checks it before building a context.
        if (this.reshareContext == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            this.reshareContext.writeToParcel(parcel, flags);
        }
        parcel.writeInt(this.isReshare ? 1 : 0);
        parcel.writeInt(this.mode);
    }
}
