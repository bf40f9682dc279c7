package com.facebook.graphql.calls;

/** The generated input of a mutation call; its fields are set by name or by index. */
public class GQLCallInputCInputMutation extends GQLCallInputCInputShape {
    public GQLCallInputCInputMutation(int shapeId) {
        super(shapeId);
    }
}
