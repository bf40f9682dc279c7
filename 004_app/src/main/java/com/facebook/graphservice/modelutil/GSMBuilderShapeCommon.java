package com.facebook.graphservice.modelutil;

import app.livingroom.EnumFieldSetter;

/**
 * Builds a tree node of any shape from the fields put into it; the caller reads the result as the
 * model type it asked for.
 */
public class GSMBuilderShapeCommon extends EnumFieldSetter {
    public GSMBuilderShapeCommon(int shape) {
        super(shape);
    }

    public final void setStringField(String value, int key) {
        putField(key, value);
    }

    public final void setIntField(int value, int key) {
        putField(key, value);
    }

    public final void setTreeField(GSTModelShapeTree value, int key) {
        putField(key, value);
    }
}
