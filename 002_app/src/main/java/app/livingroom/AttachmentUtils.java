/*
 * Answers each question from the media's MediaType, read through one private helper, or from file
 * paths for GIFs. The list checks count matches by that type, so a media with no item or no media
 * data counts as neither photo nor video. A null list is accepted only by isEmpty, getFirstMedia,
 * the all-photos and all-videos checks and the single-video checks; the others walk or query the
 * list directly.
 */
package app.livingroom;

import com.facebook.composer.media.ComposerMedia;
import com.facebook.ipc.media.MediaItem;
import com.google.common.collect.ImmutableList;

import java.util.List;

/** Questions about a composer's attachments: lists of ComposerMedia, each wrapping one media item. */
public final class AttachmentUtils {
    private AttachmentUtils() {
    }

    private static MediaType typeOf(ComposerMedia media) {
        MediaItem item = media.mMediaItem;
        return item == null || item.getMediaData() == null ? null : item.getMediaData().mType;
    }

    public static boolean isVideoMedia(ComposerMedia media) {
        return typeOf(media) == MediaType.Video;
    }

    /**
     * A file path ending in .gif, in any letter case, rules a photo out; for example IMG_1.GIF is
     * lowercased and excluded.
     */
    public static boolean isEditablePhoto(ComposerMedia media) {
        return typeOf(media) == MediaType.Photo && !isGif(media);
    }

    private static boolean isGif(ComposerMedia media) {
        MediaItem item = media.mMediaItem;
        String path = item == null ? null : item.getFilePath();
        return path != null && path.toLowerCase().endsWith(".gif");
    }

    /**
     * The list must be non-null and hold only ComposerMedia, or the loop or the cast throws.
     */
    private static int count(List attachments, MediaType type) {
        int n = 0;
        for (Object media : attachments) {
            if (typeOf((ComposerMedia) media) == type) {
                n++;
            }
        }
        return n;
    }

    public static boolean isEmpty(List attachments) {
        return attachments == null || attachments.isEmpty();
    }

    public static ComposerMedia getFirstMedia(List attachments) {
        return isEmpty(attachments) ? null : (ComposerMedia) attachments.get(0);
    }

    /**
     * Each media must wrap a non-null item, since the Guava builder rejects null elements.
     */
    public static ImmutableList getMediaItems(List attachments) {
        ImmutableList.Builder items = ImmutableList.builder();
        for (Object media : attachments) {
            items.add(((ComposerMedia) media).mMediaItem);
        }
        return items.build();
    }

    public static boolean hasPhotos(List attachments) {
        return count(attachments, MediaType.Photo) > 0;
    }

    public static boolean hasPhotoAttachments(List attachments) {
        return hasPhotos(attachments);
    }

    public static boolean hasVideos(List attachments) {
        return count(attachments, MediaType.Video) > 0;
    }

    public static boolean hasVideoAttachments(List attachments) {
        return hasVideos(attachments);
    }

    public static boolean hasGifAttachments(List attachments) {
        for (Object media : attachments) {
            if (isGif((ComposerMedia) media)) {
                return true;
            }
        }
        return false;
    }

    public static boolean hasMixedMedia(List attachments) {
        return hasPhotos(attachments) && hasVideos(attachments);
    }

    /**
     * An empty or null list gives false, and [photo, video] gives false because the count of 1 is
     * not the size of 2. A photo whose path ends in .gif still counts here, unlike in
     * isEditablePhoto.
     */
    public static boolean allPhotos(List attachments) {
        return !isEmpty(attachments) && count(attachments, MediaType.Photo) == attachments.size();
    }

    public static boolean allVideos(List attachments) {
        return !isEmpty(attachments) && count(attachments, MediaType.Video) == attachments.size();
    }

    public static boolean isSingleVideo(List attachments) {
        return attachments != null && attachments.size() == 1 && isVideoMedia((ComposerMedia) attachments.get(0));
    }

    public static boolean singleVideo(List attachments) {
        return isSingleVideo(attachments);
    }

    /**
     * Matches by equals and gives -1 when the media is absent.
     */
    public static int indexOfMedia(ComposerMedia media, List attachments) {
        return attachments.indexOf(media);
    }

    /** The current attachments followed by the added ones that are not among them yet. */
    public static ImmutableList mergeAttachments(List added, List current) {
        // Example: current [a, b] and added [b, c] give [a, b, c]. An added item is checked only
        // against current, so one repeated within added is kept twice.
        ImmutableList.Builder merged = ImmutableList.builder();
        merged.addAll(current);
        for (Object media : added) {
            if (!current.contains(media)) {
                merged.add(media);
            }
        }
        return merged.build();
    }
}
