package com.facebook.graphservice.modelutil;

import app.livingroom.EnumFieldSetter;

/**
 * Builds a GSTModelShapeTree from the fields put into it.
 */
public class GSMBuilderShapeTree extends EnumFieldSetter {
    public GSMBuilderShapeTree(int shape) {
        super(shape);
    }

    public final void setStringField(String value, int key) {
        putField(key, value);
    }

    public final void setIntField(int value, int key) {
        putField(key, value);
    }

    public final void setShape1Field(GSTModelShapeTree value, int key) {
        putField(key, value);
    }

    /**
     * The model as built so far, of the type the builder was made for.
     */
    public final GSTModelShapeTree build(int typeTag) {
        return (GSTModelShapeTree) getResult(GSTModelShapeTree.class, typeTag);
    }
}
