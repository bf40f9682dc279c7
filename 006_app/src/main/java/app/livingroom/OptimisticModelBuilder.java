/*
 * Mutable builder for the private gallery optimistic model. The no-argument form starts blank, and
 * the copy form takes every field from an existing model, so callers can change one or two fields
 * and then pass the builder to the model's constructor. changedFields records the fields set
 * through setters, and the copy form carries over the source model's set.
 */
package app.livingroom;

import com.facebook.inspiration.privategallery.models.PrivateGalleryPublishParams;
import com.facebook.inspiration.privategallery.optimistic.model.PrivateGalleryOptimisticModel;
import com.facebook.ipc.media.data.LocalMediaData;

import java.util.HashSet;
import java.util.Set;

/**
 * OptimisticModel Builder
 */

public final class OptimisticModelBuilder {
    public long creationTime;

    public OptimisticModelBuilder() {
        // Starts as an empty string rather than null; the enqueue path in UploadEventCallback
        // overwrites it with the operation's waterfall id.
        this.waterfallId = "";
    }

    /**
     * changedFields is copied into a new HashSet, so adding to this builder's set leaves the
     * source model's set unchanged.
     */
    public OptimisticModelBuilder(PrivateGalleryOptimisticModel privateGalleryOptimisticModel) {
        ArgumentChecks.checkNotNull(privateGalleryOptimisticModel);
        if (privateGalleryOptimisticModel instanceof PrivateGalleryOptimisticModel) {
            this.creationTime = privateGalleryOptimisticModel.creationTime;
            this.serverPayload = privateGalleryOptimisticModel.serverPayload;
            this.mediaData = privateGalleryOptimisticModel.mediaData;
            this.optimisticState = privateGalleryOptimisticModel.optimisticState;
            this.publishParams = privateGalleryOptimisticModel.publishParams;
            this.waterfallId = privateGalleryOptimisticModel.waterfallId;
            this.changedFields = new HashSet(privateGalleryOptimisticModel.changedFields);
            return;
        }
        this.creationTime = privateGalleryOptimisticModel.creationTime;
        this.serverPayload = privateGalleryOptimisticModel.serverPayload;
        this.mediaData = privateGalleryOptimisticModel.mediaData;
        setOptimisticState(privateGalleryOptimisticModel.getOptimisticState());
        this.publishParams = privateGalleryOptimisticModel.publishParams;
        ArgumentChecks.checkNotNull(privateGalleryOptimisticModel.waterfallId, "waterfallId");
        this.waterfallId = privateGalleryOptimisticModel.waterfallId;
    }

    public Set changedFields = new HashSet();
    public String serverPayload;
    public LocalMediaData mediaData;
    public MediaUploadState optimisticState;
    public PrivateGalleryPublishParams publishParams;
    public String waterfallId;

    /**
     * Adds "optimisticState" to changedFields on each call; UploadEventCallback uses it for the
     * UPLOADING, UPLOADED_BUT_PENDING_FOR_SERVER and UPLOAD_FAILED transitions.
     */
    public final void setOptimisticState(MediaUploadState optimisticState) {

        this.optimisticState = optimisticState;
        ArgumentChecks.checkNotNull(optimisticState, "optimisticState");
        this.changedFields.add("optimisticState");
    }
}
