package app.livingroom;

import com.facebook.auth.viewercontext.ViewerContext;
import com.facebook.ipc.composer.model.MinutiaeTag;
import com.facebook.composer.publish.api.model.PublishPostParams;
import com.facebook.photos.upload.operation.UploadOperation;
import com.facebook.photos.upload.protocol.PhotoUploadPrivacy;
import com.google.common.collect.ImmutableList;

/** Collects what an upload is about; build() freezes it into an UploadOperation. */
public final class UploadOperationBuilder {
    public String waterfallId;
    public String sessionId;
    public ImmutableList mediaItems = ImmutableList.of();
    public UploadMediaType mediaType = UploadMediaType.PHOTO;
    public PublishMethod publishMethod;
    public PublishMode publishMode = PublishMode.STANDARD;
    public long targetId = -1L;
    public String targetType;
    public ViewerContext viewerContext;
    public PhotoUploadPrivacy privacy = PhotoUploadPrivacy.UNSET;
    public String caption;
    public MinutiaeTag minutiaeTag = MinutiaeTag.NONE;
    public ImmutableList taggedIds = ImmutableList.of();
    public long timestamp = -1L;
    public String source;
    public String uploadSource;
    public String uploadType;
    public OperationType operationType;
    public String liveVideoId;
    public int durationSec;
    public int qualityMode = -2;
    public boolean useSegmentedUpload;
    public Boolean optimistic;
    /** Until when the upload may run, in ms since the epoch; -1 for no deadline. */
    public long deadline = -1L;
    /** The post the media is published with once uploaded; null for media uploaded alone. */
    public PublishPostParams publishPostParams;
    /** The id the operation is known by; null gives it a new one. */
    public String operationId;
    /** For a part of a larger upload: the media of the whole upload already uploaded, and its media in all. */
    public int mediaCountBefore;
    public int totalMediaCount;
    /** The bitrate a video is uploaded at; 0 for the uploader's own. */
    public int bitrate;
    /** One bundle of creative edits per media item, in item order; null for none. */
    public ImmutableList creativeEditingBundles;

    /** Extra values sent along with the upload, by name, and extra items; null and empty for none. */
    public java.util.Map extraData;
    public ImmutableList extraList = ImmutableList.of();
    public UploadOperationBuilder() {
    }

    /** Starts from what operation was built with. */
    public UploadOperationBuilder(UploadOperation operation) {
        this.waterfallId = operation.waterfallId;
        this.sessionId = operation.operationKey;
        this.mediaItems = operation.mediaItems;
        this.mediaType = operation.mediaType;
        this.publishMethod = operation.publishMethod;
        this.publishMode = operation.publishMode;
        this.targetId = operation.targetId;
        this.targetType = operation.targetType;
        this.viewerContext = operation.viewerContext;
        this.privacy = operation.privacy;
        this.caption = operation.caption;
        this.minutiaeTag = operation.minutiaeTag;
        this.taggedIds = operation.taggedIds;
        this.timestamp = operation.timestamp;
        this.source = operation.source;
        this.uploadSource = operation.uploadSource;
        this.uploadType = operation.uploadType;
        this.operationType = operation.operationType;
        this.liveVideoId = operation.liveVideoId;
        this.durationSec = operation.durationSec;
        this.qualityMode = operation.qualityMode;
        this.useSegmentedUpload = operation.useSegmentedUpload;
        this.optimistic = operation.optimistic;
        this.deadline = operation.deadline;
        this.publishPostParams = operation.publishPostParams;
        this.operationId = operation.operationId;
        this.mediaCountBefore = operation.mediaCountBefore;
        this.totalMediaCount = operation.totalMediaCount;
        this.bitrate = operation.bitrate;
        this.creativeEditingBundles = operation.creativeEditingBundles;
    }

    public final UploadOperationBuilder setPublishPostParams(PublishPostParams publishPostParams) {
        this.publishPostParams = publishPostParams;
        return this;
    }

    public final UploadOperationBuilder setMinutiaeTag(MinutiaeTag minutiaeTag) {
        this.minutiaeTag = minutiaeTag;
        return this;
    }

    public final UploadOperation build() {
        return new UploadOperation(this);
    }
}
