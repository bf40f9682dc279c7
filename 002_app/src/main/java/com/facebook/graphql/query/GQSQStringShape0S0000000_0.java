/*
 * A generated query string whose setters each forward to one base-class put method. Positional
 * setters take the value first and the index second. Named setters take the name first. Several
 * setters share the same delegate.
 */
package com.facebook.graphql.query;

import app.livingroom.GraphQLQuery2;
import app.livingroom.GraphQlQueryString;

import java.util.List;

/**
 * A generated GraphQL query string, with the setters its callers use: by position for the
 * generated parameters, by name for the rest.
 */
public class GQSQStringShape0S0000000_0 extends GraphQlQueryString {
    public GQSQStringShape0S0000000_0(int queryIndex) {
        super(queryIndex);
    }

    /**
     * A0H, A0E, A0J, A0F, A0G and A0I set parameters by position. The last three all go through
     * the overloaded put method, and the argument's static type picks which overload runs.
     */
    public final GraphQLQuery2 A0H(String value, int index) {
        return putStringArgument(value, index);
    }

    public final GraphQLQuery2 A0E(int value, int index) {
        return putIntArgument(value, index);
    }

    public final GraphQLQuery2 A0F(long value, int index) {
        return put(value, index);
    }

    /**
     * Forwards to the same put(long, int) as A0F, so the two are interchangeable.
     */
    public final GraphQLQuery2 putLongArgument(long value, int index) {
        return put(value, index);
    }

    public final GraphQLQuery2 A0J(boolean value, int index) {
        return putBooleanArgument(value, index);
    }

    public final GraphQLQuery2 A0G(Object value, int index) {
        return put(value, index);
    }

    public final GraphQLQuery2 A0I(List value, int index) {
        return put(value, index);
    }

    /**
     * Forwards to putBoolean, the same as putNamedBoolean.
     */
    public final GraphQLQuery2 A05(String name, boolean value) {
        return putBoolean(name, value);
    }

    public final GraphQLQuery2 A07(String name, double value) {
        return putDoubleArgument(name, value);
    }

    public final GraphQLQuery2 putStringVariable(String name, String value) {
        return putString(name, value);
    }

    /**
     * putNamedArgument, putNamedInt and setNumericParam(String, int) all forward to putInt.
     */
    public final GraphQLQuery2 putNamedArgument(String name, int value) {
        return putInt(name, value);
    }

    public final GraphQLQuery2 putNamedInt(String name, int value) {
        return putInt(name, value);
    }

    public final GraphQLQuery2 setNumericParam(String name, int value) {
        return putInt(name, value);
    }

    /**
     * Java overload resolution sends an int argument to the putInt overload above and a long
     * argument here to putNumber. For example, setNumericParam("n", 5) uses putInt, while
     * setNumericParam("n", 5L) uses putNumber.
     */
    public final GraphQLQuery2 setNumericParam(String name, long value) {
        return putNumber(name, value);
    }

    public final GraphQLQuery2 putNamedBoolean(String name, boolean value) {
        return putBoolean(name, value);
    }
}
