package com.facebook.graphql.model;

import app.livingroom.BufferBuilder;
import app.livingroom.EnumFieldSetter;
import app.livingroom.GraphQLServiceHolder;
import app.livingroom.OffsetWriter;
import app.livingroom.TypedModel;

import com.facebook.graphql.enums.GraphQLVideoBroadcastAdFormat;
import com.facebook.graphql.enums.GraphQLAudioAvailability;
import com.facebook.graphql.enums.GraphQLVideoBroadcastStatus;
import com.facebook.graphql.enums.GraphQLShowreelNativeClientName;
import com.facebook.graphql.enums.GraphQLVideoThumbnailSource;
import com.facebook.graphql.modelutil.GQLTypeModelWithTree;
import com.facebook.graphql.modelutil.GQLTypeModelTree;
import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GQLTypeModelMBuilderShape0S0000000;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000;
import com.facebook.graphservice.interfaces.Tree;
import com.facebook.graphservice.tree.TreeBuilderJNI;
import com.google.common.collect.ImmutableList;

/**
 * A GraphQL media item, a photo or a video. Fields are read by key, the hash of the field's
 * name, and by slot, the place flatten writes them to: height 17, id 35, image 36, width 73,
 * playable_url 200.
 */
public final class GraphQLMedia extends BaseModelWithTree implements TypedModel {
    public static final int TYPE_TAG = 995505444;
    /** A slot past the 201 that flatten writes: fields read through it are absent in a flattened copy. */
    private static final int NOT_FLATTENED = 201;

    public GraphQLMedia(int typeTag, int[] fieldIds) {
        super(typeTag, fieldIds);
    }

    /** A media holding the fields set on builder. */
    public GraphQLMedia(int typeTag, app.livingroom.ModelBuilder builder) {
        super(typeTag, builder);
    }

    /** A builder of a media of the given type name (Photo, Video, ...); nothing else is set. */
    public static GQLTypeModelMBuilderShape0S0000000 A00(String typeName) {
        GQLTypeModelMBuilderShape0S0000000 builder = new GQLTypeModelMBuilderShape0S0000000(TYPE_TAG, null);
        builder.A2W(typeName, 287);
        return builder;
    }

    public static GQLTypeModelMBuilderShape0S0000000 newBuilder(String typeName) {
        return A00(typeName);
    }

    public static GQLTypeModelMBuilderShape0S0000000 builderForTypeName(String typeName) {
        return A00(typeName);
    }

    @Override
    public final BaseModelWithTree copyModel2() {
        TreeBuilderJNI builder = (TreeBuilderJNI) GraphQLServiceHolder.getFactory().newTreeBuilder("Media", EnumFieldSetter.class, TYPE_TAG, (Tree) (Object) this);
        return (BaseModelWithTree) builder.getResult(GraphQLMedia.class, TYPE_TAG);
    }

    public final String getId() {
        return getString2(3355, 35);
    }

    public final String AId() {
        return getId();
    }

    /** The locales the media has captions in; read under a key of its own, empty until a tree sets it. */
    public final com.google.common.collect.ImmutableList AIa() {
        return getStringList2("caption_locales".hashCode(), 0);
    }

    /** Whether the video plays straight away in Watch, without its preview; read under a key of its own, false until a tree sets it. */
    public final boolean AIi() {
        return getBoolean("skips_watch_preview".hashCode());
    }

    /** Whether the media carries captions (has_captions); read under a key of its own, false until a tree sets it. */
    public final boolean hasCaptions() {
        return getBoolean("has_captions".hashCode());
    }

    /** What the media's copyright holder asks of it (copyright); read under a key of its own, null until a tree sets it. */
    public final com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000 getCopyright() {
        return getTreeModel("copyright".hashCode());
    }

    /** The kind of sticker the media is (sticker_type); read under a key of its own, unset until a tree sets it. */
    public final com.facebook.graphql.enums.GraphQLStickerType getStickerType() {
        return com.facebook.graphql.enums.GraphQLStickerType.fromString(getStringField("sticker_type".hashCode()));
    }

    public final String getMediaId() {
        return getId();
    }

    /** The native template screen the media opens when tapped (key: the hash of "description"), or null; no file gives its key, so it answers null until set. */
    public final GraphQLNativeTemplateScreenIntent getDescription() {
        return (GraphQLNativeTemplateScreenIntent) getTree2("description".hashCode(), GraphQLNativeTemplateScreenIntent.class, 0, 0);
    }

    /** The other items of the album the media is in (key: the hash of "album_items"), empty until set. */
    public final com.google.common.collect.ImmutableList getAlbumItems() {
        return getModelList("album_items".hashCode());
    }

    public final GraphQLImage getImage() {
        return (GraphQLImage) getTree2(100313435, GraphQLImage.class, GraphQLImage.TYPE_TAG, 36);
    }

    /** The media's image, under the name the attachment code reads it by. */
    public final GraphQLImage AHl() {
        return getImage();
    }

    /** The image a share of the media shows (share_image); read under a key of its own, null until a tree sets it. */
    public final GraphQLImage AHi() {
        return (GraphQLImage) getTree2("share_image".hashCode(), GraphQLImage.class, GraphQLImage.TYPE_TAG, 0);
    }

    /** Whether the media plays, as a video does (is_playable); read under a key of its own, false until a tree sets it. */
    public final boolean AIl() {
        return getBoolean("is_playable".hashCode());
    }

    public final GraphQLImage AHg() {
        return getImage();
    }

    /** The blurred copy of the cover image (blurred_image) that backs the player, or null. */
    public final GraphQLImage AHh() {
        return (GraphQLImage) getTree2(-1230329946, GraphQLImage.class, GraphQLImage.TYPE_TAG, NOT_FLATTENED);
    }

    /** The media's likes and comments (feedback), or null. */
    public final GraphQLFeedback getFeedback() {
        return (GraphQLFeedback) getTree2(-191501435, GraphQLFeedback.class, -1096498488, NOT_FLATTENED);
    }

    /** Who posted the media (owner), or null. */
    public final GraphQLActor getOwner() {
        return (GraphQLActor) getTree2(106164915, GraphQLActor.class, 482887193, NOT_FLATTENED);
    }

    /** Who posted the video, the same as getOwner. */
    public final GraphQLActor getActor() {
        return getOwner();
    }

    public final GraphQLActor AHc() {
        return getOwner();
    }

    public final String getPlayableUrl() {
        return getString2(752641086, 200);
    }

    /** Where the viewer last stopped playing this video, in milliseconds. */
    public final int getLastPlayPosition() {
        return getInt(-1203198305);
    }

    /** Whether the video plays in a player of its own rather than the host's shared one. */
    public final boolean usesDedicatedPlayer() {
        return getBoolean("uses_dedicated_player".hashCode());
    }

    /** Whether the video is an episode of a Watch show. */
    public final boolean AIn() {
        return getBoolean("is_show_video".hashCode());
    }

    public final boolean isPrefetchable() {
        return getBoolean(1408516101);
    }

    public final Object getPrefetchInfo() {
        return getObject(-1352986914, -1352986914);
    }

    public final int getHeight() {
        return getInt(-1221029593, 17);
    }

    public final int getWidth() {
        return getInt(113126854, 73);
    }

    /** A video's id is its media id. */
    public final String getVideoId() {
        return getId();
    }

    /** The video is a live broadcast (is_live_broadcast). */
    public final boolean isLiveBroadcast() {
        return getBoolean(1892517091);
    }

    /** Whether the media is a live video (is_live_broadcast), under the name the players call. */
    public final boolean AIk() {
        return isLiveBroadcast();
    }

    /** The video is a gaming video (is_gaming_video): game streams get the gaming controls. */
    public final boolean AIh() {
        return getBoolean(-1092149920, NOT_FLATTENED);
    }

    /** What the media is tagged with, whose tags (220) may name products; under a key of its own, null until set. */
    public final GQLTypeModelWTreeShape1S0000000 AIL() {
        return getModel("tags_info".hashCode());
    }

    /** The talent show voting the video carries (voting_info), or null. */
    public final GQLTypeModelWTreeShape1S0000000 getVotingInfo() {
        return getModel("voting_info".hashCode());
    }

    /** The live trivia game the video hosts (trivia_game; its id is the game id), or null. */
    public final GQLTypeModelWTreeShape1S0000000 AIN() {
        return getModel(1334901806);
    }

    /** The live state can no longer change (is_live_state_final). */
    public final boolean isLiveStateFinal() {
        return getBoolean(126850026);
    }

    /** The live state can no longer change, under the name the live players call (is_live_state_final). */
    public final boolean AIp() {
        return isLiveStateFinal();
    }

    /** The media was flagged (is_flagged), so its end screen tells of it. */
    public final boolean isWatchEpisode() {
        return getBoolean(-1532766418);
    }

    public final boolean isFlagged() {
        return getBoolean(721105477);
    }

    /** The calls to action a living room offers for the video (call_to_actions); empty when unset. */
    public final ImmutableList getCallToActions() {
        return getTreeListByClass("call_to_actions".hashCode(), GQLTypeModelWithTree.class, 0, NOT_FLATTENED);
    }

    /** The video's further calls to action (secondary_call_to_actions), searched after the others. */
    public final ImmutableList getCallToActionsAlt() {
        return getTreeListByClass("secondary_call_to_actions".hashCode(), GQLTypeModelWithTree.class, 0, NOT_FLATTENED);
    }

    /** Why the media was found objectionable (objectionable_content_category), or null. */
    public final String getObjectionableCategory() {
        return getStringField("objectionable_content_category".hashCode());
    }

    /** The kind of broadcast the video is (broadcast_type); null for a video that is no broadcast. */
    public final String getBroadcastType() {
        return getStringField(473411576);
    }

    /** Where a live broadcast stands (broadcast_status): live, stopped, ready as a video, ... */
    public final GraphQLAudioAvailability getAudioAvailability() {
        return (GraphQLAudioAvailability) getEnum("audio_availability".hashCode(), GraphQLAudioAvailability.class, NOT_FLATTENED, GraphQLAudioAvailability.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }

    /** The slot of the ad break placed before the video, or null. */
    public final BaseModelWithTree getAdSlot() {
        return getTree2("ad_slot".hashCode(), BaseModelWithTree.class, "AdSlot".hashCode(), NOT_FLATTENED);
    }

    public final GraphQLVideoBroadcastStatus getBroadcastStatus() {
        return (GraphQLVideoBroadcastStatus) getEnum(-351684304, GraphQLVideoBroadcastStatus.class, -351684304, GraphQLVideoBroadcastStatus.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }

    /** Whether the video is live now, as its broadcast status tells. */
    public final GraphQLVideoBroadcastStatus getLiveStatus() {
        return getBroadcastStatus();
    }

    /** Where a live broadcast is sent from (broadcast_source), or null. */
    public final String getBroadcastSource() {
        return getStringField("broadcast_source".hashCode());
    }

    /** The colours an ad's call to action is drawn in (field 287 the background, 288 the text), or null. */
    public final GQLTypeModelWTreeShape1S0000000 getColorModel() {
        return getModel("cta_color_model".hashCode());
    }

    /** The commercial breaks a live broadcast offers (commercial_break_info), or null. */
    public final GQLTypeModelWTreeShape1S0000000 getCommercialBreakInfo() {
        return getModel("commercial_break_info".hashCode());
    }

    /** The automatic squeezeback state of a live broadcast (auto_squeezeback_info), or null. */
    public final GQLTypeModelWTreeShape1S0000000 getAutoSqueezebackInfo() {
        return getModel("auto_squeezeback_info".hashCode());
    }

    /** The ad formats a live broadcast takes (broadcast_ad_formats); empty when it takes none. */
    public final ImmutableList getBroadcastAdFormats() {
        return getEnumList(1078395262, GraphQLVideoBroadcastAdFormat.class, 1078395262, GraphQLVideoBroadcastAdFormat.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }

    /** The video's title (video_title), whose text AJD(260) gives; null when it has none. */
    public final GQLTypeModelWTreeShape1S0000000 AIO() {
        return getModel(1386221972);
    }

    /** The line shown under the title (subtitle), or null. */
    public final GraphQLTextWithEntities AHw() {
        return (GraphQLTextWithEntities) getTree2(-2060497896, GraphQLTextWithEntities.class, -618821372, NOT_FLATTENED);
    }

    /** The media's description (description), the subtitle when it has no subtitle; or null. */
    public final GraphQLTextWithEntities AHz() {
        return (GraphQLTextWithEntities) getTree2(-1724546052, GraphQLTextWithEntities.class, -618821372, NOT_FLATTENED);
    }

    /** The rewind setting that overrides the player's (rewind_override), or null. */
    public final GQLTypeModelWTreeShape1S0000000 getRewindOverride() {
        return getModel(-1293155632);
    }

    /** The still shown before a video plays (preview_image), or null. */
    /** The media's preview (preview), or null. */
    public final GQLTypeModelTree getPreviewModel() {
        return getTree(-318184504, GQLTypeModelTree.class, 0);
    }

    /** The image to show for the media before its plain image (preferred_image), under a key of its own; null until set. */
    public final GraphQLImage getPreferredImage() {
        return (GraphQLImage) getTree2("preferred_image".hashCode(), GraphQLImage.class, GraphQLImage.TYPE_TAG, 0);
    }

    public final GraphQLImage getPreviewImage() {
        return (GraphQLImage) getTree2(696777252, GraphQLImage.class, GraphQLImage.TYPE_TAG, NOT_FLATTENED);
    }

    /** The image whose shape the ad break players size their cards by (aspect_image), or null. */
    public final GraphQLImage AHj() {
        return (GraphQLImage) getTree2(-122978636, GraphQLImage.class, GraphQLImage.TYPE_TAG, NOT_FLATTENED);
    }

    /** The smallest of the media's sized images, tried first for a small thumbnail. */
    public final GraphQLImage AHn() {
        return (GraphQLImage) getTree2("image_small".hashCode(), GraphQLImage.class, GraphQLImage.TYPE_TAG, NOT_FLATTENED);
    }

    public final GraphQLImage AHo() {
        return (GraphQLImage) getTree2("image_medium".hashCode(), GraphQLImage.class, GraphQLImage.TYPE_TAG, NOT_FLATTENED);
    }

    public final GraphQLImage AHk() {
        return (GraphQLImage) getTree2("image_large".hashCode(), GraphQLImage.class, GraphQLImage.TYPE_TAG, NOT_FLATTENED);
    }

    /** The image the media is shown by: its image. */
    public final GraphQLImage getPrimaryImage() {
        return getImage();
    }

    /** The image shown when the media has none of its own: its preview still. */
    public final GraphQLImage getFallbackImage() {
        return getPreviewImage();
    }

    /** The media's web address (url). */
    public final String getUrl() {
        return getString2(116079, NOT_FLATTENED);
    }

    /** Live reactions to the video are timed by its content time offset (uses_content_time_offset). */
    public final boolean usesContentTimeOffset() {
        return getBoolean(1867185804, NOT_FLATTENED);
    }

    /** The video is a live (facecast) broadcast (is_facecast). */
    public final boolean isFacecast() {
        return getBoolean(-237883759, NOT_FLATTENED);
    }

    /** The video is streaming live now (is_live_streaming). */
    public final boolean isLiveStreaming() {
        return getBoolean(-1099189116, NOT_FLATTENED);
    }

    /** The media's caption tracks (captions); empty when it has none. */
    public final ImmutableList getCaptions() {
        return getTreeListUntyped(-50093235, NOT_FLATTENED);
    }

    /** The video's length in milliseconds (playable_duration_in_ms); 0 when unknown. */
    public final int getDurationMs() {
        return getInt(115581542, NOT_FLATTENED);
    }

    /** The media is a video (its GraphQL type is Video), not a photo. */
    public final boolean isVideo() {
        return "Video".equals(getTypeName());
    }

    /** A video with a source to play. */
    public final boolean isPlayable() {
        return isVideo() && getPlayableUrl() != null;
    }

    public final int AHQ() {
        return getHeight();
    }

    public final int AHU() {
        return getWidth();
    }

    /** The video's length in milliseconds, under the name the autoplay checks call. */
    public final int AHP() {
        return getDurationMs();
    }

    /** Where the live broadcast stands, under the name the autoplay checks call. */
    public final GraphQLVideoBroadcastStatus AHZ() {
        return getBroadcastStatus();
    }

    /** The address the video plays from, under the name the autoplay checks call. */
    public final String AIe() {
        return getPlayableUrl();
    }

    /** The still the video is covered with before it plays: its preview image. */
    public final GraphQLImage AI1() {
        return getPreviewImage();
    }

    /** The media names the people in it (has_actors). */
    public final boolean AIo() {
        return getBoolean(1653259875, NOT_FLATTENED);
    }

    /** The video's length in milliseconds, under the name the players call. */
    public final int AHS() {
        return getDurationMs();
    }

    /** How far a live video has run (elapsed_time_ms); 0 when unknown. */
    public final int getElapsedMs() {
        return getInt(-416297835, NOT_FLATTENED);
    }

    /** The ad breaks placed within the video (mid_roll_ads); empty when it has none. */
    public final ImmutableList getMidRollAds() {
        return getModelList(-1156989435);
    }

    /** The ad break before the video (pre_roll_ad), or null. */
    public final GQLTypeModelWTreeShape1S0000000 getPreRollAd() {
        return getModel(1248250249);
    }

    /** The schedule of the video's live broadcast (its start time is field 136), under a key of its own; null until set. */
    public final GQLTypeModelWTreeShape1S0000000 getBroadcastSchedule() {
        return getModel("video_broadcast_schedule".hashCode());
    }

    /** The ad break after the video (post_roll_ad), or null. */
    public final GQLTypeModelWTreeShape1S0000000 getPostRollAd() {
        return getModel(-1215929722);
    }

    /** The streams the video plays from (sources); empty when it lists none. */
    public final ImmutableList getSources() {
        return getModelList(-2021876808);
    }

    /** The single stream the video plays from (source), or null. */
    public final GQLTypeModelWTreeShape1S0000000 getSourceModel() {
        return getModel(-896505829);
    }

    /** The videos a carousel media holds (videos); empty when it holds none. */
    public final ImmutableList getVideos() {
        return getTreeListByClass(-816678056, GraphQLVideo.class, GraphQLVideo.TYPE_TAG, NOT_FLATTENED);
    }

    /** The items an album or carousel media holds (items); empty when it holds none. */
    public final ImmutableList getItems() {
        return getModelList(100526016);
    }

    /** The live broadcast the video comes from (broadcast), or null for a video never live. */
    public final GQLTypeModelWTreeShape1S0000000 getBroadcast() {
        return getModel(-1618876223);
    }

    /** The kind of media, as its GraphQL type names it ("Video", "Photo"). */
    public final String getMediaType() {
        return getTypeName();
    }

    /** The media was deleted by its owner (is_deleted). */
    public final boolean isDeleted() {
        return getBoolean(-1244194300, NOT_FLATTENED);
    }

    /** The media has no address to play it from. */
    public final boolean isMissingSource() {
        String playableUrl = getPlayableUrl();
        return playableUrl == null || playableUrl.isEmpty();
    }

    /** The video is a 360 degree video (is_spherical). */
    public final boolean isSphericalVideo() {
        return getBoolean(-277555832, NOT_FLATTENED);
    }

    /** A spherical video is stored in the equirectangular projection (is_equirectangular). */
    public final boolean isEquirectangular() {
        return getBoolean(-979381719, NOT_FLATTENED);
    }

    /** The JSON that describes a spherical video's projection (projection_metadata), or null. */
    public final String getProjectionData() {
        return getString2(1550519071, NOT_FLATTENED);
    }

    /** The video has a sound track (has_audio). */
    public final boolean hasAudio() {
        return getBoolean(53851633, NOT_FLATTENED);
    }

    /** The video may be played from the device's cache (is_cached). */
    public final boolean isCached() {
        return getBoolean(-904008233, NOT_FLATTENED);
    }

    /** Who paid to show the video (sponsorship), or null. */
    public final GQLTypeModelWTreeShape1S0000000 getSponsorship() {
        return getModel(916328534);
    }

    /** The live video's latency window (latency_info), or null. */
    public final GQLTypeModelWTreeShape1S0000000 getLatencyInfo() {
        return getModel(-980336817);
    }

    /** The creator the video is credited to (creator_info), or null. */
    public final GQLTypeModelWTreeShape1S0000000 getCreatorInfo() {
        return getModel(-1606231839);
    }

    /** The guided tour of a spherical video, its keyframes (guided_tour), or null. */
    public final GQLTypeModelWTreeShape1S0000000 getGuidedTourParams() {
        return getModel(-2138648753);
    }

    /** The hotspot of a spherical video (hotspot_info), or null. */
    public final GQLTypeModelWTreeShape1S0000000 getHotspotInfo() {
        return getModel(688875550);
    }

    /** Where the video stands in its playlist (playlist_position); 0 when it is in none. */
    public final int getPlaylistPosition() {
        return getInt(-823053066, NOT_FLATTENED);
    }

    public final int flatten(BufferBuilder builder) {
        int imageOffset = OffsetWriter.writeModel(builder, getImage());
        int playableUrlOffset = builder.createString(getPlayableUrl());
        int idOffset = builder.createString(getId());
        builder.startObject(201);
        builder.addInt(17, getHeight(), 0);
        builder.addOffset(35, idOffset);
        builder.addOffset(36, imageOffset);
        builder.addInt(73, getWidth(), 0);
        builder.addOffset(200, playableUrlOffset);
        return builder.endObject();
    }

    /** The video is streaming live now, under the name the seek bars call. */
    public final boolean AIq() {
        return isLiveStreaming();
    }

    /** Where in the video its ad breaks may start, in milliseconds (ad_break_start_time_ms); 0 when anywhere. */
    public final int AHT() {
        return getInt(183444511, NOT_FLATTENED);
    }

    /** The ad breaks placed within the video, under the name the ad break players call. */
    public final ImmutableList AIU() {
        return getMidRollAds();
    }

    /** The ad break before the video, under the name the ad break players call. */
    public final GQLTypeModelWTreeShape1S0000000 AIH() {
        return getPreRollAd();
    }

    /** The ad break after the video, under the name the ad break players call. */
    public final GQLTypeModelWTreeShape1S0000000 AIG() {
        return getPostRollAd();
    }

    /** The image an open-link ad card shows: the media's image. */
    public final GraphQLImage AHq() {
        return getImage();
    }

    /** The Watch show the video is an episode of (show), or null. */
    public final GQLTypeModelWTreeShape1S0000000 AHt() {
        return getModel(3529469);
    }

    /** The video is a live broadcast or comes from one. */
    public final boolean isBroadcast() {
        return getBroadcastType() != null || getBroadcast() != null || isLiveBroadcast();
    }

    /** The broadcast is over: stopped, sealed, ended or ready as a video. */
    public final boolean isBroadcastEnded() {
        GraphQLVideoBroadcastStatus status = getBroadcastStatus();
        return status == GraphQLVideoBroadcastStatus.LIVE_STOPPED || status == GraphQLVideoBroadcastStatus.SEAL_STARTED || status == GraphQLVideoBroadcastStatus.ENDED || status == GraphQLVideoBroadcastStatus.VOD_READY || status == GraphQLVideoBroadcastStatus.REPLAY_READY;
    }

    /** What the broadcast shows at its end: the live game it hosted (trivia_game), or null. */
    public final GQLTypeModelWTreeShape1S0000000 getBroadcastDetails() {
        return AIN();
    }

    /** Who sponsors the video (sponsor_info), or null. */
    public final GQLTypeModelWTreeShape1S0000000 getSponsorInfo() {
        return getModel(-1677022541);
    }

    /** The video has a cover still of its own (has_thumbnail). */
    public final boolean hasThumbnail() {
        return getBoolean(-1462377081, NOT_FLATTENED);
    }

    /** The cover still is made and may be shown (is_thumbnail_ready). */
    public final boolean isThumbnailReady() {
        return getBoolean(224983931, NOT_FLATTENED);
    }

    /** Where the cover still comes from (thumbnail_source): picked by the owner or made from a frame. */
    public final GraphQLVideoThumbnailSource getThumbnailSource() {
        return (GraphQLVideoThumbnailSource) getEnum(177042126, GraphQLVideoThumbnailSource.class, NOT_FLATTENED, GraphQLVideoThumbnailSource.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }

    /** The live video is audio only (is_live_audio). */
    public final boolean hasLiveAudio() {
        return getBoolean(-792684296, NOT_FLATTENED);
    }

    /** The format the video streams in (streaming_format), such as "dash", or null. */
    public final String getStreamingFormat() {
        return getString2(319294068, NOT_FLATTENED);
    }

    /** How the video plays (playback_mode), as the player's params number it. */
    public final int getPlaybackMode() {
        return getInt(-919292601, NOT_FLATTENED);
    }

    /** The Showreel client the media's animation is made for (showreel_native_client_name). */
    public final GraphQLShowreelNativeClientName getShowreelNativeClientName() {
        return (GraphQLShowreelNativeClientName) getEnum("showreel_native_client_name".hashCode(), GraphQLShowreelNativeClientName.class, NOT_FLATTENED, GraphQLShowreelNativeClientName.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }

    /** The small image that stands for the media in lists (thumbnail), or null. */
    public final GraphQLImage getThumbnail() {
        return (GraphQLImage) getTree2("thumbnail".hashCode(), GraphQLImage.class, GraphQLImage.TYPE_TAG, NOT_FLATTENED);
    }

    /** Whether the broadcast has ended, as its final live state says. */
    public final boolean AIj() {
        return isLiveStateFinal();
    }

    /** Whether the video is streaming live now. */
    public final boolean AIg() {
        return isLiveStreaming();
    }

    /** The names of the experiments the live video takes part in. */
    public final ImmutableList AIV() {
        return getStringList(1468001727, 401);
    }

    /** Whether the live video is audio only. */
    public final boolean isLiveAudio() {
        return getBoolean(-792684296, 402);
    }

    /** Whether the video may be shown only with restrictions, may be downloaded, and where its captions lie; each under a key of its own, off or null until set. */
    public final boolean isRestricted() {
        return getBoolean("is_restricted".hashCode());
    }

    public final boolean supportsDownload() {
        return getBoolean("supports_download".hashCode());
    }

    public final String getCaptionsUrl() {
        return getString("captions_url".hashCode());
    }
}
