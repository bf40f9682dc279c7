/*
 * Answers sticker tray queries by reading the host's composer model: the EXIF location of the
 * selected media, whether a sticker tray type is present, and whether the tray is enabled.
 */
package app.livingroom;

import android.location.Location;

import com.facebook.composer.system.model.ComposerModelImpl;
import com.facebook.ipc.media.MediaItem;
import com.facebook.ipc.media.data.MediaData;
import com.google.common.base.Preconditions;

public final class StickerBottomTrayInfo implements StickerTrayInfoProvider {
    public final PreviewToolFallback host;

    public StickerBottomTrayInfo(PreviewToolFallback host) {
        this.host = host;
    }

    @Override
    public final Location getExifLocation() {
        Object obj;
        Location location = null;
        ComposerModelHolder dataSource = (ComposerModelHolder) this.host.composerHost.get();
        Preconditions.checkNotNull(dataSource);
        MediaItem media = ComposerMediaUtils.getSelectedMediaItem((AttachmentListSupplier) dataSource.getComposerModel());
        // With no selected media item, the method returns null.
        if (media != null) {
            MediaData mediaData = media.getMediaData();
            double d = mediaData.mLatitude;
            // Latitude must lie strictly between -90 and 90, while longitude may equal -180 or
            // 180. For example, (45.0, 180.0) passes, but (90.0, 0.0) yields null.
            if (d > -90.0d && d < 90.0d && mediaData.mLongitude >= -180.0d && mediaData.mLongitude <= 180.0d) {
                obj = 1;
            } else {
                obj = null;
            }
            if (obj != null) {
                // The Location gets the provider string "exif", and only its latitude and
                // longitude are set.
                location = new Location("exif");
                location.setLatitude(mediaData.mLatitude);
                location.setLongitude(mediaData.mLongitude);
            }
        }
        return location;
    }

    @Override
    public final boolean hasStickerContent() {
        ComposerModelHolder controller = (ComposerModelHolder) this.host.composerHost.get();
        Preconditions.checkNotNull(controller);
        // Returns true when the composer model carries the STICKER bottom tray type.
        return ComposerChevronHelper.hasTrayType((ComposerModelImpl) controller.getComposerModel(), BottomTrayState.STICKER);
    }

    @Override
    public final boolean isStickerTrayEnabled() {
        // Reads the host's flag directly, with no composer lookup.
        return this.host.stickerTrayEnabled;
    }
}
