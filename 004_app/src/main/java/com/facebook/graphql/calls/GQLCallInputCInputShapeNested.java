package com.facebook.graphql.calls;

/**
 * A generated call input put inside another input (a reaction's time anchor, its detection
 * analytics): fields are set by their index within the shape, as in GQLCallInputCInputShape1S0000000.
 */
public class GQLCallInputCInputShapeNested extends GQLCallInputCInputShape1S0000000 {
    public GQLCallInputCInputShapeNested(int shapeId) {
        super(shapeId);
    }
}
