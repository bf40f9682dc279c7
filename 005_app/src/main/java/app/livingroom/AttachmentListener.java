package app.livingroom;

import com.facebook.composer.media.ComposerMedia;
import com.facebook.ipc.media.MediaItem;
import com.facebook.photos.base.media.PhotoItem;
import com.facebook.photos.creativeediting.model.CreativeEditingData;
import com.facebook.video.creativeediting.model.VideoCreativeEditingData;
import com.google.common.collect.ImmutableList;

/** Passes the events of the composer's attachment views back to the tray that owns them. */
public class AttachmentListener {
    public final ComposerTray owner;

    public AttachmentListener(ComposerTray owner) {
        this.owner = owner;
    }

    /** Puts media in place of the attachment at index and hands the new list to the tray's host. */
    public static void replaceMedia(AttachmentListener listener, int index, ComposerMedia media) {
        listener.owner.mediaCallbacks.onMediaListChanged(ComposerTray.withReplacedAttachment(listener.owner, index, media), true, false, false);
    }

    public void onAttachmentClicked(ComposerMedia media) {
        owner.mediaCallbacks.onMediaSelected(media);
    }

    /** The remove button of the media's view was tapped: the tray's host gets the list without it. */
    public void onMediaRemoved(ComposerMedia media) {
        int index = owner.attachedMedia.indexOf(media);
        if (index == -1) {
            return;
        }
        ImmutableList.Builder builder = ImmutableList.builder();
        builder.addAll(owner.attachedMedia.subList(0, index));
        builder.addAll(owner.attachedMedia.subList(index + 1, owner.attachedMedia.size()));
        owner.mediaCallbacks.onMediaListChanged(builder.build(), true, false, true);
    }

    /** The media's item or its edits changed (a photo was cropped, filtered or tagged). */
    public void onMediaUpdated(ComposerMedia media, PhotoItem photoItem, CreativeEditingData editingData, boolean animate) {
        int index = owner.attachedMedia.indexOf(media);
        if (index == -1) {
            return;
        }
        ComposerMediaBuilder builder = ComposerMediaBuilder.of(media);
        if (photoItem != null) {
            builder.mediaItem = photoItem;
        }
        builder.creativeEditingData = editingData;
        owner.mediaCallbacks.onMediaListChanged(ComposerTray.withReplacedAttachment(owner, index, builder.build()), true, false, animate);
    }

    /**
     * A video attachment's edits were applied: the attachment is replaced by one with the edited
     * item and its video edit data.
     */
    public void onEditingApplied(ComposerMedia media, MediaItem mediaItem, VideoCreativeEditingData editingData, String editedClipSourceUri) {
        int index = owner.attachedMedia.indexOf(media);
        if (index == -1) {
            return;
        }
        ComposerMediaBuilder builder = ComposerMediaBuilder.of(media);
        if (mediaItem != null) {
            builder.mediaItem = mediaItem;
        }
        builder.videoCreativeEditingData = editingData;
        owner.mediaCallbacks.onMediaListChanged(ComposerTray.withReplacedAttachment(owner, index, builder.build()), true, false, false);
    }

    /** The retry of a media that failed was tapped: the tray's host gets the list again to take it up anew. */
    public void retryMedia(ComposerMedia media) {
        int index = owner.attachedMedia.indexOf(media);
        if (index != -1) {
            replaceMedia(this, index, media);
        }
    }

    /** The viewer agreed to upload the video in HD: the tray's host is asked to edit it again with HD on. */
    public void onHdUpsellConfirmed() {
        owner.mediaCallbacks.onEditRequested();
    }
}
