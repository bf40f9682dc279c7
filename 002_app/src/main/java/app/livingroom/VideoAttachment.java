/*
 * Immutable video description copied field by field from a VideoAttachmentBuilder. equals and
 * hashCode are value-based and cover all eleven fields, including the two private ones.
 */
package app.livingroom;

import android.net.Uri;

import com.google.common.collect.ImmutableList;

public final class VideoAttachment {
    public final int width;
    public final int height;
    public final long durationMs;
    public final String fbid;
    /**
     * Private, yet still compared in equals and mixed into hashCode.
     */
    private final long fileSize;
    public final int rotation;
    public final int bitrate;
    private final int playbackType;
    public final Uri previewUri;
    /**
     * VideoAttachmentProvider puts a single entry here when it finds a playable node.
     */
    public final ImmutableList dataSources;
    public final int sourceType;

    public VideoAttachment(VideoAttachmentBuilder builder) {
        this.width = builder.width;
        this.height = builder.height;
        this.durationMs = builder.durationMs;
        String fbid = builder.fbid;
        // The fbid goes through ArgumentChecks.checkNotEmpty before it is stored; the provider
        // runs the same check when filling the builder.
        ArgumentChecks.checkNotEmpty(fbid, "fbid");
        this.fbid = fbid;
        this.fileSize = builder.fileSize;
        this.rotation = builder.rotation;
        this.bitrate = builder.bitrate;
        this.playbackType = builder.playbackType;
        this.previewUri = builder.previewUri;
        this.dataSources = builder.dataSources;
        this.sourceType = builder.sourceType;
    }

    @Override
    public final boolean equals(Object other) {
        // result starts true for the same-object case and is set false when the type or any
        // compared field differs.
        boolean result = true;
        if (this != other) {
            if (other instanceof VideoAttachment) {
                VideoAttachment that = (VideoAttachment) other;
                if (this.width == that.width && this.height == that.height && this.durationMs == that.durationMs
                        && ArgumentChecks.equal(this.fbid, that.fbid) && this.fileSize == that.fileSize
                        && this.rotation == that.rotation && this.bitrate == that.bitrate
                        && ArgumentChecks.equal(null, null) && this.playbackType == that.playbackType
                        && ArgumentChecks.equal(this.previewUri, that.previewUri) && ArgumentChecks.equal(null, null)
                        && ArgumentChecks.equal(this.dataSources, that.dataSources)
                        && this.sourceType == that.sourceType) {
                    return result;
                }
            }
            result = false;
        }
        return result;
    }

    @Override
    public final int hashCode() {
        // The hash is built left to right, multiplying by 31 before each part is folded in. For
        // example, width 2 and height 3 start as (31+2)*31+3 = 1026.
        int hash = (31 + this.width) * 31 + this.height;
        hash = ArgumentChecks.combineLong(hash, this.durationMs) * 31 + 0;
        // Step order matters: reordering changes every hash value, though equal objects would
        // still hash alike.
        hash = ArgumentChecks.combineObject(hash, this.fbid);
        hash = ArgumentChecks.combineLong(hash, this.fileSize) * 31 + 0;
        hash = hash * 31 + this.rotation;
        hash = ArgumentChecks.combineBoolean(hash, false) * 31 + this.bitrate;
        hash = ArgumentChecks.combineObject(hash, null) * 31 + this.playbackType;
        hash = (ArgumentChecks.combineBoolean(hash, false) * 31 - 1) * 31 + 0;
        hash = ArgumentChecks.combineObject(hash, this.previewUri);
        hash = ArgumentChecks.combineObject(hash, null);
        hash = ArgumentChecks.combineObject(hash, this.dataSources);
        return hash * 31 + this.sourceType;
    }
}
