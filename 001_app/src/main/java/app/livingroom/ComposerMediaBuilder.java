/*
 * Holds the values of one composer attachment in public fields, so a caller can start from a bare
 * media item or from an existing ComposerMedia, change only the fields it needs, and then call
 * build. build hands the builder itself to the ComposerMedia constructor, so whatever the fields
 * hold at that call is what the new attachment gets.
 */
package app.livingroom;

import com.facebook.composer.camera.logging.InspirationLoggingInfo;
import com.facebook.composer.media.ComposerMedia;
import com.facebook.composer.media.ComposerMediaOverlayData;
import com.facebook.graphql.model.GraphQLTextWithEntities;
import com.facebook.ipc.inspiration.model.InspirationEditingData;
import com.facebook.ipc.inspiration.model.InspirationMediaState;
import com.facebook.ipc.media.MediaItem;
import com.facebook.photos.creativeediting.model.CreativeEditingData;
import com.facebook.video.creativeediting.model.VideoCreativeEditingData;
import com.google.common.collect.ImmutableList;

/** Mutable copy of a ComposerMedia; its fields are set directly before build. */
public final class ComposerMediaBuilder {
    public MediaItem mediaItem;
    public CreativeEditingData creativeEditingData;
    public VideoCreativeEditingData videoCreativeEditingData;
    public InspirationEditingData inspirationEditingData;
    public InspirationMediaState inspirationMediaState;
    public ComposerMediaOverlayData overlayData;
    public String title;
    /**
     * Starts as an empty list rather than null, so a builder made from a bare media item carries
     * no tagged users.
     */
    public ImmutableList taggedUsers = ImmutableList.of();
    public CheckinPlace taggedPlace;
    public String videoUploadQuality;
    public String arAdsEncodedToken;
    public String adClientToken;
    public GraphQLTextWithEntities caption;
    public InspirationLoggingInfo inspirationLoggingInfo;
    /**
     * Minus one until a value is set; of(ComposerMedia) overwrites it with the source attachment's
     * id.
     */
    public int viewId = -1;

    /** A builder for a new attachment of the given item, with no edits. */
    public static ComposerMediaBuilder of(MediaItem mediaItem) {
        ComposerMediaBuilder builder = new ComposerMediaBuilder();
        builder.mediaItem = mediaItem;
        return builder;
    }

    /** A builder holding every value of the given attachment. */
    public static ComposerMediaBuilder of(ComposerMedia media) {
        ComposerMediaBuilder builder = new ComposerMediaBuilder();
        // Each field is copied by reference, so the builder and the source attachment share the
        // same editing objects and lists.
        builder.mediaItem = media.mMediaItem;
        builder.creativeEditingData = media.mCreativeEditingData;
        builder.videoCreativeEditingData = media.mVideoCreativeEditingData;
        builder.inspirationEditingData = media.mInspirationEditingData;
        builder.inspirationMediaState = media.mInspirationMediaState;
        builder.overlayData = media.mOverlayData;
        builder.title = media.mTitle;
        builder.taggedUsers = media.mTaggedUsers;
        builder.taggedPlace = media.mTaggedPlace;
        builder.videoUploadQuality = media.mVideoUploadQuality;
        builder.arAdsEncodedToken = media.mArAdsEncodedToken;
        builder.adClientToken = media.mAdClientToken;
        builder.caption = media.mCaption;
        builder.inspirationLoggingInfo = media.mInspirationLoggingInfo;
        // Copying the id lets the rebuilt attachment keep the identity of the one it was made
        // from.
        builder.viewId = media.mId;
        return builder;
    }

    /**
     * Same result as of(ComposerMedia), under the other name.
     */
    public static ComposerMediaBuilder from(ComposerMedia media) {
        return of(media);
    }

    /**
     * Each call makes a new ComposerMedia from the fields as they are at that moment.
     */
    public final ComposerMedia build() {
        return new ComposerMedia(this);
    }
}
