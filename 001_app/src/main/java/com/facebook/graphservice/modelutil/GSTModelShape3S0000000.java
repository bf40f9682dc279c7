package com.facebook.graphservice.modelutil;

import app.livingroom.TextModel;

/**
 * A GraphQL model shape over a tree node, its fields read by position like the general shape.
 */
public class GSTModelShape3S0000000 extends GSTModelShape1S0000000 implements TextModel {
    public GSTModelShape3S0000000(int typeTag, int[] fieldIds) {
        super(typeTag, fieldIds);
    }

    /** The text of a text model, under the key of "text". */
    @Override
    public String getText() {
        return getString(3556653);
    }

    public String BK3() {
        return getText();
    }
}
