package com.facebook.graphql.calls;

/** A generated input object nested in a call's input; its fields are set by name or by index. */
public class GQLCallInputCInputObject extends GQLCallInputCInputShape {
    public GQLCallInputCInputObject(int shapeId) {
        super(shapeId);
    }
}
