package com.facebook.graphservice.modelutil;

/**
 * A GraphQL model shape over a tree node, under the name its callers use; its fields are read by
 * position like the general shape's.
 */
public class TreeModelShape extends GSTModelShape1S0000000 {
    public TreeModelShape(int typeTag, int[] fieldIds) {
        super(typeTag, fieldIds);
    }

    /** The living room's style, as A5O reads it. */
    public final com.facebook.graphql.enums.GraphQLLivingRoomStyle getLivingRoomStyle() {
        return A5O();
    }
}
