package app.livingroom;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A GraphQL query by its index in the app's query table, with the values of its variables: named
 * ones by name, and positional ones by their slot in the query's variable list.
 */
public class GraphQlQueryString {
    public final int queryIndex;
    private final Map<String, Object> params = new LinkedHashMap<>();
    private final Map<Integer, Object> slots = new LinkedHashMap<>();

    public GraphQlQueryString(int queryIndex) {
        this.queryIndex = queryIndex;
    }

    public Map<String, Object> getParams() {
        return Collections.unmodifiableMap(params);
    }

    public Map<Integer, Object> getSlotParams() {
        return Collections.unmodifiableMap(slots);
    }

    public GraphQlQueryString setParam(String name, Object value) {
        params.put(name, value);
        return this;
    }

    public GraphQlQueryString setString(String name, String value) {
        return setParam(name, value);
    }

    public GraphQlQueryString setBoolean(String name, Boolean value) {
        return setParam(name, value);
    }

    public GraphQlQueryString setInt(String name, int value) {
        return setParam(name, value);
    }

    public GraphQlQueryString setObject(String name, Object value) {
        return setParam(name, value);
    }

    public GraphQlQueryString setEnum(String name, Object value) {
        return setParam(name, value);
    }

    public GraphQlQueryString putInt(String name, int value) {
        return setParam(name, value);
    }

    public GraphQlQueryString putString(String name, String value) {
        return setParam(name, value);
    }

    public GraphQlQueryString putStringArgument(String name, String value) {
        return setParam(name, value);
    }

    public GraphQlQueryString setStringParam(String name, String value) {
        return setParam(name, value);
    }

    public GraphQlQueryString setBooleanParam(String name, boolean value) {
        return setParam(name, value);
    }

    /** Sets the variable in the given slot of the query's variable list. */
    public GraphQlQueryString setParam(Object value, int slot) {
        slots.put(slot, value);
        return this;
    }

    public GraphQlQueryString setStringParam(String value, int slot) {
        return setParam(value, slot);
    }

    public GraphQlQueryString setIntParam(int value, int slot) {
        return setParam(value, slot);
    }

    public GraphQlQueryString putStringArgument(String value, int slot) {
        return setParam(value, slot);
    }

    public GraphQlQueryString putStringVariable(String value, int slot) {
        return setParam(value, slot);
    }

    public GraphQlQueryString putInputArgument(Object value, int slot) {
        return setParam(value, slot);
    }

    public GraphQlQueryString putBooleanFlag(boolean value, int slot) {
        return setParam(value, slot);
    }

    public GraphQlQueryString putBooleanArgument(boolean value, int slot) {
        return setParam(value, slot);
    }

    public GraphQlQueryString putDoubleVariable(double value, int slot) {
        return setParam(value, slot);
    }

    public GraphQlQueryString A0H(String value, int slot) {
        return setParam(value, slot);
    }
}
