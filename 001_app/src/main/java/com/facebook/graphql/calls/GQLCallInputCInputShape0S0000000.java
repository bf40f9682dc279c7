/*
 * Names each field setter of the inherited input twice, once with a short A0 name and once with a
 * descriptive name. Both names of a pair forward to the same inherited setter with the value and
 * field index unchanged, so either may be called. Every setter here returns nothing, so calls
 * can't be chained.
 */
package com.facebook.graphql.calls;

import java.util.List;

/**
 * The generated call input whose setters name the field by index; the names are those of
 * GQLCallInputCInputShape, under the setters' short names.
 */
public class GQLCallInputCInputShape0S0000000 extends GQLCallInputCInputShape {
    public GQLCallInputCInputShape0S0000000(int shapeId) {
        super(shapeId);
    }

    /**
     * Stores a nested input as the field's value; A0C and setInput are interchangeable.
     */
    public final void A0C(GQLCallInputCInputShape value, int field) {
        setObjectField(value, field);
    }

    public final void setInput(GQLCallInputCInputShape value, int field) {
        setObjectField(value, field);
    }

    public final void A0D(Boolean value, int field) {
        setBooleanField(value, field);
    }

    public final void setBoolean(Boolean value, int field) {
        setBooleanField(value, field);
    }

    public final void A0E(Double value, int field) {
        setDoubleField(value, field);
    }

    public final void setDouble(Double value, int field) {
        setDoubleField(value, field);
    }

    public final void A0F(Integer value, int field) {
        setIntegerField(value, field);
    }

    public final void setInt(Integer value, int field) {
        setIntegerField(value, field);
    }

    public final void A0G(String value, int field) {
        setStringField(value, field);
    }

    public final void setString(String value, int field) {
        setStringField(value, field);
    }

    /**
     * A third name for the string setter, the same as A0G and setString.
     */
    public final void setStringParam(String value, int field) {
        setStringField(value, field);
    }

    public final void A0H(List value, int field) {
        setListField(value, field);
    }

    public final void setList(List value, int field) {
        setListField(value, field);
    }
}
