package com.facebook.graphql.modelutil;

import com.facebook.graphql.model.GraphQLFeedback;
import com.facebook.graphservice.tree.TreeJNI;
import com.google.common.collect.ImmutableList;

import java.util.List;

/**
 * A story's fields as a fetch reads them to refresh a cached copy, each under a key of its own.
 */
public interface GQLTypeModelObjectTree {
    GraphQLFeedback getFeedback();

    default long getLongField(int key) {
        return ((TreeJNI) this).getTimeValue(key);
    }

    default ImmutableList getValueList(int key) {
        Object value = ((TreeJNI) this).getField(key);
        return value instanceof List ? ImmutableList.copyOf((List) value) : ImmutableList.of();
    }

    default GQLTypeModelTree getNestedTree(int key) {
        TreeJNI tree = ((TreeJNI) this).getTree(key);
        return tree == null ? null : tree.reinterpret(GQLTypeModelTree.class, 0);
    }
}
