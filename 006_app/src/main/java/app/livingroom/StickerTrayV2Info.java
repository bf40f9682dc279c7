/*
 * Answers sticker tray queries from the host's composer model: the EXIF location of the selected
 * media, whether a sticker tray type is present, and whether the tray is enabled.
 */
package app.livingroom;

import android.location.Location;

import com.facebook.composer.system.model.ComposerModelImpl;
import com.facebook.ipc.media.MediaItem;
import com.facebook.ipc.media.data.MediaData;
import com.google.common.base.Preconditions;

public final class StickerTrayV2Info implements StickerTrayInfoProvider {
    public final PreviewToolController host;

    public StickerTrayV2Info(PreviewToolController host) {
        this.host = host;
    }

    @Override
    public final Location getExifLocation() {
        Location location = null;
        ComposerModelHolder dataSource = (ComposerModelHolder) this.host.modelSupplier.get();
        Preconditions.checkNotNull(dataSource);
        MediaItem media = ComposerMediaUtils.getSelectedMediaItem((AttachmentListSupplier) dataSource.getComposerModel());
        // With no selected media, the result is null.
        if (media != null) {
            MediaData mediaData = media.getMediaData();
            double latitude = mediaData.mLatitude;
            double d = MediaData.INVALID_COORDINATE;
            // A location is built only when neither coordinate equals the INVALID_COORDINATE
            // sentinel. If either one equals it, the result is null.
            if (latitude != d && mediaData.mLongitude != d) {
                // The provider string is "exif", and only latitude and longitude are filled in.
                location = new Location("exif");
                location.setLatitude(mediaData.mLatitude);
                location.setLongitude(mediaData.mLongitude);
            }
        }
        return location;
    }

    @Override
    public final boolean hasStickerContent() {
        ComposerModelHolder controller = (ComposerModelHolder) this.host.modelSupplier.get();
        Preconditions.checkNotNull(controller);
        // Returns true when the composer model carries the STICKER bottom tray type.
        return ComposerChevronHelper.hasTrayType((ComposerModelImpl) controller.getComposerModel(), BottomTrayState.STICKER);
    }

    @Override
    public final boolean isStickerTrayEnabled() {
        // Returns the host's flag as is.
        return this.host.stickerTrayEnabled;
    }
}
