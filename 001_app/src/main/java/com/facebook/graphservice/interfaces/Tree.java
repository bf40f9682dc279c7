package com.facebook.graphservice.interfaces;

/**
 * A GraphQL response tree: a typed node whose fields are values, nodes or lists of them.
 */
public interface Tree {
    boolean isValid();

    String getTypeName();

    int getTypeTag();
}
