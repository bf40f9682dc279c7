package com.facebook.graphql.modelutil;

import com.facebook.graphql.model.GraphQLEntity;
import com.facebook.graphql.model.GraphQLPYMLWithLargeImageFeedUnitItem;
import com.google.common.collect.ImmutableList;

/**
 * A tree-backed model of one of many record shapes, under the name its callers use; it is read and
 * copied as GQLTypeModelWTreeShape1S0000000 is.
 */
public class GQLTypeModelWTree extends GQLTypeModelWTreeShape1S0000000 {
    public GQLTypeModelWTree(int typeTag, int[] fieldIds) {
        super(typeTag, fieldIds);
    }

    /** The string under key; null when absent. */
    public final String getString(int key) {
        return AJK(key);
    }

    public final ImmutableList getTreeList(int index) {
        return getEdges(index);
    }

    public final ImmutableList getModelList(int index) {
        return getEdges(index);
    }

    /** The node under key, read as this shape; null when absent. */
    public final GQLTypeModelWTree getNestedModel(int key) {
        return getTree(key, GQLTypeModelWTree.class, 0);
    }

    /** The entity node, under the key and type tag the story models read "entity" by; null when absent. */
    public final GraphQLEntity getEntity() {
        return getTree(-1581654599, GraphQLEntity.class, 440617967);
    }

    /** An edge's node read as a large-image page suggestion (key of "node"); null when absent. */
    public final GraphQLPYMLWithLargeImageFeedUnitItem getItem() {
        return getTree(3386882, GraphQLPYMLWithLargeImageFeedUnitItem.class, -394378475);
    }
}
