package com.facebook.graphql.calls;

/** The input of a data mutation (save, share surfaces ...): its fields by number, and lists by name. */
public final class GQLCallInputData extends GQLCallInputCInputShape1S0000000 {
    public GQLCallInputData(int shapeId) {
        super(shapeId);
    }

    /** Sets the string field with the number given. */
    public final GQLCallInputData putString(String value, int field) {
        A0G(value, field);
        return this;
    }
}
