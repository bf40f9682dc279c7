package com.facebook.graphservice.modelutil;

import app.livingroom.EnumFieldSetter;

/**
 * Builds a graph service tree of the type tag the service factory's newTreeBuilder makes it for,
 * and reads it back as a model.
 */
public class TreeModelBuilder extends EnumFieldSetter {
    public TreeModelBuilder(int typeTag) {
        super(typeTag);
    }

    /**
     * Sets a string field by its index in the builder's field list.
     */
    public final void setStringField(String value, int field) {
        switch (field) {
            case 28:
                setString("name", value);
                break;
            case 44:
                setString("value", value);
                break;
            default:
                throw new IllegalArgumentException("Unknown string field " + field);
        }
    }
}
