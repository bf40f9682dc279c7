/*
 * Models an ad-seen record on top of a GraphQL tree. Each getter reads one field from the backing
 * tree by a key and a slot index. copyModel2 asks the service factory for a tree builder seeded
 * with this tree and the same type tag. flatten writes the same three fields into a buffer at
 * slots 0, 1 and 2, the slot numbers the getters pass.
 */
package com.facebook.graphql.model;

import app.livingroom.BufferBuilder;
import app.livingroom.EnumFieldSetter;
import app.livingroom.GraphQLServiceHolder;
import app.livingroom.GraphQLTypeModelResolver;
import app.livingroom.GraphStoryTree;
import app.livingroom.ModelBuilder;
import app.livingroom.OffsetWriter;
import app.livingroom.TypedModel;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphservice.interfaces.Tree;
import com.facebook.graphservice.tree.TreeBuilderJNI;
import com.facebook.graphservice.tree.TreeJNI;

/** An ad the viewer saw, as a misleading-experience survey asks about it: its id, its page and its story. */
public final class GraphQLAdSeen extends BaseModelWithTree implements TypedModel {
    /**
     * Passed both to the resolver lookup and to getTree2 for the story, so the class found and the
     * tag read with always match.
     */
    private static final int STORY_TYPE_TAG = -541423194;

    public GraphQLAdSeen(int i, ModelBuilder modelBuilder) {
        super(i, modelBuilder);
    }

    public GraphQLAdSeen(int i, int[] iArr) {
        super(i, iArr);
    }

    public final String getAdId() {
        return getStringValue(92655287, 0);
    }

    public final GraphQLPage getPage() {
        return (GraphQLPage) (Object) getTree2(3433103, GraphQLPage.class, 423427227, 1);
    }

    /** The story the ad ran as; its model class is looked up by type, so null when none is known. */
    public final GraphStoryTree getStory() {
        // The story's class is not fixed here but resolved from the tag at each call.
        Class storyClass = GraphQLTypeModelResolver.getModelClassOrNull(STORY_TYPE_TAG);
        return storyClass == null ? null : (GraphStoryTree) (Object) getTree2(109770997, storyClass, STORY_TYPE_TAG, 2);
    }

    @Override
    public final BaseModelWithTree copyModel2() {
        // The tag comes from the tree itself and goes to both the builder and getResult, so the
        // copy keeps the original's tag.
        int typeTag = ((TreeJNI) (Object) this).mTypeTag;
        TreeBuilderJNI builder = (TreeBuilderJNI) GraphQLServiceHolder.getFactory().newTreeBuilder(getTypeName(), EnumFieldSetter.class, typeTag, (Tree) (Object) this);
        return (BaseModelWithTree) builder.getResult(getClass(), typeTag);
    }

    @Override
    public final String getTypeName() {
        return "AdSeen";
    }

    /**
     * Strings and child models are written first and their offsets kept, and only then is the
     * three-slot object opened and filled.
     */
    public final int flatten(BufferBuilder builder) {
        int adIdOffset = builder.createString(getAdId());
        int pageOffset = OffsetWriter.flattenModel(builder, getPage());
        int storyOffset = OffsetWriter.flattenModel(builder, getStory());
        builder.startObject(3);
        builder.addOffset(0, adIdOffset);
        builder.addOffset(1, pageOffset);
        builder.addOffset(2, storyOffset);
        return builder.endObject();
    }
}
