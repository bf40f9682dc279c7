package com.facebook.photos.upload.operation;

import com.facebook.ipc.composer.model.ComposerThreedInfo;
import android.os.Parcel;
import android.os.Parcelable;

import X.UploadRetryState;

import app.livingroom.MediaSourceInfo;
import app.livingroom.PipelineParts;
import app.livingroom.OperationType;
import app.livingroom.PublishMethod;
import app.livingroom.PublishMode;
import app.livingroom.UploadMediaType;
import app.livingroom.UploadOperationBuilder;
import com.facebook.auth.viewercontext.ViewerContext;
import com.facebook.composer.publish.api.model.EditPostParams;
import com.facebook.composer.publish.api.model.PublishPostParams;
import com.facebook.ipc.composer.model.MinutiaeTag;
import com.facebook.photos.upload.protocol.PhotoUploadPrivacy;
import com.facebook.redex.PCreatorEBaseShape94S0000000_94;
import com.google.common.collect.ImmutableList;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.UUID;

/**
 * One upload the upload manager runs: the media, where and how they are posted, and what of them
 * has reached the server so far. It travels between the manager, its service and the upload dialogs
 * as a Parcelable and is kept on disk across crashes.
 */
public class UploadOperation implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape94S0000000_94(0);

    public final String operationId;
    public final String waterfallId;
    public final String operationKey;
    public final ImmutableList mediaItems;
    public final UploadMediaType mediaType;
    public final PublishMethod publishMethod;
    public final PublishMode publishMode;
    public final long targetId;
    public final String targetType;
    public final ViewerContext viewerContext;
    public final PhotoUploadPrivacy privacy;
    public final String caption;
    public final MinutiaeTag minutiaeTag;
    public final ImmutableList taggedIds;
    public final long timestamp;
    public final String source;
    public final String uploadSource;
    public final String uploadType;
    public final OperationType operationType;
    public final String liveVideoId;
    public final int durationSec;
    public final int qualityMode;
    public final boolean useSegmentedUpload;
    public final boolean optimistic;
    public final long startTimeMs;
    public UploadRecords uploadRecords;
    public boolean userStopped;
    /** The post this upload publishes, when it publishes one; null until set. */
    public PublishPostParams publishPostParams;
    /** One bundle of creative edits per media item, in item order; null until set. */
    public ImmutableList creativeEditingBundles;
    /** The post this upload edits, when it edits one; null until set. */
    public EditPostParams editParams;
    /** The 3D asset this upload creates, when it creates one; null until set. */
    public ComposerThreedInfo threedInfo;
    /** Where the upload stands in its retries; kept while the app runs. */
    public final UploadRetryState retryState = new UploadRetryState();
    /** Why the last attempt stopped; null while none did. */
    public UploadInterruptionCause interruptionCause;
    /** Whether the upload waits for Wi-Fi to run. */
    public boolean requiresWifi;
    /** Whether the story of the posted video is fetched once the upload is done. */
    public boolean needsStoryFetch;
    /** Until when the upload may run, in ms since the epoch; -1 for no deadline. */
    public long deadline = -1L;
    /** The parts of the processing pipeline the upload runs through; null until set. */
    public PipelineParts pipelineParts;
    /** For a part of a larger upload: the media of the whole upload already uploaded, and its media in all. */
    public int mediaCountBefore;
    public int totalMediaCount;
    /** The bitrate a video is uploaded at; 0 for the uploader's own. */
    public int bitrate;
    /** Where the media were picked from. */
    public MediaSourceInfo mediaSourceInfo = new MediaSourceInfo();

    public UploadOperation(UploadOperationBuilder builder) {
        this.operationId = builder.operationId != null ? builder.operationId : UUID.randomUUID().toString();
        this.waterfallId = builder.waterfallId != null ? builder.waterfallId : UUID.randomUUID().toString();
        this.operationKey = builder.sessionId;
        this.mediaItems = builder.mediaItems != null ? builder.mediaItems : ImmutableList.of();
        this.mediaType = builder.mediaType;
        this.publishMethod = builder.publishMethod;
        this.publishMode = builder.publishMode;
        this.targetId = builder.targetId;
        this.targetType = builder.targetType;
        this.viewerContext = builder.viewerContext;
        this.privacy = builder.privacy;
        this.caption = builder.caption;
        this.minutiaeTag = builder.minutiaeTag;
        this.taggedIds = builder.taggedIds != null ? builder.taggedIds : ImmutableList.of();
        this.timestamp = builder.timestamp;
        this.source = builder.source;
        this.uploadSource = builder.uploadSource;
        this.uploadType = builder.uploadType;
        this.operationType = builder.operationType;
        this.liveVideoId = builder.liveVideoId;
        this.durationSec = builder.durationSec;
        this.qualityMode = builder.qualityMode;
        this.useSegmentedUpload = builder.useSegmentedUpload;
        this.optimistic = builder.optimistic != null && builder.optimistic.booleanValue();
        this.startTimeMs = System.currentTimeMillis();
        this.publishPostParams = builder.publishPostParams;
        this.deadline = builder.deadline;
        this.mediaCountBefore = builder.mediaCountBefore;
        this.totalMediaCount = builder.totalMediaCount;
        this.bitrate = builder.bitrate;
        this.creativeEditingBundles = builder.creativeEditingBundles;
    }

    public UploadOperation(Parcel parcel) {
        ClassLoader loader = UploadOperation.class.getClassLoader();
        this.operationId = parcel.readString();
        this.waterfallId = parcel.readString();
        this.operationKey = parcel.readString();
        ArrayList items = new ArrayList();
        parcel.readList(items, loader);
        this.mediaItems = ImmutableList.copyOf(items);
        this.mediaType = (UploadMediaType) readEnum(parcel, UploadMediaType.class);
        this.publishMethod = (PublishMethod) readEnum(parcel, PublishMethod.class);
        this.publishMode = (PublishMode) readEnum(parcel, PublishMode.class);
        this.targetId = parcel.readLong();
        this.targetType = parcel.readString();
        this.viewerContext = (ViewerContext) parcel.readParcelable(loader);
        this.privacy = (PhotoUploadPrivacy) parcel.readParcelable(loader);
        this.caption = parcel.readString();
        this.minutiaeTag = (MinutiaeTag) parcel.readParcelable(loader);
        ArrayList tagged = new ArrayList();
        parcel.readList(tagged, loader);
        this.taggedIds = ImmutableList.copyOf(tagged);
        this.timestamp = parcel.readLong();
        this.source = parcel.readString();
        this.uploadSource = parcel.readString();
        this.uploadType = parcel.readString();
        this.operationType = (OperationType) readEnum(parcel, OperationType.class);
        this.liveVideoId = parcel.readString();
        this.durationSec = parcel.readInt();
        this.qualityMode = parcel.readInt();
        this.useSegmentedUpload = parcel.readInt() != 0;
        this.optimistic = parcel.readInt() != 0;
        this.startTimeMs = parcel.readLong();
        this.uploadRecords = (UploadRecords) parcel.readParcelable(loader);
        this.userStopped = parcel.readInt() != 0;
    }

    private static Enum readEnum(Parcel parcel, Class type) {
        String name = parcel.readString();
        return name == null ? null : Enum.valueOf(type, name);
    }

    public final String getWaterfallId() {
        return this.waterfallId;
    }

    /** The tag its retries are logged under: its waterfall id. */
    public final String getTag() {
        return this.waterfallId;
    }

    /** Its attempts so far, of all rounds. */
    public final int getAttemptCount() {
        return this.retryState.totalAttempts + this.retryState.pendingAttempts;
    }

    public final long getTargetId() {
        return this.targetId;
    }

    /** 0 before any media reached the server, 1 while some did, 2 once all did. */
    public final int getUploadStage() {
        int uploaded = this.uploadRecords == null ? 0 : this.uploadRecords.entries.size();
        if (uploaded == 0) {
            return 0;
        }
        return uploaded < this.mediaItems.size() ? 1 : 2;
    }

    /** The id the upload's events name it by. */
    public final String getEntityId() {
        return this.operationId;
    }

    /** False once the person stopped the upload or its last failure may not be retried. */
    public final boolean canRetry() {
        return !this.userStopped && (this.interruptionCause == null || this.interruptionCause.mayRetry);
    }

    public final void setInterruptionCause(UploadInterruptionCause interruptionCause) {
        this.interruptionCause = interruptionCause;
    }

    /** Whether the last attempt stopped for want of the network. */
    public final boolean isNetworkError() {
        return this.interruptionCause != null && this.interruptionCause.networkError;
    }

    public final boolean isStory() {
        return "story".equals(this.uploadType);
    }

    /** The line under the upload notification's title: the caption, if there is one. */
    public final String getNotificationSubtext() {
        return this.caption == null || this.caption.isEmpty() ? null : this.caption;
    }

    public final boolean isVideo() {
        switch (this.mediaType) {
            case VIDEO:
            case PROFILE_VIDEO:
            case PROFILE_INTRO_CARD_VIDEO:
            case LIVE_VIDEO:
            case PAGES_COVER_VIDEO:
                return true;
            default:
                return false;
        }
    }

    /** Reads an operation that saveToFile wrote; null when the file is missing or unreadable. */
    public static UploadOperation loadFromFile(File file) {
        if (file == null || !file.exists()) {
            return null;
        }
        Parcel parcel = Parcel.obtain();
        try (InputStream in = new FileInputStream(file)) {
            byte[] bytes = new byte[(int) file.length()];
            int read = 0;
            while (read < bytes.length) {
                int n = in.read(bytes, read, bytes.length - read);
                if (n < 0) {
                    return null;
                }
                read += n;
            }
            parcel.unmarshall(bytes, 0, bytes.length);
            parcel.setDataPosition(0);
            return new UploadOperation(parcel);
        } catch (IOException | RuntimeException e) {
            return null;
        } finally {
            parcel.recycle();
        }
    }

    public final void saveToFile(File file) {
        Parcel parcel = Parcel.obtain();
        try (OutputStream out = new FileOutputStream(file)) {
            writeToParcel(parcel, 0);
            out.write(parcel.marshall());
        } catch (IOException e) {
            file.delete();
        } finally {
            parcel.recycle();
        }
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.operationId);
        dest.writeString(this.waterfallId);
        dest.writeString(this.operationKey);
        dest.writeList(this.mediaItems);
        dest.writeString(this.mediaType == null ? null : this.mediaType.name());
        dest.writeString(this.publishMethod == null ? null : this.publishMethod.name());
        dest.writeString(this.publishMode == null ? null : this.publishMode.name());
        dest.writeLong(this.targetId);
        dest.writeString(this.targetType);
        dest.writeParcelable(this.viewerContext, flags);
        dest.writeParcelable(this.privacy, flags);
        dest.writeString(this.caption);
        dest.writeParcelable(this.minutiaeTag, flags);
        dest.writeList(this.taggedIds);
        dest.writeLong(this.timestamp);
        dest.writeString(this.source);
        dest.writeString(this.uploadSource);
        dest.writeString(this.uploadType);
        dest.writeString(this.operationType == null ? null : this.operationType.name());
        dest.writeString(this.liveVideoId);
        dest.writeInt(this.durationSec);
        dest.writeInt(this.qualityMode);
        dest.writeInt(this.useSegmentedUpload ? 1 : 0);
        dest.writeInt(this.optimistic ? 1 : 0);
        dest.writeLong(this.startTimeMs);
        dest.writeParcelable(this.uploadRecords, flags);
        dest.writeInt(this.userStopped ? 1 : 0);
    }
}
