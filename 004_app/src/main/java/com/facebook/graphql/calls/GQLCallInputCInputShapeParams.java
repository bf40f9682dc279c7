package com.facebook.graphql.calls;

/**
 * A generated call input of the params shape: fields are set by their index within the shape,
 * as in GQLCallInputCInputShape1S0000000.
 */
public class GQLCallInputCInputShapeParams extends GQLCallInputCInputShape1S0000000 {
    public GQLCallInputCInputShapeParams(int shapeId) {
        super(shapeId);
    }
}
