/*
 * An immutable snapshot of the media fields a story card read from its story, copied once from a
 * StoryMediaBuilder when it is built. Two instances are equal when all 26 fields match, compared
 * in the fixed order that values() lays out. Equality and the hash code both rest on that one
 * array, so they always agree.
 */
package app.livingroom;

import java.util.Arrays;

/**
 * The media a story card shows: its image and video addresses and sizes, as the card read them
 * from its story.
 */
public final class StoryMedia {
    public final String mediaId;
    public final String imageUri;
    public final String previewUri;
    public final String videoUrl;
    public final String videoHdUrl;
    public final String dashManifest;
    public final int width;
    public final int height;
    public final int durationMs;
    public final int bitrate;
    public final int sourceWidth;
    public final int sourceHeight;
    public final String previewUrl;
    public final Object url;
    /**
     * Held as a plain Object, so equality here depends on that object's own equals method, not on
     * its text.
     */
    public final String sourceUrl;
    public final String thumbnailUrl;
    public final int duration;
    public final String contentDescription;
    public final String displayText;
    public final int orientation;
    public final int viewportWidth;
    public final int viewportHeight;
    public final String title;
    public final boolean hasAudio;
    public final String caption;
    public final boolean isAnimated;

    /**
     * Copies each builder field once. Setting a builder field afterwards does not reach this
     * instance. The object behind url is shared, not copied. Null strings and zero sizes are taken
     * as given, with no check.
     */
    public StoryMedia(StoryMediaBuilder builder) {
        this.mediaId = builder.mediaId;
        this.imageUri = builder.imageUri;
        this.previewUri = builder.previewUri;
        this.videoUrl = builder.videoUrl;
        this.videoHdUrl = builder.videoHdUrl;
        this.dashManifest = builder.dashManifest;
        this.width = builder.width;
        this.height = builder.height;
        this.durationMs = builder.durationMs;
        this.bitrate = builder.bitrate;
        this.sourceWidth = builder.sourceWidth;
        this.sourceHeight = builder.sourceHeight;
        this.previewUrl = builder.previewUrl;
        this.url = builder.url;
        this.sourceUrl = builder.sourceUrl;
        this.thumbnailUrl = builder.thumbnailUrl;
        this.duration = builder.duration;
        this.contentDescription = builder.contentDescription;
        this.displayText = builder.displayText;
        this.orientation = builder.orientation;
        this.viewportWidth = builder.viewportWidth;
        this.viewportHeight = builder.viewportHeight;
        this.title = builder.title;
        this.hasAudio = builder.hasAudio;
        this.caption = builder.caption;
        this.isAnimated = builder.isAnimated;
    }

    /**
     * Builds a fresh array on each call and boxes the ints and booleans. A field added to the
     * class but left out of this array is ignored by both equals and hashCode.
     */
    private Object[] values() {
        return new Object[]{this.mediaId, this.imageUri, this.previewUri, this.videoUrl, this.videoHdUrl, this.dashManifest, this.width,
                this.height, this.durationMs, this.bitrate, this.sourceWidth, this.sourceHeight, this.previewUrl, this.url, this.sourceUrl,
                this.thumbnailUrl, this.duration, this.contentDescription, this.displayText, this.orientation, this.viewportWidth,
                this.viewportHeight, this.title, this.hasAudio, this.caption, this.isAnimated};
    }

    @Override
    public final boolean equals(Object obj) {
        // Arrays.equals compares the arrays slot by slot, and two nulls in the same slot count as
        // equal. For example, two medias that differ only in width, 100 against 200, are unequal.
        return obj instanceof StoryMedia && Arrays.equals(values(), ((StoryMedia) obj).values());
    }

    @Override
    public final int hashCode() {
        // Hashing the same array that equals compares keeps the two consistent: equal medias
        // always give equal hash codes.
        return Arrays.hashCode(values());
    }
}
