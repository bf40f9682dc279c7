package com.facebook.graphservice.interfaces;

import com.google.common.collect.ImmutableList;

/**
 * A GraphQL response tree: a typed node whose fields are values, nodes or lists of them.
 */
public interface Tree {
    boolean isValid();

    String getTypeName();

    int getTypeTag();

    String getString(int key);

    ImmutableList getStringList(int key);
}
