/*
 * Turns the composer's current overlays and selected media into reportable data: stickers, doodle
 * strokes and text overlays each become a Jackson ArrayNode of flat objects, and the selected
 * media becomes a key/value map of mixed value types. getStickersJson and colorToHex are static;
 * of the instance methods only getMediaMetadata reads the injector snapshot, to fetch two config
 * services. Colors written by colorToHex keep red, green and blue and drop alpha. getDoodlesJson
 * and getMediaMetadata cast the provider to AttachmentListSupplier, so callers must pass an object
 * implementing both types or get a ClassCastException.
 */
package app.livingroom;

import android.graphics.Color;

import com.facebook.common.stringformat.StringFormatUtil;
import com.facebook.composer.media.ComposerMedia;
import com.facebook.composer.system.model.ComposerModelImpl;
import com.facebook.drawingview.model.DrawPoint;
import com.facebook.drawingview.model.Stroke;
import com.facebook.inspiration.model.movableoverlay.InspirationDoodleParams;
import com.facebook.inspiration.model.movableoverlay.InspirationOverlayParamsHolder;
import com.facebook.inspiration.model.movableoverlay.InspirationPollInfo;
import com.facebook.inspiration.model.movableoverlay.InspirationStickerLocationInfo;
import com.facebook.inspiration.model.movableoverlay.InspirationStickerParams;
import com.facebook.inspiration.model.movableoverlay.InspirationTextParams;
import com.facebook.inspiration.model.movableoverlay.TextBlockingInfo;
import com.facebook.ipc.inspiration.model.InspirationEditingData;
import com.facebook.ipc.inspiration.model.InspirationMediaState;
import com.facebook.ipc.media.MediaItem;
import com.facebook.ipc.media.data.MediaData;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.JsonNodeFactory;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;

public final class InspirationMetadataBuilder {
    /**
     * Upper-case, two hex digits per channel, with a leading '#'; for example red 255, green 0,
     * blue 128 gives "#FF0080".
     */
    public static final String COLOR_FORMAT = "#%02X%02X%02X";
    /**
     * Created in the constructor and read only by getMediaMetadata, which hands it to
     * ServiceLocator to obtain the experiment and music-picker services.
     */
    public ScopeSnapshot injector;

    private InspirationMetadataBuilder(InjectorContext injectorContext) {
        this.injector = new ScopeSnapshot(3, injectorContext);
    }

    /**
     * Static factory; each instance gets its own ScopeSnapshot over the given context.
     */
    public static final InspirationMetadataBuilder create(InjectorContext injectorContext) {
        return new InspirationMetadataBuilder(injectorContext);
    }

    /**
     * Reads the overlays from the provider, keeps the sticker holders through
     * filterStickerHolders, and emits one object per sticker in that list's order; the style and
     * index are written as strings via String.valueOf.
     */
    public static final ArrayNode getStickersJson(CameraFlavorProvider cameraFlavorProvider) {
        ImmutableList<InspirationOverlayParamsHolder> filterStickerHolders = ComposerStickerUtils.filterStickerHolders(ComposerStickerUtils.getOverlays(cameraFlavorProvider));
        ArrayNode arrayNode = JsonNodeFactory.instance.arrayNode();
        Iterator<InspirationOverlayParamsHolder> it = filterStickerHolders.iterator();
        while (it.hasNext()) {
            InspirationOverlayParamsHolder next = it.next();
            InspirationStickerParams inspirationStickerParams = next.stickerParams;
            // A holder that passed the sticker filter is expected to carry stickerParams; a null
            // throws NullPointerException here and no array is returned.
            Preconditions.checkNotNull(inspirationStickerParams);
            ObjectNode objectNode = JsonNodeFactory.instance.objectNode();
            String str = inspirationStickerParams.name;
            objectNode.put("sticker_name", str);
            InspirationStickerType stickerType = inspirationStickerParams.getStickerType();
            objectNode.put("sticker_type", stickerType.toString());
            // A music picker sticker reports its music info's style only when that info is present
            // and stickerList has exactly one entry; a music picker with two entries, or any other
            // sticker type, reports getDefaultStyle().
            objectNode.put("sticker_style", String.valueOf(stickerType == InspirationStickerType.MUSIC_PICKER && inspirationStickerParams.musicStickerInfo != null && inspirationStickerParams.stickerList.size() == 1 ? inspirationStickerParams.musicStickerInfo.style : inspirationStickerParams.getDefaultStyle()));
            objectNode.put("sticker_index", String.valueOf(inspirationStickerParams.index));
            objectNode.put("sticker_creation_source", inspirationStickerParams.getCreationSource());
            // The branch is picked by comparing the sticker's name, not its type, with the enum
            // constant's string, so a sticker whose name differs from that string gets no extra
            // fields.
            if (str.equals(InspirationStickerType.LOCATION.toString())) {
                InspirationStickerLocationInfo inspirationStickerLocationInfo = inspirationStickerParams.locationInfo;
                // A location-named sticker without locationInfo throws here rather than writing
                // empty location fields.
                Preconditions.checkNotNull(inspirationStickerLocationInfo);
                objectNode.put(StringConstants5.getString(19), inspirationStickerLocationInfo.locationName);
                objectNode.put("location_topic_id", inspirationStickerLocationInfo.topicId);
                objectNode.put("location_content", inspirationStickerLocationInfo.content);
            } else if (str.equals(InspirationStickerType.QUESTION.toString())) {
                InspirationPollInfo inspirationPollInfo = inspirationStickerParams.pollInfo;
                Preconditions.checkNotNull(inspirationPollInfo);
                objectNode.put("question_text", inspirationPollInfo.questionText);
                // Unlike colorToHex, %08X keeps alpha and adds no '#': opaque black, the int
                // -16777216, becomes "FF000000".
                objectNode.put("question_text_color", StringFormatUtil.formatStrLocaleSafe("%08X", Integer.valueOf(inspirationPollInfo.textColor)));
                objectNode.put("question_background_color", StringFormatUtil.formatStrLocaleSafe("%08X", Integer.valueOf(inspirationPollInfo.backgroundColor)));
            }
            arrayNode.add(objectNode);
        }
        return arrayNode;
    }

    /**
     * android.graphics.Color extracts each 8-bit channel and alpha is ignored, so 0x803366CC and
     * 0xFF3366CC both give "#3366CC".
     */
    public static final String colorToHex(int i) {
        return StringFormatUtil.formatStrLocaleSafe(COLOR_FORMAT, Integer.valueOf(Color.red(i)), Integer.valueOf(Color.green(i)), Integer.valueOf(Color.blue(i)));
    }

    /**
     * Emits one object per stroke, described by its first draw point's colour and width; later
     * points of the stroke are not read. With no doodle params the result is an empty array.
     */
    public final ArrayNode getDoodlesJson(CameraFlavorProvider cameraFlavorProvider) {
        InspirationDoodleParams doodleParams = ComposerStickerUtils.getDoodleParams((AttachmentListSupplier) cameraFlavorProvider);
        ArrayNode arrayNode = JsonNodeFactory.instance.arrayNode();
        if (doodleParams != null) {
            Iterator it = doodleParams.strokes.iterator();
            while (it.hasNext()) {
                Stroke stroke = (Stroke) it.next();
                // Strokes whose point list is null or whose first element is null are skipped
                // instead of failing the whole array.
                if (!(stroke.mDrawPoints == null || stroke.mDrawPoints.getFirst() == null)) {
                    DrawPoint drawPoint = (DrawPoint) stroke.mDrawPoints.getFirst();
                    ObjectNode objectNode = JsonNodeFactory.instance.objectNode();
                    objectNode.put("doodle_color", colorToHex(drawPoint.mColour));
                    objectNode.put("doodle_size", String.valueOf(drawPoint.mStrokeWidth));
                    arrayNode.add(objectNode);
                }
            }
        }
        return arrayNode;
    }

    /**
     * Same filtering pattern as getStickersJson but over text holders; one object per text overlay
     * with its content id, text, scale, RGB color, length, font, alignment and block styling.
     */
    public final ArrayNode getTextOverlaysJson(CameraFlavorProvider cameraFlavorProvider) {
        ImmutableList<InspirationOverlayParamsHolder> filterTextHolders = ComposerStickerUtils.filterTextHolders(ComposerStickerUtils.getOverlays(cameraFlavorProvider));
        ArrayNode arrayNode = JsonNodeFactory.instance.arrayNode();
        Iterator<InspirationOverlayParamsHolder> it = filterTextHolders.iterator();
        while (it.hasNext()) {
            InspirationOverlayParamsHolder next = it.next();
            InspirationTextParams inspirationTextParams = next.textParams;
            Preconditions.checkNotNull(inspirationTextParams);
            ObjectNode objectNode = JsonNodeFactory.instance.objectNode();
            String text = inspirationTextParams.getTextContent().getText();
            objectNode.put("text_content_id", inspirationTextParams.contentId);
            // A null text is reported as the empty string, giving an overlay string of "" and a
            // length of "0".
            if (text == null) {
                text = "";
            }
            objectNode.put("text_overlay_string", text);
            objectNode.put("scale", Double.toString(inspirationTextParams.getScale()));
            objectNode.put("color", colorToHex(inspirationTextParams.textColor));
            objectNode.put("length", Integer.toString(text == null ? 0 : text.length()));
            objectNode.put("text_font", inspirationTextParams.getFont().name);
            objectNode.put("text_alignment", inspirationTextParams.alignment);
            TextBlockingInfo textBlocking = inspirationTextParams.getTextBlocking();
            String str = textBlocking.blockStyle;
            int i = textBlocking.blockColor;
            // The "default" block style reports its color as "none"; any other style reports
            // blockColor as RGB hex, and the style itself is translated by
            // LyricsItemMapper.mapBlockStyle.
            objectNode.put("text_block_color", str.equals("default") ? "none" : colorToHex(i));
            objectNode.put("text_block_style", LyricsItemMapper.mapBlockStyle(str));
            arrayNode.add(objectNode);
        }
        return arrayNode;
    }

    /**
     * Returns an immutable empty map when there is no selected media or no media item; otherwise a
     * new HashMap whose values mix Integer, String, Long and Boolean, so readers cannot assume
     * string values.
     */
    public final Map getMediaMetadata(CameraFlavorProvider cameraFlavorProvider) {
        AttachmentListSupplier attachmentListSupplier = (AttachmentListSupplier) cameraFlavorProvider;
        ComposerMedia composerMedia = ComposerMediaUtils.getSelectedMedia(attachmentListSupplier);
        MediaItem mediaItem = ComposerMediaUtils.getMediaItem(attachmentListSupplier);
        if (composerMedia == null || mediaItem == null) {
            return Collections.emptyMap();
        }
        InspirationMediaState inspirationMediaState = composerMedia.mInspirationMediaState;
        Preconditions.checkNotNull(inspirationMediaState);
        HashMap hashMap = new HashMap();
        MediaData mediaData = mediaItem.getMediaData();
        String str = inspirationMediaState.mediaContentPath;
        // The date falls back from the item's date taken, to the file's last-modified time, to 0;
        // File.lastModified also returns 0 for a missing file, so an unknown date is reported as
        // the epoch.
        long dateTakenMs = mediaItem.getDateTakenMs() != 0 ? mediaItem.getDateTakenMs() : mediaItem.getFilePath() != null ? new File(mediaItem.getFilePath()).lastModified() : 0;
        // The content id is the path's String.hashCode, so it can be negative and two different
        // paths can share an id.
        hashMap.put("media_content_id", Integer.valueOf(str.hashCode()));
        hashMap.put("media_content_file_path", str);
        // Formatted in the device's default time zone with a numeric offset; 0 on a UTC device
        // gives "1970-01-01 00:00:00 +0000".
        hashMap.put("media_date", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss Z", Locale.US).format(Long.valueOf(dateTakenMs)));
        // An id that MediaItemUtils rejects is reported as an empty string rather than left out.
        hashMap.put("media_id", MediaItemUtils.isMediaIdValid(mediaItem) ? mediaData.mId : "");
        // Rotated media reports width and height swapped.
        if (mediaData.mOrientation == 90 || mediaData.mOrientation == 270) {
            // For example a 1920x1080 frame stored with orientation 90 is reported as width 1080
            // and height 1920; any other orientation keeps the stored order.
            hashMap.put("media_width", mediaData.mHeight);
            hashMap.put("media_height", mediaData.mWidth);
        } else {
            hashMap.put("media_width", mediaData.mWidth);
            hashMap.put("media_height", mediaData.mHeight);
        }
        // Only videos get the audio_muted key; photos have no entry for it.
        if (mediaData.mType == MediaType.Video) {
            hashMap.put("audio_muted", Boolean.valueOf(InspirationAudioHelper.getVideoParams(attachmentListSupplier).audioMuted));
        }
        if (ComposerMediaUtils.hasMedia(attachmentListSupplier)) {
            hashMap.put("media_type", mediaData.mType.toString().toLowerCase(Locale.US));
            if (mediaData.mType == MediaType.Video) {
                // A video is relabelled as a photo outside the capture flow when the editing data
                // holds a music sticker and either an experiment flag is on with a matching
                // sticker type present, or music trimming is enabled with a music-picker sticker
                // present.
                boolean reportAsPhoto = false;
                ComposerMedia currentMedia = ComposerMediaUtils.getSelectedMedia(attachmentListSupplier);
                if (!ComposerMediaUtils.isCaptureFlow(attachmentListSupplier) && currentMedia != null) {
                    InspirationEditingData inspirationEditingData = ComposerStickerUtils.getEditingData(attachmentListSupplier);
                    if ((inspirationEditingData == null ? null : inspirationEditingData.musicSticker) != null && ((((InspirationQuickExperiments) ServiceLocator.getService(0, 18120, this.injector)).isBooleanEnabledH(false) && ComposerMediaUtils.hasStickerOfType(currentMedia, InspirationStickerType.GIPHY)) || (((MusicPickerConfig) ServiceLocator.getService(1, 49229, this.injector)).isMusicTrimEnabled() && ComposerMediaUtils.hasStickerOfType(currentMedia, InspirationStickerType.MUSIC_PICKER)))) {
                        reportAsPhoto = true;
                    }
                }
                if (reportAsPhoto) {
                    hashMap.put("media_type", MediaType.Photo.toString().toLowerCase(Locale.US));
                }
            }
        }
        // File size is added only when local media data exists; otherwise the key is absent.
        if (mediaItem.localMediaData != null) {
            hashMap.put("media_filesize_in_bytes", Long.valueOf(mediaItem.localMediaData.mMediaSizeBytes));
        }
        // A resolved mode wins; media captured in the app is forced to CAPTURE and the override
        // marker "1" is added. An UNKNOWN mode falls back to the media data's own source string,
        // or "" when that is null.
        InspirationMode mediaSource = InspirationMediaSourceHelper.resolveMode(attachmentListSupplier);
        if (mediaSource != InspirationMode.UNKNOWN) {
            if (inspirationMediaState.capturedInApp) {
                mediaSource = InspirationMode.CAPTURE;
                hashMap.put("media_source_in_app_capture_override", "1");
            }
            hashMap.put("media_source", mediaSource.toString().toLowerCase(Locale.US));
        } else {
            String unifiedStoriesMediaSource = mediaData.mUnifiedStoriesMediaSource;
            if (unifiedStoriesMediaSource == null) {
                unifiedStoriesMediaSource = "";
            }
            hashMap.put("media_source", unifiedStoriesMediaSource);
        }
        return hashMap;
    }
}
