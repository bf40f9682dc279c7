/*
 * Holds a GraphQL call's input fields as an insertion-ordered map from name to value. Every put
 * and set method, whatever its name or the type it suggests, forwards to putString. putString
 * stores the value, or removes the name for null, then returns this so calls chain. getParams and
 * getData hand out the live map itself, and toString prints it.
 */
package com.facebook.graphql.calls;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The input of a GraphQL call: its fields by name, in the order set. A field may hold a scalar,
 * a list or another input.
 */
public class GraphQlCallInput {
    /**
     * The live map: changes made through getParams or getData land here directly. Setting an
     * existing name replaces its value but keeps its original position.
     */
    public final Map<String, Object> data = new LinkedHashMap<>();

    /**
     * Returns the map itself rather than a copy, so a caller can add or remove fields without the
     * setters, bypassing the null rule putString keeps.
     */
    public final Map<String, Object> getParams() {
        return this.data;
    }

    public final Map<String, Object> getData() {
        return this.data;
    }

    /**
     * Copies values into target, not into this input, unless target is this input's own map. A
     * name present in both takes the value from values, and null values are copied as they are,
     * unlike putString.
     */
    public final void putAll(Map<String, Object> target, Map<String, Object> values) {
        target.putAll(values);
    }

    /** Sets the field name to value; a null value takes the field out. */
    public final GraphQlCallInput putString(String name, Object value) {
        // A null value removes the name, so absent and null fields look the same. For example,
        // setting "limit" to 10 and then to null leaves no "limit" entry, and setting it to 5
        // afterwards adds it back at the end.
        if (value == null) {
            this.data.remove(name);
        } else {
            this.data.put(name, value);
        }
        return this;
    }

    /**
     * A06 through A0B and every named setter below are aliases of putString. The value's type is
     * never checked, so setBoolean stores a string as readily as a boolean.
     */
    public final GraphQlCallInput A06(String name, Object value) {
        return putString(name, value);
    }

    public final GraphQlCallInput A07(String name, Object value) {
        return putString(name, value);
    }

    public final GraphQlCallInput A08(String name, Object value) {
        return putString(name, value);
    }

    public final GraphQlCallInput A09(String name, Object value) {
        return putString(name, value);
    }

    public final GraphQlCallInput A0A(String name, Object value) {
        return putString(name, value);
    }

    public final GraphQlCallInput A0B(String name, Object value) {
        return putString(name, value);
    }

    /**
     * put, set and setValue are the general-purpose names for the same store.
     */
    public final GraphQlCallInput put(String name, Object value) {
        return putString(name, value);
    }

    public final GraphQlCallInput putBoolean(String name, Object value) {
        return putString(name, value);
    }

    public final GraphQlCallInput putDouble(String name, Object value) {
        return putString(name, value);
    }

    public final GraphQlCallInput putInput(String name, Object value) {
        return putString(name, value);
    }

    public final GraphQlCallInput putInt(String name, Object value) {
        return putString(name, value);
    }

    public final GraphQlCallInput putInteger(String name, Object value) {
        return putString(name, value);
    }

    public final GraphQlCallInput putList(String name, Object value) {
        return putString(name, value);
    }

    public final GraphQlCallInput putNumber(String name, Object value) {
        return putString(name, value);
    }

    public final GraphQlCallInput putObject(String name, Object value) {
        return putString(name, value);
    }

    public final GraphQlCallInput set(String name, Object value) {
        return putString(name, value);
    }

    public final GraphQlCallInput setBoolean(String name, Object value) {
        return putString(name, value);
    }

    public final GraphQlCallInput setBooleanField(String name, Object value) {
        return putString(name, value);
    }

    public final GraphQlCallInput setBooleanParam(String name, Object value) {
        return putString(name, value);
    }

    public final GraphQlCallInput setEnumField(String name, Object value) {
        return putString(name, value);
    }

    public final GraphQlCallInput setInput(String name, Object value) {
        return putString(name, value);
    }

    public final GraphQlCallInput setIntegerField(String name, Object value) {
        return putString(name, value);
    }

    public final GraphQlCallInput setInteger(String name, Object value) {
        return putString(name, value);
    }

    public final GraphQlCallInput setList(String name, Object value) {
        return putString(name, value);
    }

    public final GraphQlCallInput setListField(String name, Object value) {
        return putString(name, value);
    }

    public final GraphQlCallInput setNamedBoolean(String name, Object value) {
        return putString(name, value);
    }

    public final GraphQlCallInput setNamedBooleanField(String name, Object value) {
        return putString(name, value);
    }

    public final GraphQlCallInput setNamedIntegerField(String name, Object value) {
        return putString(name, value);
    }

    public final GraphQlCallInput setNamedLongField(String name, Object value) {
        return putString(name, value);
    }

    public final GraphQlCallInput setNamedStringField(String name, Object value) {
        return putString(name, value);
    }

    public final GraphQlCallInput setNumberField(String name, Object value) {
        return putString(name, value);
    }

    public final GraphQlCallInput setObject(String name, Object value) {
        return putString(name, value);
    }

    public final GraphQlCallInput setObjectField(String name, Object value) {
        return putString(name, value);
    }

    public final GraphQlCallInput setParameter(String name, Object value) {
        return putString(name, value);
    }

    public final GraphQlCallInput setString(String name, Object value) {
        return putString(name, value);
    }

    public final GraphQlCallInput setStringField(String name, Object value) {
        return putString(name, value);
    }

    public final GraphQlCallInput setStringParam(String name, Object value) {
        return putString(name, value);
    }

    public final GraphQlCallInput setStringValue(String name, Object value) {
        return putString(name, value);
    }

    public final GraphQlCallInput setValue(String name, Object value) {
        return putString(name, value);
    }

    @Override
    public String toString() {
        // Prints only the name-keyed map in insertion order, such as {limit=5, after=xyz};
        // index-keyed fields of subclasses aren't included.
        return this.data.toString();
    }
}
