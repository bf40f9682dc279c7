package com.facebook.graphservice.modelutil;

import app.livingroom.GraphQLNode3;
import app.livingroom.LivingRoomContentItemModel;
import app.livingroom.TextModel;

import com.facebook.graphservice.factory.GraphQLServiceFactory;
import com.google.common.collect.ImmutableList;

/**
 * A GraphQL model shape over a tree node, its fields read by position like the general shape.
 */
public class GSTModelShape2S0000000 extends GSTModelShape1S0000000 {
    private static final int LOCATION_TITLE_KEY = "location_title".hashCode();

    public GSTModelShape2S0000000(int typeTag, int[] fieldIds) {
        super(typeTag, fieldIds);
    }

    /** A builder of the video node with the id given, made by the factory. */
    public static GSMBuilderShape0S0000000 A02(Object videoId, GraphQLServiceFactory factory) {
        GSMBuilderShape0S0000000 builder = (GSMBuilderShape0S0000000) factory.newTreeBuilder("Video", GSMBuilderShape0S0000000.class, LivingRoomContentItemModel.VIDEO_TYPE_TAG);
        builder.setString("id", String.valueOf(videoId));
        return builder;
    }

    /** The flag at index of a photo node read as the shape with the given tag. */
    public static boolean A0K(GraphQLNode3 node, int typeTag, int index) {
        return A43(node, index);
    }

    /**
     * One size of a photo's image: the images at index come smallest first and variant picks one;
     * null when the node has no image of that size.
     */
    public static Object A0C(GraphQLNode3 node, int typeTag, int index, int variant) {
        ImmutableList images = A20(node, index);
        return variant >= 0 && variant < images.size() ? images.get(variant) : null;
    }

    /** The image a grid shows for a photo in a small cell. */
    public static Object A09(GraphQLNode3 node) {
        return A0C(node, -1912741565, -1293406620, 9);
    }

    /** The image a grid shows for a photo in a large cell. */
    public static Object A0A(GraphQLNode3 node) {
        return A0C(node, -1912741565, -1293406620, 10);
    }

    /** The video's preview image (image); null while unset. */
    public final GSTModelShape2S0000000 getImage() {
        return getTree("image".hashCode(), GSTModelShape2S0000000.class, 0);
    }

    /** The title text of a location (location_title); null while unset. */
    public final TextModel A4T() {
        return getTextAt(LOCATION_TITLE_KEY);
    }

    /** The location title text of a node of one of the two given types; null for a node of any other type. */
    public static TextModel A01(Object model, int typeA, int typeB) {
        return (A4J(model, typeA) || A4J(model, typeB)) && model instanceof GSTModelShape1S0000000
                ? ((GSTModelShape1S0000000) model).getTextAt(LOCATION_TITLE_KEY) : null;
    }

    /** The id of a node of one of the two given types; null for a node of any other type. */
    public static String A0I(Object model, int typeA, int typeB) {
        return A4J(model, typeA) || A4J(model, typeB) ? A2v(model) : null;
    }

    /** True when model is a node of the type with the given tag. */
    public static boolean A0L(Object model, int typeTag) {
        return A4J(model, typeTag);
    }

    /** Whether the queue's video may be shown by its aspect ratio (aspect_ratio_eligible); false while unset. */
    public static boolean A0J(Object queueInfo) {
        return A43(queueInfo, "aspect_ratio_eligible".hashCode());
    }

    /** The title a living room's queue is shown under (queue_title); null while unset. */
    public static String getQueueTitle(Object queueInfo) {
        return A3O(queueInfo, "queue_title".hashCode());
    }

    /** The page or show a living room's queue comes from (queue_source); null while unset. */
    public static GSTModelShape1S0000000 getQueueSource(Object queueInfo) {
        return readModel(queueInfo, "queue_source".hashCode());
    }
}
