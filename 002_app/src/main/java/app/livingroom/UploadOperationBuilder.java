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
