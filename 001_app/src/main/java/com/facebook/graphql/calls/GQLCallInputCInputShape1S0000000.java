/*
 * Stores a call input's fields by integer index in an ordered map, apart from the name-keyed data
 * inherited from GraphQlCallInput. Every setter funnels into A0G, which returns this so calls
 * chain. setField maps a name onto an index through its hash code.
 */
package com.facebook.graphql.calls;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A generated call input of one shape: besides its named fields, the fields its setters choose
 * by index within the shape, kept by that index.
 */
public class GQLCallInputCInputShape1S0000000 extends GraphQlCallInput {
    public final int shapeId;
    /**
     * Kept apart from the inherited data map, so getParams and getData don't show these values.
     * Insertion order holds: setting index 3, then 1, then 3 again leaves the order 3, 1, while
     * removing 3 and setting it again moves it to the end.
     */
    public final Map<Integer, Object> fields = new LinkedHashMap<>();

    public GQLCallInputCInputShape1S0000000(int shapeId) {
        this.shapeId = shapeId;
    }

    /** Sets the shape's field at index to value; a null value takes the field out. */
    public final GQLCallInputCInputShape1S0000000 A0G(Object value, int field) {
        // Removing on null means a field set to null is absent, not present with a null value;
        // removing an index never set does nothing.
        if (value == null) {
            this.fields.remove(field);
        } else {
            this.fields.put(field, value);
        }
        return this;
    }

    /**
     * No value's type is checked: this and every setter below accept any value and store it as
     * given through A0G.
     */
    public final GQLCallInputCInputShape1S0000000 setStringList(java.util.List<String> value, int field) {
        return A0G(value, field);
    }

    public final GQLCallInputCInputShape1S0000000 A0D(Object value, int field) {
        return A0G(value, field);
    }

    public final GQLCallInputCInputShape1S0000000 A0E(Object value, int field) {
        return A0G(value, field);
    }

    public final GQLCallInputCInputShape1S0000000 A0F(Object value, int field) {
        return A0G(value, field);
    }

    public final GQLCallInputCInputShape1S0000000 A0H(Object value, int field) {
        return A0G(value, field);
    }

    public final GQLCallInputCInputShape1S0000000 setActionField(Object value, int field) {
        return A0G(value, field);
    }

    public final GQLCallInputCInputShape1S0000000 setBoolean(Object value, int field) {
        return A0G(value, field);
    }

    public final GQLCallInputCInputShape1S0000000 setBooleanField(Object value, int field) {
        return A0G(value, field);
    }

    public final GQLCallInputCInputShape1S0000000 setInputValue(Object value, int field) {
        return A0G(value, field);
    }

    public final GQLCallInputCInputShape1S0000000 setIntValue(Object value, int field) {
        return A0G(value, field);
    }

    public final GQLCallInputCInputShape1S0000000 setIntegerField(Object value, int field) {
        return A0G(value, field);
    }

    public final GQLCallInputCInputShape1S0000000 setDoubleField(Object value, int field) {
        return A0G(value, field);
    }

    public final GQLCallInputCInputShape1S0000000 setListField(Object value, int field) {
        return A0G(value, field);
    }

    public final GQLCallInputCInputShape1S0000000 setListValue(Object value, int field) {
        return A0G(value, field);
    }

    public final GQLCallInputCInputShape1S0000000 setStringField(Object value, int field) {
        return A0G(value, field);
    }

    public final GQLCallInputCInputShape1S0000000 setStringValue(Object value, int field) {
        return A0G(value, field);
    }

    public final GQLCallInputCInputShape1S0000000 setTimestampField(Object value, int field) {
        return A0G(value, field);
    }

    public final GQLCallInputCInputShape1S0000000 setValueByKeyIndex(Object value, int field) {
        return A0G(value, field);
    }

    public final GQLCallInputCInputShape1S0000000 setString(Object value, int field) {
        return A0G(value, field);
    }

    /** Sets a field by its name, for inputs whose fields are named rather than numbered. */
    public final GQLCallInputCInputShape1S0000000 setField(String name, String value) {
        // The name's String hash code becomes the index, so setField("a", x) stores x at index 97,
        // the same slot A0G(x, 97) uses; a null name throws.
        return A0G(value, name.hashCode());
    }
}
