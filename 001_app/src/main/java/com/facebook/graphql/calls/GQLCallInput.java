package com.facebook.graphql.calls;

/**
 * A generated call input of one shape under the short name its callers use.
 */
public class GQLCallInput extends GQLCallInputCInputShape1S0000000 {
    public GQLCallInput(int shapeId) {
        super(shapeId);
    }

    public final GQLCallInput setNumber(Object value, int field) {
        A0G(value, field);
        return this;
    }

    public final GQLCallInput setParam(Object value, int field) {
        A0G(value, field);
        return this;
    }
}
