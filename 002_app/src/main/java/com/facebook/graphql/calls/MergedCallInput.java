package com.facebook.graphql.calls;

import java.util.List;

/**
 * A mutation's input of one shape, filled either by field index or, for the fields the shape has
 * no index for, by name.
 */
public class MergedCallInput extends GQLCallInputCInputShape0S0000000 {
    public MergedCallInput(int shapeId) {
        super(shapeId);
    }

    public final void setStringFieldByName(String name, String value) {
        putString(name, value);
    }

    public final void setListFieldByName(String name, List value) {
        putString(name, value);
    }
}
