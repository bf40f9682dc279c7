package com.facebook.graphql.calls;

/**
 * A generated call input of the generic shape: fields are set by their index within the shape,
 * as in GQLCallInputCInputShape1S0000000.
 */
public class GQLCallInputCInputShapeGeneric extends GQLCallInputCInputShape1S0000000 {
    public GQLCallInputCInputShapeGeneric(int shapeId) {
        super(shapeId);
    }
}
