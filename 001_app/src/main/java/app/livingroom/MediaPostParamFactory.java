/*
 * Turns one ComposerMedia into the MediaPostParam used to publish it, in a single static method
 * with no shared state. A media state in mode NONE yields null. Otherwise it copies media, source
 * and tagging fields, then splits any inspiration overlays into sticker and text lists and scans
 * them again for each overlay kind to fill an overlay publish builder. Next it unions the rotated
 * bounds of the overlays into one rect and builds editing analytics. Photo tags and face boxes
 * come from the two passed sources, keyed by the item id. The item is addressed by URI when its
 * file path is valid, else by media store id.
 */
package app.livingroom;

import android.graphics.PointF;
import android.graphics.RectF;
import android.text.TextUtils;

import com.facebook.composer.media.ComposerMedia;
import com.facebook.composer.media.ComposerMediaOverlayData;
import com.facebook.composer.publish.api.model.MediaPostParam;
import com.facebook.composer.publish.api.model.TagPublishData;
import com.facebook.graphql.model.GraphQLTextWithEntities;
import com.facebook.graphql.modelutil.GQLTypeModelMBuilderShape0S0000000;
import com.facebook.inspiration.model.InspirationModelWithSource;
import com.facebook.inspiration.model.InspirationVideoEditingData;
import com.facebook.inspiration.model.analytics.InspirationMediaEditingAnalytics;
import com.facebook.inspiration.model.movableoverlay.InspirationDoodleParams;
import com.facebook.inspiration.model.movableoverlay.InspirationEventInfo;
import com.facebook.inspiration.model.movableoverlay.InspirationFeelingsInfo;
import com.facebook.inspiration.model.movableoverlay.InspirationFundraiserInfo;
import com.facebook.inspiration.model.movableoverlay.InspirationFundraiserReshareInfo;
import com.facebook.inspiration.model.movableoverlay.InspirationOverlayEventInfo;
import com.facebook.inspiration.model.movableoverlay.InspirationOverlayFeelingsInfo;
import com.facebook.inspiration.model.movableoverlay.InspirationOverlayParamsHolder;
import com.facebook.inspiration.model.movableoverlay.InspirationOverlayPublishData;
import com.facebook.inspiration.model.movableoverlay.InspirationOverlayStaticStickerInfo;
import com.facebook.inspiration.model.movableoverlay.InspirationPollInfo;
import com.facebook.inspiration.model.movableoverlay.InspirationReactionInfo;
import com.facebook.inspiration.model.movableoverlay.InspirationReshareInfo;
import com.facebook.inspiration.model.movableoverlay.InspirationStaticStickerInfo;
import com.facebook.inspiration.model.movableoverlay.InspirationStickerDrawableParams;
import com.facebook.inspiration.model.movableoverlay.InspirationStickerLocationInfo;
import com.facebook.inspiration.model.movableoverlay.InspirationStickerParams;
import com.facebook.inspiration.model.movableoverlay.InspirationTagStickerOverlayInfo;
import com.facebook.inspiration.model.movableoverlay.InspirationTextParams;
import com.facebook.inspiration.model.movableoverlay.common.InspirationOverlayPosition;
import com.facebook.inspiration.model.movableoverlay.music.InspirationMusicStickerInfo;
import com.facebook.inspiration.model.pagescta.InspirationPagesCtaParams;
import com.facebook.ipc.inspiration.model.InspirationEditingData;
import com.facebook.ipc.inspiration.model.InspirationMediaState;
import com.facebook.ipc.media.MediaItem;
import com.facebook.ipc.media.data.LocalMediaData;
import com.facebook.ipc.media.data.OriginalMediaData;
import com.facebook.photos.base.tagging.FaceBox;
import com.facebook.photos.base.tagging.Tag;
import com.facebook.photos.base.tagging.TagTarget;
import com.facebook.photos.creativeediting.model.VideoTrimParams;
import com.facebook.photos.creativeediting.model.rect.PersistableRect;
import com.facebook.user.model.Name;
import com.facebook.video.creativeediting.model.VideoCreativeEditingData;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import java.util.Iterator;

/**
 * Holds only the static conversion below, so it keeps no state between calls.
 */
public final class MediaPostParamFactory {
    /**
     * Builds the result in one pass over composerMedia. Each optional section is filled only when
     * its source data exists, so absent parts stay unset on the builder rather than empty.
     * cameraRollPhotoLogger and faceBoxSource are each queried once with the media item's id.
     */
    public static MediaPostParam toMediaPostParam(ComposerMedia composerMedia, CameraRollPhotoLogger cameraRollPhotoLogger, FaceBoxSource faceBoxSource) {
        InspirationMediaState inspirationMediaState = composerMedia.mInspirationMediaState;
        // A null media state is not a reason to stop; only an explicit NONE mode makes the whole
        // conversion return null, and callers must handle that.
        if (inspirationMediaState != null && inspirationMediaState.getMode() == InspirationMode.NONE) {
            return null;
        }
        VideoCreativeEditingData videoCreativeEditingData = composerMedia.mVideoCreativeEditingData;
        // A non-empty videoEditType forces VIDEO even when the underlying item reports another
        // type. A null or empty one falls back to the item's own media type.
        MediaType mediaType = videoCreativeEditingData != null && !StringUtil.isNullOrEmpty(videoCreativeEditingData.videoEditType) ? MediaType.VIDEO
                : composerMedia.mMediaItem.getMediaData().mType;
        MediaItem mediaItem = composerMedia.mMediaItem;
        OriginalMediaData originalMediaData = mediaItem.localMediaData.mOriginalMediaData;
        // Without stored original data, a minimal OriginalMediaData is made from the item's
        // current id, width and height, so the builder always receives one.
        if (originalMediaData == null) {
            SimpleOriginalMediaDataBuilder simpleOriginalMediaDataBuilder = new SimpleOriginalMediaDataBuilder();
            // The id is assigned inside the argument, so the builder field is already set when
            // ArgumentChecks.checkNotNull inspects it; the same assign-then-check form recurs
            // throughout this method.
            ArgumentChecks.checkNotNull(simpleOriginalMediaDataBuilder.mMediaId = mediaItem.getMediaData().mId, "mediaId");
            simpleOriginalMediaDataBuilder.mWidth = mediaItem.getMediaData().mWidth;
            simpleOriginalMediaDataBuilder.mHeight = mediaItem.getMediaData().mHeight;
            originalMediaData = new OriginalMediaData(simpleOriginalMediaDataBuilder);
        }
        MediaPostParamBuilder mediaPostParamBuilder = new MediaPostParamBuilder();
        mediaPostParamBuilder.setMediaType(mediaType);
        mediaPostParamBuilder.originalMediaData = originalMediaData;
        String value = null;
        InspirationMediaState mediaState = composerMedia.mInspirationMediaState;
        if (mediaState != null) {
            value = InspirationMode.getSource(mediaState.getMode());
        }
        // The source derived from the inspiration mode wins. The item's own
        // unifiedStoriesMediaSource is used only when there is no media state or getSource returns
        // null for its mode.
        mediaPostParamBuilder.unifiedStoriesMediaSource = value == null ? composerMedia.mMediaItem.getMediaData().mUnifiedStoriesMediaSource : value;
        MediaItem mediaItem2 = composerMedia.mMediaItem;
        mediaPostParamBuilder.creationMediaSource = mediaItem2.getMediaData().mCreationMediaSource;
        mediaPostParamBuilder.creationMediaEntryPoint = mediaItem2.getMediaData().mCreationMediaEntryPoint;
        mediaPostParamBuilder.creativeEditingData = composerMedia.mCreativeEditingData;
        mediaPostParamBuilder.videoCreativeEditingData = composerMedia.mVideoCreativeEditingData;
        // Tagged users are required to be non-null here, while taggedPlace on the next line may be
        // null.
        ArgumentChecks.checkNotNull(mediaPostParamBuilder.taggedUsers = composerMedia.mTaggedUsers, "withTags");
        mediaPostParamBuilder.taggedPlace = composerMedia.mTaggedPlace;
        mediaPostParamBuilder.sphericalPhotoData = mediaItem2.getMediaData().mSphericalPhotoData;
        // Upload quality is likewise required, unlike the optional spherical photo data just
        // before it.
        ArgumentChecks.checkNotNull(mediaPostParamBuilder.videoUploadQuality = composerMedia.mVideoUploadQuality, "videoUploadQuality");
        // One overlay builder serves both branches below. Without editing data it is built
        // untouched, so the publish data then carries none of the overlay fields.
        OverlayPublishDataBuilder overlayPublishDataBuilder = new OverlayPublishDataBuilder();
        InspirationEditingData inspirationEditingData = composerMedia.mInspirationEditingData;
        InspirationOverlayPublishData inspirationOverlayPublishData;
        // Every section inside this branch reads the sticker list built from overlayParams, so
        // that list must be complete before any of them run.
        if (inspirationEditingData != null) {
            ImmutableList overlayParams = inspirationEditingData.overlayParams;
            ImmutableList.Builder builder = new ImmutableList.Builder();
            ImmutableList.Builder builder2 = new ImmutableList.Builder();
            // A holder may carry sticker params, text params, both or neither. Each non-null part
            // goes to its own list, keeping the original order within each list.
            Iterator it = overlayParams.iterator();
            while (it.hasNext()) {
                InspirationOverlayParamsHolder holder = (InspirationOverlayParamsHolder) it.next();
                InspirationStickerParams stickerParams = holder.stickerParams;
                if (stickerParams != null) {
                    builder.add(stickerParams);
                }
                InspirationTextParams textParams = holder.textParams;
                if (textParams != null) {
                    builder2.add(textParams);
                }
            }
            // build holds the stickers and build2 the text overlays. Both are immutable and are
            // iterated many times below.
            ImmutableList build = builder.build();
            ImmutableList build2 = builder2.build();
            InspirationPollInfo pollInfo = inspirationEditingData.pollInfo;
            // The poll info is copied only when the editing data has one. It then takes the
            // position of the first POLL or POLL_ALT sticker; with no such sticker the original
            // pollInfo is passed through unchanged.
            if (pollInfo != null) {
                Iterator it3 = build.iterator();
                while (it3.hasNext()) {
                    InspirationStickerParams inspirationStickerParams3 = (InspirationStickerParams) it3.next();
                    InspirationStickerType stickerType = inspirationStickerParams3.getStickerType();
                    // Only the first matching sticker is used. The break after rebuilding ensures
                    // later poll stickers never overwrite its position.
                    if (stickerType != InspirationStickerType.POLL && stickerType != InspirationStickerType.POLL_ALT) {
                        continue;
                    }
                    // The copy builder starts from the existing poll info, so only overlayPosition
                    // changes; the five position values come straight from the sticker.
                    PollInfoBuilder pollInfoBuilder = new PollInfoBuilder(pollInfo);
                    InspirationOverlayPositionBuilder positionBuilder = new InspirationOverlayPositionBuilder();
                    positionBuilder.xOffset = inspirationStickerParams3.getXOffset();
                    positionBuilder.yOffset = inspirationStickerParams3.getYOffset();
                    positionBuilder.width = inspirationStickerParams3.getWidth();
                    positionBuilder.heightScale = inspirationStickerParams3.getHeightScale();
                    positionBuilder.scale = inspirationStickerParams3.getScale();
                    ArgumentChecks.checkNotNull(pollInfoBuilder.overlayPosition = new InspirationOverlayPosition(positionBuilder), "overlayPosition");
                    pollInfoBuilder.requiredFields.add("overlayPosition");
                    pollInfo = new InspirationPollInfo(pollInfoBuilder);
                    break;
                }
            }
            // This may be null when no poll info exists; the field is assigned either way.
            overlayPublishDataBuilder.pollInfo = pollInfo;
            // The pre-scan leaves reactionInfos unset, rather than empty, when no REACTION sticker
            // exists.
            boolean z2 = false;
            Iterator it4 = build.iterator();
            while (it4.hasNext()) {
                if (((InspirationStickerParams) it4.next()).getStickerType() == InspirationStickerType.REACTION) {
                    z2 = true;
                    break;
                }
            }
            // Each REACTION sticker becomes one reaction info, in list order, holding its asset id
            // and unscaled position.
            if (z2) {
                ImmutableList.Builder reactionInfosBuilder = ImmutableList.builder();
                Iterator it5 = build.iterator();
                while (it5.hasNext()) {
                    InspirationStickerParams inspirationStickerParams4 = (InspirationStickerParams) it5.next();
                    if (inspirationStickerParams4.getStickerType() == InspirationStickerType.REACTION) {
                        ReactionInfoBuilder reactionInfoBuilder = new ReactionInfoBuilder();
                        // stickerAssetId must be non-null for every reaction sticker.
                        ArgumentChecks.checkNotNull(reactionInfoBuilder.stickerAssetId = inspirationStickerParams4.stickerAssetId, "stickerAssetId");
                        InspirationOverlayPositionBuilder positionBuilder = new InspirationOverlayPositionBuilder();
                        positionBuilder.xOffset = inspirationStickerParams4.getXOffset();
                        positionBuilder.yOffset = inspirationStickerParams4.getYOffset();
                        positionBuilder.width = inspirationStickerParams4.getWidth();
                        positionBuilder.heightScale = inspirationStickerParams4.getHeightScale();
                        positionBuilder.scale = inspirationStickerParams4.getScale();
                        ArgumentChecks.checkNotNull(reactionInfoBuilder.overlayPosition = new InspirationOverlayPosition(positionBuilder), "overlayPosition");
                        reactionInfoBuilder.requiredFields.add("overlayPosition");
                        reactionInfosBuilder.add(new InspirationReactionInfo(reactionInfoBuilder));
                    }
                }
                // Reached only after the pre-scan found a reaction, so this list has at least one
                // entry.
                ArgumentChecks.checkNotNull(overlayPublishDataBuilder.reactionInfos = reactionInfosBuilder.build(), "reactionInfos");
            }
            // Overlay effects are copied only when the media carries overlay data.
            ComposerMediaOverlayData composerMediaOverlayData = composerMedia.mOverlayData;
            if (composerMediaOverlayData != null) {
                overlayPublishDataBuilder.overlayEffects = composerMediaOverlayData.overlayEffects;
            }
            // Text overlays list every text param first, then one entry per LOCATION sticker that
            // has location info. With neither, the list is empty but still set.
            ImmutableList.Builder builder3 = ImmutableList.builder();
            Iterator it6 = build2.iterator();
            while (it6.hasNext()) {
                builder3.add(((InspirationTextParams) it6.next()).toTextWithEntities());
            }
            // A LOCATION sticker without locationInfo adds nothing here, and the tag sticker
            // section below also skips it.
            Iterator it7 = build.iterator();
            while (it7.hasNext()) {
                InspirationStickerParams inspirationStickerParams5 = (InspirationStickerParams) it7.next();
                if (inspirationStickerParams5.getStickerType() == InspirationStickerType.LOCATION) {
                    InspirationStickerLocationInfo inspirationStickerLocationInfo = inspirationStickerParams5.locationInfo;
                    if (inspirationStickerLocationInfo != null) {
                        GQLTypeModelMBuilderShape0S0000000 mutableBuilder = GraphQLTextWithEntities.newBuilder();
                        // Only the location text is set on the new text-with-entities builder; the
                        // numeric argument is passed through as written.
                        mutableBuilder.setTextField(inspirationStickerLocationInfo.text, 272);
                        builder3.add(mutableBuilder.build());
                    }
                }
            }
            // The text overlay list is set even when empty, unlike the optional lists further
            // down.
            ArgumentChecks.checkNotNull(overlayPublishDataBuilder.textOverlays = builder3.build(), "textOverlays");
            // z is reused as a presence flag by several later sections, and each one resets it to
            // false before scanning.
            boolean z = false;
            Iterator it8 = build.iterator();
            while (it8.hasNext()) {
                InspirationStickerType stickerType2 = ((InspirationStickerParams) it8.next()).getStickerType();
                // The tag sticker list is produced only when at least one sticker is of these four
                // types; otherwise tagStickerOverlayInfoList stays unset.
                if (stickerType2 == InspirationStickerType.LOCATION || stickerType2 == InspirationStickerType.PEOPLE || stickerType2 == InspirationStickerType.PAGE || stickerType2 == InspirationStickerType.EVENT_TEXT) {
                    z = true;
                    break;
                }
            }
            // Stickers that pass the pre-scan can still be skipped below when their id text is
            // empty, so the list may end up empty but set.
            if (z) {
                ImmutableList.Builder a03 = ImmutableList.builder();
                Iterator it9 = build.iterator();
                while (it9.hasNext()) {
                    InspirationStickerParams inspirationStickerParams6 = (InspirationStickerParams) it9.next();
                    InspirationStickerType stickerType3 = inspirationStickerParams6.getStickerType();
                    String fbId;
                    String str3;
                    // Branches are chosen by the enum's ordinal, so reordering constants in
                    // InspirationStickerType changes which stickers reach which branch. Every
                    // other ordinal goes to default and is skipped.
                    switch (stickerType3.ordinal()) {
                        case 6:
                            fbId = inspirationStickerParams6.text;
                            if (!TextUtils.isEmpty(fbId)) {
                                str3 = "EVENT";
                                break;
                            }
                            // continue moves on to the next sticker. An empty text here means this
                            // sticker yields no tag entry.
                            continue;
                        case 14:
                            {
                                // This branch reads the location's name, not its text, and needs
                                // both a locationInfo and a non-empty name.
                                InspirationStickerLocationInfo inspirationStickerLocationInfo2 = inspirationStickerParams6.locationInfo;
                                if (inspirationStickerLocationInfo2 != null) {
                                    fbId = inspirationStickerLocationInfo2.name;
                                    if (!TextUtils.isEmpty(fbId)) {
                                        str3 = "LOCATION";
                                        break;
                                    }
                                }
                                continue;
                            }
                        case 19:
                        case 20:
                            fbId = inspirationStickerParams6.text;
                            if (!TextUtils.isEmpty(fbId)) {
                                // The two ordinals share one branch; a direct comparison with PAGE
                                // picks the tag type, and the other becomes PEOPLE.
                                if (stickerType3 == InspirationStickerType.PAGE) {
                                    str3 = "PAGE";
                                    break;
                                }
                                str3 = "PEOPLE";
                                break;
                            }
                            continue;
                        default:
                            continue;
                    }
                    // Reached only after a case breaks, which guarantees fbId is non-empty and
                    // str3 is set.
                    float width3 = inspirationStickerParams6.getWidth();
                    float heightScale3 = inspirationStickerParams6.getHeightScale();
                    float xOffset4 = inspirationStickerParams6.getXOffset();
                    float yOffset2 = inspirationStickerParams6.getYOffset();
                    ImmutableList immutableList = inspirationStickerParams6.drawableParams;
                    // getLayer must be a valid index into drawableParams whenever the list is
                    // non-empty.
                    if (!immutableList.isEmpty()) {
                        // Scale to the selected drawable and keep the sticker centered
                        InspirationStickerDrawableParams inspirationStickerDrawableParams2 = (InspirationStickerDrawableParams) immutableList.get(inspirationStickerParams6.getLayer());
                        width3 *= inspirationStickerDrawableParams2.widthScale;
                        heightScale3 *= inspirationStickerDrawableParams2.heightScale;
                        // Worked example: width 0.4, widthScale 0.5 and xOffset 0.1 give width3
                        // 0.2 and xOffset 0.4/2 + 0.1 − 0.2/2 = 0.2. The center stays at 0.3 while
                        // the box halves; yOffset is computed the same way from heightScale.
                        xOffset4 = inspirationStickerParams6.getWidth() / 2.0F + xOffset4 - width3 / 2.0F;
                        yOffset2 = inspirationStickerParams6.getHeightScale() / 2.0F + yOffset2 - heightScale3 / 2.0F;
                    }
                    // Each tag entry holds the id text, a tag type string, the sticker's creation
                    // source, and the possibly rescaled position.
                    TagStickerInfoBuilder tagStickerInfoBuilder2 = new TagStickerInfoBuilder();
                    tagStickerInfoBuilder2.fbId = fbId;
                    ArgumentChecks.checkNotNull(fbId, "tagFBID");
                    tagStickerInfoBuilder2.tagType = str3;
                    ArgumentChecks.checkNotNull(str3, "tagType");
                    // tagCreationSource must be non-null for every sticker that reaches this
                    // point.
                    ArgumentChecks.checkNotNull(tagStickerInfoBuilder2.tagCreationSource = inspirationStickerParams6.getTagCreationSource(), "tagCreationSource");
                    tagStickerInfoBuilder2.requiredFields.add("tagCreationSource");
                    InspirationOverlayPositionBuilder positionBuilder = new InspirationOverlayPositionBuilder();
                    positionBuilder.xOffset = xOffset4;
                    positionBuilder.yOffset = yOffset2;
                    positionBuilder.width = width3;
                    positionBuilder.heightScale = heightScale3;
                    // Scale is copied unchanged because the drawable factors are already applied
                    // to width and height.
                    positionBuilder.scale = inspirationStickerParams6.getScale();
                    ArgumentChecks.checkNotNull(tagStickerInfoBuilder2.overlayPosition = new InspirationOverlayPosition(positionBuilder), "overlayPosition");
                    tagStickerInfoBuilder2.requiredFields.add("overlayPosition");
                    a03.add(new InspirationTagStickerOverlayInfo(tagStickerInfoBuilder2));
                }
                // The list is set even if every candidate was skipped for empty text.
                ArgumentChecks.checkNotNull(overlayPublishDataBuilder.tagStickerOverlayInfoList = a03.build(), "tagStickerOverlayInfoList");
            }
            // Finds the first EVENT sticker and leaves inspirationStickerParams null when none
            // exists; later EVENT stickers are ignored.
            Iterator it10 = build.iterator();
            InspirationStickerParams inspirationStickerParams;
            do {
                if (!it10.hasNext()) {
                    inspirationStickerParams = null;
                    break;
                }
                inspirationStickerParams = (InspirationStickerParams) it10.next();
            } while (inspirationStickerParams.getStickerType() != InspirationStickerType.EVENT);
            // When an EVENT sticker exists, eventInfo is always assigned. If its eventInfo is
            // missing, or its id or sticker version is empty, the object comes from a builder with
            // none of these fields set.
            if (inspirationStickerParams != null) {
                EventInfoBuilder2 eventInfoBuilder2 = new EventInfoBuilder2();
                InspirationEventInfo inspirationEventInfo = inspirationStickerParams.eventInfo;
                // Id and version must both be non-empty before any field, including the title and
                // position, is copied.
                if (inspirationEventInfo != null) {
                    String str4 = inspirationEventInfo.eventId;
                    if (!TextUtils.isEmpty(str4)) {
                        String str5 = inspirationEventInfo.eventStickerVersion;
                        if (!TextUtils.isEmpty(str5)) {
                            eventInfoBuilder2.eventId = str4;
                            ArgumentChecks.checkNotNull(str4, "eventId");
                            eventInfoBuilder2.eventStickerVersion = str5;
                            ArgumentChecks.checkNotNull(str5, "eventStickerVersion");
                            // The title is copied as is and may be null.
                            eventInfoBuilder2.eventTitle = inspirationEventInfo.eventTitle;
                            InspirationOverlayPositionBuilder positionBuilder = new InspirationOverlayPositionBuilder();
                            positionBuilder.heightScale = inspirationStickerParams.getHeightScale();
                            positionBuilder.xOffset = inspirationStickerParams.getXOffset();
                            positionBuilder.width = inspirationStickerParams.getWidth();
                            positionBuilder.yOffset = inspirationStickerParams.getYOffset();
                            positionBuilder.scale = inspirationStickerParams.getScale();
                            ArgumentChecks.checkNotNull(eventInfoBuilder2.overlayPosition = new InspirationOverlayPosition(positionBuilder), "overlayPosition");
                            eventInfoBuilder2.requiredFields.add("overlayPosition");
                        }
                    }
                }
                overlayPublishDataBuilder.eventInfo = new InspirationOverlayEventInfo(eventInfoBuilder2);
            }
            // Feelings stickers are gathered only when at least one exists; otherwise
            // feelingsInfos stays unset.
            z = false;
            Iterator it11 = build.iterator();
            while (it11.hasNext()) {
                if (((InspirationStickerParams) it11.next()).getStickerType() == InspirationStickerType.FEELINGS) {
                    z = true;
                    break;
                }
            }
            if (z) {
                ImmutableList.Builder a05 = ImmutableList.builder();
                Iterator it12 = build.iterator();
                while (it12.hasNext()) {
                    InspirationStickerParams inspirationStickerParams7 = (InspirationStickerParams) it12.next();
                    if (inspirationStickerParams7.getStickerType() == InspirationStickerType.FEELINGS) {
                        // feelingsInfo is read without a null check, so each FEELINGS sticker must
                        // carry one.
                        InspirationFeelingsInfo feelingsInfo = inspirationStickerParams7.feelingsInfo;
                        float heightScale5 = inspirationStickerParams7.getHeightScale();
                        // The new height is widthRatio times the sticker height and the new width
                        // is heightRatio times the sticker width. Worked example: heightScale 0.2
                        // and widthRatio 0.5 give f7 0.1.
                        float f7 = feelingsInfo.widthRatio * heightScale5;
                        float width5 = inspirationStickerParams7.getWidth();
                        float f8 = feelingsInfo.heightRatio * width5;
                        // A sticker whose computed height or width is zero is dropped, so the list
                        // may be empty. Worked example for centering: yOffset 0.3, heightScale 0.2
                        // and f7 0.1 give 0.3 + 0.1 − 0.05 = 0.35.
                        if (f7 != 0.0F && f8 != 0.0F) {
                            float yOffset3 = inspirationStickerParams7.getYOffset() + heightScale5 / 2.0F - f7 / 2.0F;
                            float xOffset5 = inspirationStickerParams7.getXOffset() + width5 / 2.0F - f8 / 2.0F;
                            FeelingsInfoBuilder feelingsInfoBuilder = new FeelingsInfoBuilder();
                            // bubblePositions is indexed by the sticker's layer, so it must hold
                            // an entry for every layer in use, and that entry must be non-null.
                            ArgumentChecks.checkNotNull(feelingsInfoBuilder.bubblePosition = (String) feelingsInfo.bubblePositions.get(inspirationStickerParams7.getLayer()), "bubblePosition");
                            // The icon, object, activity, verb and object text fields must all be
                            // non-null.
                            ArgumentChecks.checkNotNull(feelingsInfoBuilder.iconId = feelingsInfo.iconId, "iconId");
                            ArgumentChecks.checkNotNull(feelingsInfoBuilder.objectId = feelingsInfo.objectId, "objectId");
                            ArgumentChecks.checkNotNull(feelingsInfoBuilder.taggableActivityId = feelingsInfo.taggableActivityId, "taggableActivityId");
                            ArgumentChecks.checkNotNull(feelingsInfoBuilder.verbText = feelingsInfo.verbText, "verbText");
                            ArgumentChecks.checkNotNull(feelingsInfoBuilder.objectText = feelingsInfo.objectText, "objectText");
                            InspirationOverlayPositionBuilder positionBuilder = new InspirationOverlayPositionBuilder();
                            positionBuilder.xOffset = xOffset5;
                            positionBuilder.yOffset = yOffset3;
                            positionBuilder.width = f8;
                            positionBuilder.heightScale = f7;
                            positionBuilder.scale = inspirationStickerParams7.getScale();
                            ArgumentChecks.checkNotNull(feelingsInfoBuilder.overlayPosition = new InspirationOverlayPosition(positionBuilder), "overlayPosition");
                            feelingsInfoBuilder.requiredFields.add("overlayPosition");
                            a05.add(new InspirationOverlayFeelingsInfo(feelingsInfoBuilder));
                        }
                    }
                }
                // The list may be empty when every feelings sticker had a zero dimension.
                overlayPublishDataBuilder.feelingsInfos = a05.build();
            }
            // The fundraiser list is built only when a FUNDRAISER or FUNDRAISER_RESHARE sticker
            // exists.
            z = false;
            Iterator it13 = build.iterator();
            while (it13.hasNext()) {
                InspirationStickerType stickerType4 = ((InspirationStickerParams) it13.next()).getStickerType();
                if (stickerType4 == InspirationStickerType.FUNDRAISER || stickerType4 == InspirationStickerType.FUNDRAISER_RESHARE) {
                    z = true;
                    break;
                }
            }
            if (z) {
                ImmutableList.Builder a07 = ImmutableList.builder();
                Iterator it14 = build.iterator();
                while (it14.hasNext()) {
                    InspirationStickerParams inspirationStickerParams8 = (InspirationStickerParams) it14.next();
                    InspirationStickerType stickerType5 = inspirationStickerParams8.getStickerType();
                    // The two type checks are separate ifs, but a sticker has one type, so at most
                    // one entry is added per sticker.
                    if (stickerType5 == InspirationStickerType.FUNDRAISER) {
                        InspirationFundraiserInfo fundraiserInfo = inspirationStickerParams8.fundraiserInfo;
                        if (fundraiserInfo != null) {
                            String str10 = fundraiserInfo.name;
                            // A direct fundraiser needs a non-empty name and passes its own
                            // sourceType to the factory.
                            if (!TextUtils.isEmpty(str10)) {
                                a07.add(FundraiserStickerFactory.toSticker(str10, fundraiserInfo.sourceType, inspirationStickerParams8));
                            }
                        }
                    }
                    // A reshared fundraiser needs reshareInfo, its fundraiserReshareInfo and a
                    // non-null name. An empty name is accepted here, unlike the direct case, and
                    // the source type is passed as a fixed value.
                    if (stickerType5 == InspirationStickerType.FUNDRAISER_RESHARE) {
                        InspirationReshareInfo reshareInfo = inspirationStickerParams8.reshareInfo;
                        if (reshareInfo != null) {
                            InspirationFundraiserReshareInfo fundraiserReshareInfo = reshareInfo.fundraiserReshareInfo;
                            if (fundraiserReshareInfo != null) {
                                String str11 = fundraiserReshareInfo.name;
                                if (str11 != null) {
                                    a07.add(FundraiserStickerFactory.toSticker(str11, 2, inspirationStickerParams8));
                                }
                            }
                        }
                    }
                }
                // Set whenever the pre-scan matched, even if every sticker was skipped for a
                // missing name.
                overlayPublishDataBuilder.fundraiserInfos = a07.build();
            }
            // The reshare source is the single sticker chosen by ComposerStickerUtils from the
            // full holder list, not a scan of every sticker.
            InspirationStickerParams inspirationStickerParams2 = ComposerStickerUtils.getTopStickerParams(overlayParams);
            if (inspirationStickerParams2 != null) {
                InspirationReshareInfo inspirationReshareInfo = inspirationStickerParams2.reshareInfo;
                if (inspirationReshareInfo != null) {
                    // Only RESHARE-typed info is rebuilt with the top sticker's position; any
                    // other type passes through unchanged.
                    if (inspirationReshareInfo.getType() == InspirationStickerType.RESHARE) {
                        InspirationReshareInfoBuilder inspirationReshareInfoBuilder = new InspirationReshareInfoBuilder(inspirationReshareInfo);
                        InspirationOverlayPositionBuilder positionBuilder = new InspirationOverlayPositionBuilder();
                        positionBuilder.xOffset = inspirationStickerParams2.getXOffset();
                        positionBuilder.yOffset = inspirationStickerParams2.getYOffset();
                        positionBuilder.width = inspirationStickerParams2.getWidth();
                        positionBuilder.heightScale = inspirationStickerParams2.getHeightScale();
                        positionBuilder.scale = inspirationStickerParams2.getScale();
                        inspirationReshareInfoBuilder.setOverlayPosition(new InspirationOverlayPosition(positionBuilder));
                        inspirationReshareInfo = new InspirationReshareInfo(inspirationReshareInfoBuilder);
                    }
                } else {
                    // Without reshareInfo the field is explicitly set to null, but only when a top
                    // sticker exists; otherwise it is left unset.
                    inspirationReshareInfo = null;
                }
                overlayPublishDataBuilder.reshareInfo = inspirationReshareInfo;
            }
            // Pages call-to-action params are copied as is when present.
            InspirationPagesCtaParams pagesCtaParams = inspirationEditingData.pagesCtaParams;
            if (pagesCtaParams != null) {
                overlayPublishDataBuilder.pagesCtaParams = pagesCtaParams;
            }
            // Static stickers are gathered only when at least one STATIC_STICKER has
            // staticStickerInfo.
            z = false;
            Iterator it16 = build.iterator();
            while (it16.hasNext()) {
                InspirationStickerParams inspirationStickerParams9 = (InspirationStickerParams) it16.next();
                if (inspirationStickerParams9.getStickerType() == InspirationStickerType.STATIC_STICKER && inspirationStickerParams9.staticStickerInfo != null) {
                    z = true;
                    break;
                }
            }
            if (z) {
                ImmutableList.Builder a09 = ImmutableList.builder();
                Iterator it17 = build.iterator();
                while (it17.hasNext()) {
                    InspirationStickerParams inspirationStickerParams10 = (InspirationStickerParams) it17.next();
                    // STATIC_STICKER entries without staticStickerInfo are skipped, so only
                    // informed stickers add an entry.
                    if (inspirationStickerParams10.getStickerType() == InspirationStickerType.STATIC_STICKER) {
                        InspirationStaticStickerInfo staticStickerInfo = inspirationStickerParams10.staticStickerInfo;
                        if (staticStickerInfo != null) {
                            StaticStickerInfoBuilder staticStickerInfoBuilder = new StaticStickerInfoBuilder();
                            ArgumentChecks.checkNotNull(staticStickerInfoBuilder.stickerName = inspirationStickerParams10.stickerName, "stickerName");
                            // imageIds is indexed by layer, so it must cover every layer, and
                            // stickerName must be non-null for each included sticker.
                            ArgumentChecks.checkNotNull(staticStickerInfoBuilder.stickerAssetImageId = (String) staticStickerInfo.imageIds.get(inspirationStickerParams10.getLayer()), "stickerAssetImageId");
                            InspirationOverlayPositionBuilder positionBuilder = new InspirationOverlayPositionBuilder();
                            positionBuilder.xOffset = inspirationStickerParams10.getXOffset();
                            positionBuilder.yOffset = inspirationStickerParams10.getYOffset();
                            positionBuilder.width = inspirationStickerParams10.getWidth();
                            positionBuilder.heightScale = inspirationStickerParams10.getHeightScale();
                            positionBuilder.scale = inspirationStickerParams10.getScale();
                            ArgumentChecks.checkNotNull(staticStickerInfoBuilder.overlayPosition = new InspirationOverlayPosition(positionBuilder), "overlayPosition");
                            staticStickerInfoBuilder.requiredFields.add("overlayPosition");
                            a09.add(new InspirationOverlayStaticStickerInfo(staticStickerInfoBuilder));
                        }
                    }
                }
                // Unset when no static sticker qualified; otherwise it has one entry per
                // qualifying sticker, in list order.
                overlayPublishDataBuilder.staticStickerInfos = a09.build();
            }
            // The music section runs only when at least one MUSIC sticker carries
            // musicStickerInfo.
            z = false;
            Iterator it18 = build.iterator();
            while (it18.hasNext()) {
                InspirationStickerParams musicCandidate = (InspirationStickerParams) it18.next();
                if (musicCandidate.getStickerType() == InspirationStickerType.MUSIC && musicCandidate.musicStickerInfo != null) {
                    z = true;
                    break;
                }
            }
            if (z) {
                // Only the first MUSIC sticker in list order is converted; the break below ends
                // the scan after it.
                InspirationMusicStickerInfo inspirationMusicStickerInfo = null;
                Iterator it19 = build.iterator();
                while (it19.hasNext()) {
                    InspirationStickerParams musicStickerParams = (InspirationStickerParams) it19.next();
                    if (musicStickerParams.getStickerType() != InspirationStickerType.MUSIC) {
                        continue;
                    }
                    InspirationMusicStickerInfo inspirationMusicStickerInfo2 = musicStickerParams.musicStickerInfo;
                    // Preconditions.checkNotNull throws NullPointerException when the first MUSIC
                    // sticker has no musicStickerInfo.
                    Preconditions.checkNotNull(inspirationMusicStickerInfo2);
                    float width6 = musicStickerParams.getWidth();
                    float heightScale6 = musicStickerParams.getHeightScale();
                    float xOffset6 = musicStickerParams.getXOffset();
                    float yOffset4 = musicStickerParams.getYOffset();
                    ImmutableList immutableList2 = musicStickerParams.drawableParams;
                    if (!immutableList2.isEmpty()) {
                        // Scale to the selected drawable and keep the sticker centered
                        InspirationStickerDrawableParams inspirationStickerDrawableParams3 = (InspirationStickerDrawableParams) immutableList2.get(musicStickerParams.getLayer());
                        width6 *= inspirationStickerDrawableParams3.widthScale;
                        heightScale6 *= inspirationStickerDrawableParams3.heightScale;
                        xOffset6 = musicStickerParams.getWidth() / 2.0F + xOffset6 - width6 / 2.0F;
                        yOffset4 = musicStickerParams.getHeightScale() / 2.0F + yOffset4 - heightScale6 / 2.0F;
                    }
                    // The track defaults to defaultTrack. It is replaced only when the sticker has
                    // more than one drawable, meaning several selectable layers.
                    int i3 = inspirationMusicStickerInfo2.defaultTrack;
                    if (!immutableList2.isEmpty() && immutableList2.size() > 1) {
                        // With several drawables, the track is the result of IndexMapper.map over
                        // indexKeys and indexValues, read at the sticker's layer and unboxed from
                        // Integer.
                        i3 = ((Integer) IndexMapper.map(inspirationMusicStickerInfo2.indexKeys, inspirationMusicStickerInfo2.indexValues).get(musicStickerParams.getLayer())).intValue();
                    }
                    // The copy builder keeps the rest of the original music info and overrides
                    // only defaultTrack, overlayPosition and duration.
                    MusicStickerInfoBuilder musicStickerInfoBuilder = new MusicStickerInfoBuilder(inspirationMusicStickerInfo2);
                    musicStickerInfoBuilder.defaultTrack = i3;
                    InspirationOverlayPositionBuilder positionBuilder = new InspirationOverlayPositionBuilder();
                    positionBuilder.xOffset = xOffset6;
                    positionBuilder.yOffset = yOffset4;
                    positionBuilder.width = width6;
                    positionBuilder.heightScale = heightScale6;
                    positionBuilder.scale = musicStickerParams.getScale();
                    ArgumentChecks.checkNotNull(musicStickerInfoBuilder.overlayPosition = new InspirationOverlayPosition(positionBuilder), "overlayPosition");
                    musicStickerInfoBuilder.requiredFields.add("overlayPosition");
                    // Duration comes from the sticker params, not from the stored music info.
                    musicStickerInfoBuilder.duration = musicStickerParams.getDuration();
                    inspirationMusicStickerInfo = new InspirationMusicStickerInfo(musicStickerInfoBuilder);
                    break;
                }
                // Holds the converted first MUSIC sticker.
                overlayPublishDataBuilder.musicStickerInfo = inspirationMusicStickerInfo;
            }
            // stickerNames lists every sticker's name in list order. Guava's ImmutableList rejects
            // null elements, so each stickerName must be non-null.
            ImmutableList.Builder builder4 = new ImmutableList.Builder();
            Iterator it20 = build.iterator();
            while (it20.hasNext()) {
                builder4.add(((InspirationStickerParams) it20.next()).stickerName);
            }
            overlayPublishDataBuilder.stickerNames = builder4.build();
            // Every section above has finished writing to the builder by this point, so the
            // publish data reflects all of them.
            inspirationOverlayPublishData = new InspirationOverlayPublishData(overlayPublishDataBuilder);
        } else {
            // Without editing data, the publish data carries no overlay fields.
            inspirationOverlayPublishData = new InspirationOverlayPublishData(overlayPublishDataBuilder);
        }
        // overlayPublishData is always set, with or without editing data.
        mediaPostParamBuilder.overlayPublishData = inspirationOverlayPublishData;
        ArgumentChecks.checkNotNull(inspirationOverlayPublishData, "overlayPublishData");
        mediaPostParamBuilder.requiredFields.add("overlayPublishData");
        // The overlay rect is empty without editing data, starts as the full unit square when a
        // doodle image exists, and is then widened by every overlay's rotated bounds.
        InspirationEditingData inspirationEditingData2 = composerMedia.mInspirationEditingData;
        RectF rectF;
        if (inspirationEditingData2 == null) {
            rectF = new RectF(0.0F, 0.0F, 0.0F, 0.0F);
        } else {
            InspirationDoodleParams doodleParams2 = inspirationEditingData2.getDoodleParams();
            // A doodle image is treated as covering the whole frame (0,0)–(1,1), whatever the
            // overlays cover.
            if (doodleParams2 != null && doodleParams2.imageUri != null) {
                rectF = new RectF(0.0F, 0.0F, 1.0F, 1.0F);
            } else {
                rectF = new RectF(0.0F, 0.0F, 0.0F, 0.0F);
            }
            ImmutableList overlayParams4 = inspirationEditingData2.overlayParams;
            // Union of the bounding boxes of all overlays after rotating them around their centers
            RectF rectF3 = new RectF(0.0F, 0.0F, 0.0F, 0.0F);
            // Android's RectF.union skips an empty rect and replaces an empty receiver, so the
            // zero-sized starting rectF3 does not pull the bounds toward the origin.
            Iterator it2 = overlayParams4.iterator();
            while (it2.hasNext()) {
                InspirationOverlayParamsHolder inspirationOverlayParamsHolder2 = (InspirationOverlayParamsHolder) it2.next();
                Object params = inspirationOverlayParamsHolder2.stickerParams;
                // Sticker params take precedence when a holder has both kinds; text params are
                // used only when sticker params are null.
                if (params == null) {
                    params = inspirationOverlayParamsHolder2.textParams;
                }
                // The chosen params must implement OverlayGeometry for this cast to succeed.
                OverlayGeometry overlayGeometry9 = (OverlayGeometry) params;
                // The unrotated box spans xOffset to xOffset plus getWidthScale, and yOffset to
                // yOffset plus getHeightScale.
                RectF rectF4 = new RectF(overlayGeometry9.getXOffset(), overlayGeometry9.getYOffset(), overlayGeometry9.getXOffset() + overlayGeometry9.getWidthScale(), overlayGeometry9.getYOffset() + overlayGeometry9.getHeightScale());
                // Each corner is turned about the box center by the overlay's rotation. Taking
                // the min and max of the four turned corners gives the axis-aligned bounds of the
                // rotated overlay.
                float rotation2 = (float) overlayGeometry9.getRotation();
                PointF pointF = new PointF(rectF4.left, rectF4.top);
                PointF pointF2 = new PointF(rectF4.right, rectF4.top);
                PointF pointF3 = new PointF(rectF4.left, rectF4.bottom);
                PointF pointF4 = new PointF(rectF4.right, rectF4.bottom);
                float f10 = rectF4.centerX();
                float f11 = rectF4.centerY();
                // All four corners turn about the same center by the same angle taken from
                // getRotation.
                PointF rotate = PointRotator.rotate(pointF.x, pointF.y, f10, f11, rotation2);
                PointF rotate2 = PointRotator.rotate(pointF2.x, pointF2.y, f10, f11, rotation2);
                PointF rotate3 = PointRotator.rotate(pointF3.x, pointF3.y, f10, f11, rotation2);
                PointF rotate4 = PointRotator.rotate(pointF4.x, pointF4.y, f10, f11, rotation2);
                // Worked example: an axis-aligned square box given a quarter turn maps its corners
                // onto each other, so its bounds are unchanged. Any other angle widens the bounds
                // beyond the box.
                rectF3.union(new RectF(Math.min(Math.min(Math.min(rotate.x, rotate2.x), rotate3.x), rotate4.x), Math.min(Math.min(Math.min(rotate.y, rotate2.y), rotate3.y), rotate4.y), Math.max(Math.max(Math.max(rotate.x, rotate2.x), rotate3.x), rotate4.x), Math.max(Math.max(Math.max(rotate.y, rotate2.y), rotate3.y), rotate4.y)));
            }
            // Merging into the doodle rect keeps the full-frame square when a doodle image exists;
            // otherwise the result is just the overlay union, or empty with no overlays.
            rectF.union(rectF3);
        }
        // The final rect is stored in the builder's persistable form.
        mediaPostParamBuilder.rect = PersistableRectUtil.toPersistableRect(rectF);
        mediaPostParamBuilder.title = composerMedia.mTitle;
        // caption is required to be non-null, while title and the campaign id may be null.
        ArgumentChecks.checkNotNull(mediaPostParamBuilder.caption = composerMedia.mCaption, "caption");
        mediaPostParamBuilder.requiredFields.add("caption");
        mediaPostParamBuilder.goodwillVideoCampaignId = composerMedia.mGoodwillVideoCampaignId;
        // num is never reassigned, so it supplies null as the video duration when local media data
        // is missing.
        Integer num = null;
        InspirationMediaEditingAnalytics inspirationMediaEditingAnalytics = null;
        // Analytics exist only with editing data; otherwise the analytics field is set to null.
        InspirationEditingData inspirationEditingData3 = composerMedia.mInspirationEditingData;
        if (inspirationEditingData3 != null) {
            MediaEditingAnalyticsBuilder mediaEditingAnalyticsBuilder = new MediaEditingAnalyticsBuilder();
            // A holder with both sticker and text params counts once in each total, so the two
            // counts can add up to more than the holder count.
            Iterator it3 = inspirationEditingData3.overlayParams.iterator();
            int i3 = 0;
            int i4 = 0;
            while (it3.hasNext()) {
                InspirationOverlayParamsHolder inspirationOverlayParamsHolder3 = (InspirationOverlayParamsHolder) it3.next();
                if (inspirationOverlayParamsHolder3.stickerParams != null) {
                    i3++;
                }
                if (inspirationOverlayParamsHolder3.textParams != null) {
                    i4++;
                }
            }
            ArgumentChecks.checkNotNull(mediaEditingAnalyticsBuilder.textCount = i4, "textCount");
            ArgumentChecks.checkNotNull(mediaEditingAnalyticsBuilder.stickerCount = i3, "stickerCount");
            // InspirationEditingUtil.getOverlayInfo derives this from the same editing data.
            mediaEditingAnalyticsBuilder.overlayInfo = InspirationEditingUtil.getOverlayInfo(inspirationEditingData3);
            InspirationEditingData inspirationEditingData4 = composerMedia.mInspirationEditingData;
            // hasSource is true only when a model with source exists and its model id is not
            // classed as media from a model; it is false in every other case.
            boolean hasSource = false;
            if (inspirationEditingData4 != null) {
                InspirationModelWithSource inspirationModelWithSource = inspirationEditingData4.modelWithSource;
                if (inspirationModelWithSource != null) {
                    hasSource = !InspirationModelUtils.isMediaFromModel(inspirationModelWithSource.getModelId());
                }
            }
            mediaEditingAnalyticsBuilder.hasSource = hasSource;
            MediaItem mediaItem3 = composerMedia.mMediaItem;
            // Video fields are filled only when the item's own type is VIDEO. This differs from
            // the edit-type check at the top, which can report VIDEO for other items.
            if (mediaItem3.getMediaData().mType == MediaType.VIDEO) {
                LocalMediaData localMediaData = mediaItem3.localMediaData;
                // The stored duration is cast to int, which truncates any fraction, and becomes
                // null when local media data is missing.
                mediaEditingAnalyticsBuilder.videoDuration = localMediaData != null ? Integer.valueOf((int) localMediaData.mVideoDuration) : num;
                InspirationVideoEditingData inspirationVideoEditingData = inspirationEditingData3.videoEditingData;
                if (inspirationVideoEditingData != null) {
                    mediaEditingAnalyticsBuilder.videoEditingId = inspirationVideoEditingData.videoEditingId;
                    VideoTrimParams videoTrimParams = inspirationVideoEditingData.trimParams;
                    if (videoTrimParams != null) {
                        // Worked example: trimParam 9000 and startTime 2000 give a trim duration
                        // of 7000, in the same units as both fields.
                        mediaEditingAnalyticsBuilder.trimDuration = videoTrimParams.trimParam - videoTrimParams.startTime;
                    }
                }
            }
            inspirationMediaEditingAnalytics = new InspirationMediaEditingAnalytics(mediaEditingAnalyticsBuilder);
        }
        // This is null whenever the media has no inspiration editing data.
        mediaPostParamBuilder.analytics = inspirationMediaEditingAnalytics;
        mediaPostParamBuilder.arAdsEncodedToken = composerMedia.mArAdsEncodedToken;
        mediaPostParamBuilder.adClientToken = composerMedia.mAdClientToken;
        // Photo tags are looked up by the media item's id. A null or empty result leaves xyTags
        // unset.
        ImmutableList tags = cameraRollPhotoLogger.getTags(composerMedia.mMediaItem.getId());
        if (tags != null && !tags.isEmpty()) {
            ImmutableList.Builder a011 = ImmutableList.builder();
            Iterator it21 = tags.iterator();
            while (it21.hasNext()) {
                Tag tag = (Tag) it21.next();
                TagPublishBuilder tagPublishBuilder = new TagPublishBuilder();
                // The builder's tagId is taken from the tag's tagTarget field, while the position
                // below comes from its separate target field.
                tagPublishBuilder.tagId = tag.tagTarget;
                TagTarget photoTagTarget = tag.target;
                // Coordinates are scaled by 100, so a vertical translation of (0.25, 0.5) becomes
                // x 25 and y 50.
                tagPublishBuilder.x = photoTagTarget.getVerticalTranslation().x * 100.0F;
                tagPublishBuilder.y = photoTagTarget.getVerticalTranslation().y * 100.0F;
                Name name = tag.name;
                // displayName is set only when the tag has a name with a non-null display name;
                // otherwise the builder leaves it unset.
                if (name != null) {
                    String displayName = name.displayName;
                    if (displayName != null) {
                        tagPublishBuilder.displayName = displayName;
                        ArgumentChecks.checkNotNull(displayName, "displayName");
                    }
                }
                a011.add(new TagPublishData(tagPublishBuilder));
            }
            // Contains one entry per tag, in the order getTags returns them.
            ArgumentChecks.checkNotNull(mediaPostParamBuilder.xyTags = a011.build(), "xyTags");
        }
        // Face boxes are looked up by the same media item id. A null or empty result leaves
        // faceboxes unset.
        ImmutableList faceBoxes = faceBoxSource.getFaceBoxes(composerMedia.mMediaItem.getId());
        if (faceBoxes != null && !faceBoxes.isEmpty()) {
            ImmutableList.Builder a012 = ImmutableList.builder();
            Iterator it22 = faceBoxes.iterator();
            while (it22.hasNext()) {
                FaceBox faceBox = (FaceBox) it22.next();
                // Boxes without a rect are skipped, so the list can be shorter than the source, or
                // even empty.
                if (faceBox.getRect() != null) {
                    PersistableRect persistableRect = PersistableRectUtil.toPersistableRect(faceBox.getRect());
                    // Each converted rect must be non-null before it is added.
                    Preconditions.checkNotNull(persistableRect);
                    a012.add(persistableRect);
                }
            }
            ArgumentChecks.checkNotNull(mediaPostParamBuilder.faceboxes = a012.build(), "faceboxes");
        }
        // A valid file path means the item is published by URI; otherwise it is identified by its
        // media store id, and the uri is left unset.
        if (MediaFileUtils.isValidPath(composerMedia.mMediaItem.getFilePath())) {
            mediaPostParamBuilder.uri = composerMedia.mMediaItem.getUri();
        } else {
            // The numeric media store id is sent as its decimal string form.
            mediaPostParamBuilder.mediaStoreId = String.valueOf(composerMedia.mMediaItem.localMediaData.mMediaStoreId);
        }
        // The finished builder becomes the immutable result. The only other outcome is the early
        // null return for mode NONE.
        return new MediaPostParam(mediaPostParamBuilder);
    }
}
