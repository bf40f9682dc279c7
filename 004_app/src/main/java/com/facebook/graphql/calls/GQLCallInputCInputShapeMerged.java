package com.facebook.graphql.calls;

/**
 * A generated call input of a merged shape: fields are set by their index within the shape or,
 * for the merged ones, by name.
 */
public class GQLCallInputCInputShapeMerged extends GQLCallInputCInputShape1S0000000 {
    public GQLCallInputCInputShapeMerged(int shapeId) {
        super(shapeId);
    }
}
