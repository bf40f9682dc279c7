package com.facebook.graphql.model;

import app.livingroom.BufferBuilder;
import app.livingroom.EnumFieldSetter;
import app.livingroom.GraphQLServiceHolder;
import app.livingroom.ModelKey;
import app.livingroom.TypedModel;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphservice.interfaces.Tree;
import com.facebook.graphservice.tree.TreeBuilderJNI;

/**
 * A GraphQL video. Its fields are read through the tree models that hold it.
 */
public final class GraphQLVideo extends BaseModelWithTree implements ModelKey, TypedModel {
    public static final int TYPE_TAG = 887280024;

    public GraphQLVideo(int typeTag, int[] fieldIds) {
        super(typeTag, fieldIds);
    }

    @Override
    public final BaseModelWithTree copyModel2() {
        TreeBuilderJNI builder = (TreeBuilderJNI) GraphQLServiceHolder.getFactory().newTreeBuilder("Video", EnumFieldSetter.class, TYPE_TAG, (Tree) (Object) this);
        return (BaseModelWithTree) builder.getResult(GraphQLVideo.class, TYPE_TAG);
    }

    public final GraphQLStory getStory() {
        return (GraphQLStory) getTree2(109770997, GraphQLStory.class, -541423194, 0);
    }

    public final String getVideoId() {
        return getId();
    }

    /** The feedback (likes, comments) of the page the video stands on. */
    public final GraphQLFeedback getPage() {
        return (GraphQLFeedback) getTree2(-191501435, GraphQLFeedback.class, -1096498488, 2);
    }

    /** The video's likes and comments (feedback), or null. */
    public final GraphQLFeedback getFeedback() {
        return getPage();
    }

    /** The playable length, in milliseconds. */
    public final int getDuration() {
        return getInt(115581542, 1);
    }

    /** The living room the video is being watched in together, if any. */
    public final GraphQLLivingRoom getLivingRoom() {
        return (GraphQLLivingRoom) getTree2(1705130161, GraphQLLivingRoom.class, -252728436, 3);
    }

    /** The URL the video plays from. */
    public final String getVideoUrl() {
        return getString(752641086, 4);
    }

    /** The still shown before the video plays (preview_image), or null. */
    public final GraphQLImage getPreviewImage() {
        return (GraphQLImage) getTree2(696777252, GraphQLImage.class, GraphQLImage.TYPE_TAG, 5);
    }

    /** The video's own image (image), shown when it has no preview still; or null. */
    public final GraphQLImage getFallbackImage() {
        return (GraphQLImage) getTree2(100313435, GraphQLImage.class, GraphQLImage.TYPE_TAG, 6);
    }

    /** The small still shown for the video in lists (thumbnail), or null. */
    public final GraphQLImage getThumbnail() {
        return (GraphQLImage) getTree2(1330532588, GraphQLImage.class, GraphQLImage.TYPE_TAG, 7);
    }

    /** The video's title (title), or null. */
    public final GraphQLTextWithEntities getTitle() {
        return (GraphQLTextWithEntities) getTree2(110371416, GraphQLTextWithEntities.class, -618821372, 8);
    }

    public final int flatten(BufferBuilder builder) {
        // The code holds none of this type's fields at a known slot, so the object is empty.
        builder.startObject(0);
        return builder.endObject();
    }
}
