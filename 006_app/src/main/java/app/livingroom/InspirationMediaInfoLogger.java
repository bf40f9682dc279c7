/*
 * Gathers descriptive data about composer media for logging: camera and storage permission states,
 * a parameter map for a media item, EXIF make and model, and helpers for JSON string arrays and
 * hex colours. Services come from a ScopeSnapshot injector built at creation. The permission
 * checker is created once, against the Activity looked up from that injector. buildMediaParams
 * reads the media item first and then the composer model passed as modelHolder to decide the
 * reported type and source. Callers get plain maps back, or supply an ObjectNode that is filled in
 * place.
 */
package app.livingroom;

import android.Manifest;
import android.app.Activity;
import android.graphics.Color;
import android.media.ExifInterface;

import com.facebook.common.stringformat.StringFormatUtil;
import com.facebook.composer.media.ComposerMedia;
import com.facebook.composer.system.model.ComposerModelImpl;
import com.facebook.inject.APAProviderShape0S0000000;
import com.facebook.ipc.inspiration.model.InspirationEditingData;
import com.facebook.ipc.inspiration.model.InspirationMediaState;
import com.facebook.ipc.media.MediaItem;
import com.facebook.ipc.media.data.MediaData;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.JsonNodeFactory;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class InspirationMediaInfoLogger {
    
    /**
     * Permission groups checked by getPermissionStates; each group is reported as one granted or
     * denied value, as given by areAllPermissionsGranted.
     */
    public static final String[] CAMERA_PERMISSIONS = {
        Manifest.permission.CAMERA};
    public static final String[] STORAGE_PERMISSIONS = {
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE};
    /**
     * Two upper-case hex digits per channel after a hash sign; there is no alpha channel.
     */
    public static final String COLOR_FORMAT = "#%02X%02X%02X";

    public ScopeSnapshot injector;

    private final PermissionChecker permissionsChecker;

    /**
     * Private; instances come from create, which builds the permissions provider from the same
     * injector context.
     */
    private InspirationMediaInfoLogger(InjectorContext injectorContext, APAProviderShape0S0000000 providerShape) {
        this.injector = new ScopeSnapshot(7, injectorContext);
        this.permissionsChecker = providerShape.createChecker((Activity) ServiceLocator.get(6, 25862, this.injector));
    }

    public static final InspirationMediaInfoLogger create(InjectorContext injectorContext) {
        return new InspirationMediaInfoLogger(injectorContext, RuntimePermissionsRequester.createProvider(injectorContext));
    }

    /**
     * Copies the strings into a new Jackson array in list order; an empty list gives an empty
     * array.
     */
    public static ArrayNode toJsonArray(List<String> types) {
        ArrayNode result = JsonNodeFactory.instance.arrayNode();
        for (String type : types) {
            result.add(type);
        }
        return result;
    }

    /**
     * Drops alpha and formats red, green and blue; for example red 255, green 128, blue 0 gives
     * #FF8000.
     */
    public static final String colorToHex(int color) {
        return StringFormatUtil.formatStrLocaleSafe(
                COLOR_FORMAT,
                Integer.valueOf(Color.red(color)),
                Integer.valueOf(Color.green(color)),
                Integer.valueOf(Color.blue(color)));
    }

    /**
     * The map always holds both camera_state and storage_state, each set to granted or denied.
     */
    public final java.util.Map<String, String> getPermissionStates() {
        java.util.Map hashMap = new HashMap();
        String cameraPermissionState = this.permissionsChecker.areAllPermissionsGranted(
                InspirationMediaInfoLogger.CAMERA_PERMISSIONS) ? "granted" : "denied";
        hashMap.put("camera_state", cameraPermissionState);
        String storagePermissionState = this.permissionsChecker.areAllPermissionsGranted(
                InspirationMediaInfoLogger.STORAGE_PERMISSIONS) ? "granted" : "denied";
        hashMap.put("storage_state", storagePermissionState);
        return hashMap;
    }

    public final java.util.Map<String, Object> buildMediaParams(MediaItem mediaItem, CameraFlavorProvider modelHolder, InspirationMediaState mediaState, String surfaceTag) {
        Object id;
        long date = 0L;
        java.util.Map params = new HashMap();

        // A null item returns an empty map; otherwise surfaceTag must be non-null, because its
        // hashCode is taken below.
        if (mediaItem == null) {
            return params;
        }

        MediaData mediaData = mediaItem.getMediaData();

        // The date prefers the recorded taken time and falls back to the file's modification time;
        // it stays 0 when neither exists, which formats as the epoch.
        if (mediaItem.getDateTakenMs() != 0) {
            date = mediaItem.getDateTakenMs();
        } else if (mediaItem.getFilePath() != null) {
            date = new File(mediaItem.getFilePath()).lastModified();
        }

        // The content id is the hash of the surface tag, and the tag itself is logged under the
        // file path key.
        id = surfaceTag.hashCode();
        params.put("media_content_id", id);
        params.put("media_content_file_path", surfaceTag);
        // A new formatter is built on each call with a numeric zone offset and US locale, and it
        // formats in the device's default time zone.
        String formattedDate = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss Z", Locale.US).format(Long.valueOf(date));
        params.put("media_date", formattedDate);
        params.put("media_id", mediaData.mId);

        Object width;
        Object height;
        // At 90 or 270 degrees the stored width and height are swapped, so a 1080x1920 record
        // rotated 90 is logged as width 1920, height 1080.
        int orientationDegrees = mediaData.mOrientation;

        // Rotated media report swapped dimensions
        if (orientationDegrees == 90 || orientationDegrees == 270) {
            width = mediaData.mHeight;
            params.put("media_width", width);
            height = mediaData.mWidth;
        } else {
            width = mediaData.mWidth;
            params.put("media_width", width);
            height = mediaData.mHeight;
        }

        params.put("media_height", height);

        // The mute state is read from the composer model for any video item, even when the model
        // holds no media.
        if (mediaData.mType == MediaType.Video) {
            boolean audioMuted = InspirationAudioHelper.getVideoParams((AttachmentListSupplier) modelHolder).audioMuted;
            id = Boolean.valueOf(audioMuted);
            params.put("audio_muted", id);
        }

        if (ComposerMediaUtils.hasMedia((AttachmentListSupplier) modelHolder)) {
            String mediaType = mediaData.mType.toString();
            String typeLower = mediaType.toLowerCase(Locale.US);
            params.put("media_type", typeLower);

            if (mediaData.mType == MediaType.Video) {
                AttachmentListSupplier composerModel = (AttachmentListSupplier) modelHolder;
                ComposerMedia composerMedia = ComposerMediaUtils.getSelectedMedia(composerModel);
                boolean isStickerProcessing = false;

                // In the capture flow, or with no selected media, the type stays video; otherwise
                // only a music sticker can change it.
                if (ComposerMediaUtils.isCaptureFlow(composerModel) || composerMedia == null) {
                    isStickerProcessing = false;
                } else {
                    InspirationEditingData editingData = ComposerStickerUtils.getEditingData(composerModel);
                    if ((editingData == null ? null : editingData.musicSticker) != null) {
                        InspirationQuickExperiments quickExperiments = (InspirationQuickExperiments) ServiceLocator.get(1, 18120, this.injector);
                        boolean isGiphyStickerMediaTrimEnabled = quickExperiments.isBooleanEnabledH(false);
                        // With the experiment on and a GIPHY sticker present, the video is
                        // reported as a photo outright; otherwise it also needs music trimming
                        // enabled and a music picker sticker.
                        if (!isGiphyStickerMediaTrimEnabled || !ComposerMediaUtils.hasStickerOfType(composerMedia, InspirationStickerType.GIPHY)) {
                            MusicPickerConfig musicPickerConfig = (MusicPickerConfig) ServiceLocator.get(2, 49229, this.injector);
                            boolean isMusicStickerTrimmingEnabled = musicPickerConfig.isMusicTrimEnabled();
                            isStickerProcessing = (isMusicStickerTrimmingEnabled) && (ComposerMediaUtils.hasStickerOfType(composerMedia, InspirationStickerType.MUSIC_PICKER));
                        } else {
                            isStickerProcessing = true;
                        }
                    }
                }

                // Replaces the video type written above, so such videos are logged as photo.
                if (isStickerProcessing) {
                    String mediaTypePhotoStr = MediaType.Photo.toString();
                    String mediaTypePhotoStrToLower = mediaTypePhotoStr.toLowerCase(Locale.US);
                    params.put("media_type", mediaTypePhotoStrToLower);
                }
            }
        }

        // The file size is logged only when local media data is present.
        if (mediaItem.localMediaData != null) {
            long sizeBytes = mediaItem.localMediaData.mMediaSizeBytes;
            params.put("media_filesize_bytes", sizeBytes);
        }

        InspirationMode mode = InspirationMediaSourceHelper.resolveMode((AttachmentListSupplier) modelHolder);

        // An unknown mode falls back to the media data's own source string, logged as is and not
        // lower-cased.
        if (mode == InspirationMode.UNKNOWN) {
            String mediaSource = mediaData.mUnifiedStoriesMediaSource;
            params.put("media_source", mediaSource);
        } else {
            String modeStr;

            // When the media state records an in-app capture, the resolved mode is replaced with
            // CAPTURE and the override is flagged; a null state keeps the resolved mode.
            if (mediaState != null) {
                boolean fromInAppCapture = mediaState.capturedInApp;
                if (fromInAppCapture) {
                    mode = InspirationMode.CAPTURE;

                    params.put("media_source_in_app_capture_override", "1");
                }
            }

            modeStr = mode.toString();
            String modeLower = modeStr.toLowerCase(Locale.US);
            params.put("media_source", modeLower);
        }

        return params;
    }

    public final void addExifFields(MediaItem mediaItem, ObjectNode node) {
        MediaData mediaData = mediaItem.getMediaData();
        // Only photos are read, so other types leave the node untouched; a failed EXIF read is
        // reported, and the node keeps whatever it already held.
        if (mediaData.mType == MediaType.Photo) {
            try {
                ExifInterface exif = new ExifInterface(mediaItem.getFilePath());
                String make = exif.getAttribute(ExifInterface.TAG_MAKE);
                node.put("make", make);
                String model = exif.getAttribute(ExifInterface.TAG_MODEL);
                node.put("model", model);
            } catch (IOException e) {
                ErrorReporter7 reporter = (ErrorReporter7) ServiceLocator.get(0, 16967, this.injector);
                reporter.logError("failed to get exif data", e);
            }
        }
    }
}
