package com.facebook.graphql.model;

import app.livingroom.BufferBuilder;
import app.livingroom.EnumFieldSetter;
import app.livingroom.GraphQLServiceHolder;
import app.livingroom.OffsetWriter;
import app.livingroom.TypedModel;

import com.facebook.graphql.enums.GraphQLVideoBroadcastAdFormat;
import com.facebook.graphql.enums.GraphQLVideoBroadcastStatus;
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

    public final String getMediaId() {
        return getId();
    }

    public final GraphQLImage getImage() {
        return (GraphQLImage) getTree2(100313435, GraphQLImage.class, GraphQLImage.TYPE_TAG, 36);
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

    public final GraphQLActor AHc() {
        return getOwner();
    }

    public final String getPlayableUrl() {
        return getString2(752641086, 200);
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

    /** Where a live broadcast stands (broadcast_status): live, stopped, ready as a video, ... */
    public final GraphQLVideoBroadcastStatus getBroadcastStatus() {
        return (GraphQLVideoBroadcastStatus) getEnum(-351684304, GraphQLVideoBroadcastStatus.class, -351684304, GraphQLVideoBroadcastStatus.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }

    /** The ad formats a live broadcast takes (broadcast_ad_formats); empty when it takes none. */
    public final ImmutableList getBroadcastAdFormats() {
        return getEnumList(1078395262, GraphQLVideoBroadcastAdFormat.class, 1078395262, GraphQLVideoBroadcastAdFormat.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }

    /** The rewind setting that overrides the player's (rewind_override), or null. */
    public final GQLTypeModelWTreeShape1S0000000 getRewindOverride() {
        return getModel(-1293155632);
    }

    /** The still shown before a video plays (preview_image), or null. */
    public final GraphQLImage getPreviewImage() {
        return (GraphQLImage) getTree2(696777252, GraphQLImage.class, GraphQLImage.TYPE_TAG, NOT_FLATTENED);
    }

    /** The image whose shape the ad break players size their cards by (aspect_image), or null. */
    public final GraphQLImage AHj() {
        return (GraphQLImage) getTree2(-122978636, GraphQLImage.class, GraphQLImage.TYPE_TAG, NOT_FLATTENED);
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

    public final int AHQ() {
        return getHeight();
    }

    public final int AHU() {
        return getWidth();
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
}
