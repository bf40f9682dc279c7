/*
 * Reads the video edits of the camera composer's selected attachment and swaps them out. Reads go
 * through getVideoEditingData, which falls back to an empty default. Writes go through
 * withVideoEditingData, which rebuilds the selected attachment and returns a new attachment list.
 * Each other method here is another name for one of these two paths, so changing either path
 * changes every method that calls it.
 */
package app.livingroom;

import com.facebook.composer.media.ComposerMedia;
import com.facebook.inspiration.model.InspirationVideoEditingData;
import com.facebook.ipc.inspiration.model.InspirationEditingData;
import com.facebook.photos.creativeediting.model.MusicTrackParams;
import com.google.common.collect.ImmutableList;

/**
 * Reads and replaces the video edits (music track, trim, crop) of the attachment the camera
 * composer has selected.
 */
public final class InspirationAudioHelper {

    /**
     * Holds only static methods, so no instance is ever made.
     */
    private InspirationAudioHelper() {
    }

    /** The selected attachment's video edits; an attachment without any has none applied. */
    public static InspirationVideoEditingData getVideoEditingData(AttachmentListSupplier supplier) {
        // With no selected media there are no editing data to read.
        ComposerMedia media = ComposerMediaUtils.getSelectedMedia(supplier);
        InspirationEditingData editingData = media == null ? null : media.mInspirationEditingData;
        if (editingData == null || editingData.videoEditingData == null) {
            // A missing attachment, missing editing data and missing video data all end here, and
            // each call builds a new default value.
            return new InspirationVideoEditingDataBuilder().build();
        }
        return editingData.videoEditingData;
    }

    public static InspirationVideoEditingData getVideoParams(AttachmentListSupplier supplier) {
        return getVideoEditingData(supplier);
    }

    public static MusicTrackParams getMusicParams(AttachmentListSupplier supplier) {
        // Reads through the same fallback, so an attachment without edits gives the default's
        // music track.
        return getVideoEditingData(supplier).musicTrack;
    }

    public static InspirationVideoEditingDataBuilder newVideoEditingDataBuilder(AttachmentListSupplier supplier) {
        // The builder starts from the current edits, so a change made on it keeps the selected
        // attachment's trim and crop.
        return new InspirationVideoEditingDataBuilder(getVideoEditingData(supplier));
    }

    public static InspirationVideoEditingDataBuilder getVideoEditingDataBuilder(AttachmentListSupplier supplier) {
        return newVideoEditingDataBuilder(supplier);
    }

    public static InspirationVideoEditingDataBuilder newBuilder(AttachmentListSupplier supplier) {
        return newVideoEditingDataBuilder(supplier);
    }

    /** The attachments with the selected one's video edits replaced by the given ones. */
    public static ImmutableList withVideoEditingData(AttachmentListSupplier supplier, InspirationVideoEditingData videoEditingData) {
        ComposerMedia media = ComposerMediaUtils.getSelectedMedia(supplier);
        if (media == null) {
            // Without a selected attachment the list comes back unchanged, and the given edits are
            // dropped.
            return supplier.getAttachments();
        }
        // Keeps the attachment's other edits, such as stickers and overlays, and starts from an
        // empty builder only when it has none.
        InspirationEditingDataBuilder editingBuilder = media.mInspirationEditingData == null
                ? InspirationEditingData.builder()
                : InspirationEditingData.toBuilder(media.mInspirationEditingData);
        editingBuilder.videoEditingData = videoEditingData;
        ComposerMediaBuilder mediaBuilder = ComposerMediaBuilder.of(media);
        mediaBuilder.inspirationEditingData = editingBuilder.build();
        // Only the attachment at the selected index is replaced; the others keep their place in
        // the list.
        return ComposerMediaUtils.replaceAttachment(supplier.getAttachments(), mediaBuilder.build(), ComposerMediaUtils.getSelectedIndex(supplier));
    }

    public static ImmutableList updateMediaList(AttachmentListSupplier supplier, InspirationVideoEditingData videoEditingData) {
        return withVideoEditingData(supplier, videoEditingData);
    }

    public static ImmutableList createMediaList(AttachmentListSupplier supplier, InspirationVideoEditingData videoEditingData) {
        return withVideoEditingData(supplier, videoEditingData);
    }
}
