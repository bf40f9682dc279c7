package app.livingroom;

import com.facebook.composer.media.ComposerMedia;
import com.facebook.ipc.media.MediaItem;
import com.facebook.composer.system.model.ComposerModelImpl;
import com.google.common.base.Objects;
import com.google.common.collect.ImmutableList;

/** Questions about the kind of a composer attachment and about changes between two models. */
public final class ComposerMediaUtil {

    private ComposerMediaUtil() {
    }

    private static MediaType typeOf(ComposerMedia media) {
        return media.mMediaItem == null ? null : media.mMediaItem.getMediaData().mType;
    }

    /** Whether the media is shown turned: by its camera edits, else by its own rotation. */
    public static boolean isMediaRotated(ComposerMedia media) {
        if (media.mInspirationEditingData != null) {
            return media.mInspirationEditingData.rotationDegrees % 360 != 0;
        }
        return media.mMediaItem != null && media.mMediaItem.A04() % 360 != 0;
    }

    /**
     * Whether the effect on the media stays through a change of the media: the camera is off, or
     * the same media is still the selected one.
     */
    public static boolean shouldKeepMedia(ComposerModelImpl oldModel, ComposerModelImpl newModel, boolean inspirationDisabled) {
        return inspirationDisabled || Objects.equal(ComposerMediaUtils.getMediaItem(oldModel), ComposerMediaUtils.getMediaItem(newModel));
    }

    /** Whether the composer holds media waiting to be posted. */
    public static boolean hasPendingMedia(ComposerModelImpl model) {
        return !model.getAttachments().isEmpty();
    }

    public static boolean isPhoto(ComposerMedia media) {
        return typeOf(media) == MediaType.Photo;
    }

    /** The media's edits are kept as video editing data: it is a video. */
    public static boolean hasEditingData(ComposerMedia media) {
        return isVideo(media);
    }

    public static boolean isVideo(ComposerMedia media) {
        return typeOf(media) == MediaType.Video;
    }

    /** A photo or video the camera's editor can open. */
    public static boolean isEditable(ComposerMedia media) {
        return media != null && (isPhoto(media) || isVideo(media));
    }

    /** Media the app's own camera took. */
    public static boolean isCameraCaptured(ComposerMedia media) {
        return media != null && media.mInspirationMediaState != null && media.mInspirationMediaState.capturedInApp;
    }

    /** An attachment that is neither a photo nor a video, such as a file. */
    public static boolean isOther(ComposerMedia media) {
        return !isPhoto(media) && !isVideo(media);
    }

    public static boolean isMediaChanged(ComposerModelImpl oldModel, ComposerModelImpl newModel) {
        return !Objects.equal(oldModel.getMedia(), newModel.getMedia());
    }

    /**
     * Whether the attachments may take the gated treatment: there is at least one, photos only
     * while photoEnabled and videos only while videoEnabled.
     */
    public static boolean isAttachmentEnabled(ImmutableList attachments, boolean photoEnabled, boolean videoEnabled) {
        if (attachments == null || attachments.isEmpty()) {
            return false;
        }
        for (Object attachment : attachments) {
            ComposerMedia media = (ComposerMedia) attachment;
            if (isPhoto(media) ? !photoEnabled : !(isVideo(media) && videoEnabled)) {
                return false;
            }
        }
        return true;
    }

    public static boolean isConfigurationChanged(ConfigurationSupplier oldModel, ConfigurationSupplier newModel) {
        return !Objects.equal(oldModel.getConfiguration(), newModel.getConfiguration());
    }

    public static ComposerMedia getFirstMedia(ImmutableList attachments) {
        return attachments == null || attachments.isEmpty() ? null : (ComposerMedia) attachments.get(0);
    }

    /** Every attachment is a photo; false for none. */
    /** The attachments are one video. */
    public static boolean isSingleVideo(ImmutableList attachments) {
        return attachments != null && attachments.size() == 1 && isVideo((ComposerMedia) attachments.get(0));
    }

    public static boolean hasAttachments(ImmutableList attachments) {
        return attachments != null && !attachments.isEmpty();
    }

    /** True when the attachments mix kinds of media, such as photos with videos. */
    public static boolean isMultimediaList(ImmutableList attachments) {
        boolean hasPhoto = false;
        boolean hasVideo = false;
        for (Object media : attachments) {
            hasPhoto |= isPhoto((ComposerMedia) media);
            hasVideo |= isVideo((ComposerMedia) media);
        }
        return hasPhoto && hasVideo;
    }

    public static boolean isPhotoList(ImmutableList attachments) {
        if (attachments.isEmpty()) {
            return false;
        }
        for (Object media : attachments) {
            if (!isPhoto((ComposerMedia) media)) {
                return false;
            }
        }
        return true;
    }

    /** The attachments' media items that are of the given class, in order. */
    public static ImmutableList filterByType(ImmutableList attachments, Class type) {
        ImmutableList.Builder builder = ImmutableList.builder();
        for (Object media : attachments) {
            Object item = ((ComposerMedia) media).mMediaItem;
            if (type.isInstance(item)) {
                builder.add(item);
            }
        }
        return builder.build();
    }

    /** The attachments' media items, in order. */
    public static ImmutableList getItems(ImmutableList attachments) {
        ImmutableList.Builder builder = ImmutableList.builder();
        for (Object media : attachments) {
            builder.add(((ComposerMedia) media).mMediaItem);
        }
        return builder.build();
    }

    /** The attachments with media in place of the one at index. */
    public static ImmutableList replaceAt(ImmutableList attachments, ComposerMedia media, int index) {
        ImmutableList.Builder builder = ImmutableList.builder();
        builder.addAll(attachments.subList(0, index));
        builder.add(media);
        builder.addAll(attachments.subList(index + 1, attachments.size()));
        return builder.build();
    }

    /** The location of the first attachment whose file says where it was taken; null when none does. */
    public static android.location.Location getLocation(ImmutableList attachments, LocationExtractor locationExtractor) {
        for (Object attachment : attachments) {
            MediaItem item = ((ComposerMedia) attachment).mMediaItem;
            android.location.Location location = item == null ? null : LocationExtractor.extract(item.getUri());
            if (location != null) {
                return location;
            }
        }
        return null;
    }

    /** Whether music can be laid over what the composer holds: a single video. */
    public static boolean isMediaSupported(AttachmentListSupplier supplier) {
        return isSingleVideo(supplier.getAttachments());
    }

    /** The media items of media, in order; entries without a media item are left out. */
    public static ImmutableList<MediaItem> getMediaItems(ImmutableList<ComposerMedia> media) {
        ImmutableList.Builder<MediaItem> items = ImmutableList.builder();
        if (media != null) {
            for (ComposerMedia composerMedia : media) {
                if (composerMedia != null && composerMedia.mediaItem != null) {
                    items.add(composerMedia.mediaItem);
                }
            }
        }
        return items.build();
    }
}
