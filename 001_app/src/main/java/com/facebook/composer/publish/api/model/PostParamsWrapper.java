package com.facebook.composer.publish.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.livingroom.PublishTargetData;

import com.facebook.redex.PCreatorEBaseShape23S0000000_23;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

/** The params of one post being published: a new post's or an edit's, one of the two. */
public final class PostParamsWrapper implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape23S0000000_23(3);
    public final PublishPostParams publishPostParams;
    public final EditPostParams editPostParams;

    @JsonCreator
    public PostParamsWrapper(@JsonProperty("publishPostParams") PublishPostParams publishPostParams, @JsonProperty("editPostParams") EditPostParams editPostParams) {
        this.publishPostParams = publishPostParams;
        this.editPostParams = editPostParams;
    }

    public PostParamsWrapper(Parcel parcel) {
        ClassLoader loader = PostParamsWrapper.class.getClassLoader();
        this.publishPostParams = (PublishPostParams) parcel.readParcelable(loader);
        this.editPostParams = (EditPostParams) parcel.readParcelable(loader);
    }

    /** The id that names the post in the pending store: a new post's request id, an edit's session id. */
    public final String getRequestId() {
        return this.publishPostParams != null ? this.publishPostParams.requestId : this.editPostParams.composerSessionId;
    }

    public final String getSessionId() {
        return this.publishPostParams != null ? this.publishPostParams.composerSessionId : this.editPostParams.composerSessionId;
    }

    public final boolean hasMedia() {
        return this.publishPostParams != null
            ? this.publishPostParams.mediaParams != null && !this.publishPostParams.mediaParams.isEmpty()
            : this.editPostParams.mediaParams != null && !this.editPostParams.mediaParams.isEmpty();
    }

    /** Where the post goes: the edited post's target, or a new post's destination. */
    public final long getTargetId() {
        if (this.editPostParams != null) {
            return this.editPostParams.targetId;
        }
        return this.publishPostParams.destinationParams == null ? 0 : this.publishPostParams.destinationParams.destinationId;
    }

    public final PublishTargetData getTargetData() {
        return new PublishTargetData(getTargetId(), this.editPostParams != null);
    }

    /** Params of the versions that write their serialization version: publish 2 and edit 1. */
    public final boolean isSerializationVersioned() {
        return this.publishPostParams != null ? this.publishPostParams.version >= 2 : this.editPostParams != null && this.editPostParams.version >= 1;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeParcelable(this.publishPostParams, flags);
        parcel.writeParcelable(this.editPostParams, flags);
    }
}
