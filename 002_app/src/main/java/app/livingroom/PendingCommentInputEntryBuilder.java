/*
 * Callers fill the public fields directly and nothing here checks or combines them, so each field
 * keeps its Java default (null, false or zero) until set.
 */
package app.livingroom;

import android.os.Bundle;

import com.facebook.ipc.media.MediaItem;
import com.facebook.ipc.media.StickerItem;
import com.google.common.collect.ImmutableList;

/**
 * Collects the fields of a PendingCommentInputEntry, which copies them as they stand.
 */
public final class PendingCommentInputEntryBuilder {
    public String text;
    public String hint;
    public String draftId;
    public boolean isPhotoAttached;
    public boolean isStickerAttached;
    public MediaItem mediaItem;
    public StickerItem stickerItem;
    public boolean isSubmitting;
    public int mode;
    public String parentId;
    public boolean isReply;
    /**
     * Starts as an empty immutable list rather than null, so a builder whose mentions are never
     * set still holds a list.
     */
    public ImmutableList mentions = ImmutableList.of();
    public String source;
    public String target;
    /**
     * Boxed, so an unset surface stays null instead of zero.
     */
    public Integer surface;
    public boolean isEdited;
    public String attachmentId;
    public boolean isPending;
    public Bundle extras;
    public String pendingId;
    public String ownerId;
    public String locale;
    public String extraText;
    public int version;
    // A GIF from the picker, by its address.
    public String gifUrl;
    public boolean isGif;
}
