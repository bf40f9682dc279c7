// Stand-in for React Native's ReadableType: the kinds of value a JavaScript map or array holds.
package com.facebook.react.bridge;

public enum ReadableType {
    Null,
    Boolean,
    Number,
    String,
    Map,
    Array;

    /**
     * Stub-only: gives a copied Java value's JavaScript kind; other classes throw.
     */
    static ReadableType of(Object value) {
        if (value == null) {
            return Null;
        }
        if (value instanceof java.lang.Boolean) {
            return Boolean;
        }
        if (value instanceof java.lang.Number) {
            return Number;
        }
        if (value instanceof java.lang.String) {
            return String;
        }
        if (value instanceof java.util.Map) {
            return Map;
        }
        if (value instanceof java.util.List) {
            return Array;
        }
        throw new IllegalArgumentException("Not a JavaScript value: " + value.getClass().getName());
    }
}
