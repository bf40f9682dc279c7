package com.facebook.inspiration.privategallery.optimistic.model;

import app.livingroom.MediaUploadState;
import app.livingroom.OptimisticModelBuilder;

import com.facebook.inspiration.privategallery.models.PrivateGalleryPublishParams;
import com.facebook.ipc.media.data.LocalMediaData;

import java.util.HashSet;
import java.util.Set;

/**
 * A private-gallery item shown before the server has it: the local media, how it is being uploaded
 * or deleted, and what it is published with. Kept on disk until the server answers.
 */
public final class PrivateGalleryOptimisticModel {
    public final long creationTime;
    public final String serverPayload;
    public final LocalMediaData mediaData;
    public final MediaUploadState optimisticState;
    public final PrivateGalleryPublishParams publishParams;
    public final String waterfallId;
    public final Set changedFields;

    public PrivateGalleryOptimisticModel(OptimisticModelBuilder builder) {
        this.creationTime = builder.creationTime;
        this.serverPayload = builder.serverPayload;
        this.mediaData = builder.mediaData;
        this.optimisticState = builder.optimisticState;
        this.publishParams = builder.publishParams;
        this.waterfallId = builder.waterfallId;
        this.changedFields = new HashSet(builder.changedFields);
    }

    /**
     * UPLOADING until a state was set.
     */
    public final MediaUploadState getOptimisticState() {
        return this.changedFields.contains("optimisticState") ? this.optimisticState : MediaUploadState.UPLOADING;
    }
}
