package app.livingroom;

import com.facebook.composer.media.ComposerMedia;
import com.facebook.composer.system.model.ComposerModelImpl;
import com.google.common.base.Objects;

/** Questions about the kind of a composer attachment and about changes between two models. */
public final class ComposerMediaUtil {

    private ComposerMediaUtil() {
    }

    private static MediaType typeOf(ComposerMedia media) {
        return media.mMediaItem == null ? null : media.mMediaItem.getMediaData().mType;
    }

    public static boolean isPhoto(ComposerMedia media) {
        return typeOf(media) == MediaType.Photo;
    }

    public static boolean isVideo(ComposerMedia media) {
        return typeOf(media) == MediaType.Video;
    }

    /** An attachment that is neither a photo nor a video, such as a file. */
    public static boolean isOther(ComposerMedia media) {
        return !isPhoto(media) && !isVideo(media);
    }

    public static boolean isMediaChanged(ComposerModelImpl oldModel, ComposerModelImpl newModel) {
        return !Objects.equal(oldModel.getMedia(), newModel.getMedia());
    }

    public static boolean isConfigurationChanged(ConfigurationSupplier oldModel, ConfigurationSupplier newModel) {
        return !Objects.equal(oldModel.getConfiguration(), newModel.getConfiguration());
    }
}
