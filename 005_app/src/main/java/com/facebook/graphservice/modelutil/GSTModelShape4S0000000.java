package com.facebook.graphservice.modelutil;

import app.livingroom.GraphQLModel;

/**
 * A rich document element model: its element type, list style and nested content are read from
 * its tree like any model's; its text is read under a key of its own.
 */
public class GSTModelShape4S0000000 extends GraphQLModel {
    private static final int TEXT = "text".hashCode();

    public GSTModelShape4S0000000(int typeTag, int[] fieldIds) {
        super(typeTag, fieldIds);
    }

    /** Whether model is an element model of the given shape. */
    public static boolean A00(Object model, int typeTag) {
        return model instanceof GSTModelShape4S0000000 && GSTModelShape1S0000000.A4J(model, typeTag);
    }

    /** The element's plain text, or null. */
    public final String A4T() {
        return getString(TEXT);
    }
}
