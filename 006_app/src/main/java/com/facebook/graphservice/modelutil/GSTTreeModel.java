package com.facebook.graphservice.modelutil;

/** Reads the fields of a tree node taken as one of two shapes. */
public final class GSTTreeModel {
    /** The id of a node read as one of the two shapes with the given tags (both name its id alike); null for none. */
    public static String readString(Object model, int typeTag, int typeTag2) {
        return GSTModelShape1S0000000.A3O(model, "id".hashCode());
    }
}
