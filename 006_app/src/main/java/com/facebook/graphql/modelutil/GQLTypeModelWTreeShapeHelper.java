package com.facebook.graphql.modelutil;

import app.livingroom.PrivacyOptionSource;

import com.facebook.graphservice.tree.TreeJNI;

/**
 * Positional reads on a tree-backed model: the value stored at a field index of the model.
 */
public final class GQLTypeModelWTreeShapeHelper {
    private GQLTypeModelWTreeShapeHelper() {
    }

    /** The number at the given index as a double; 0 when the field is absent or not a number. */
    public static double getDoubleValue(PrivacyOptionSource model, int index) {
        return ((TreeJNI) model).getDoubleValue(index);
    }
}
