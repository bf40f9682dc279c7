package com.facebook.graphservice.modelutil;

import app.livingroom.EnumFieldSetter;

/**
 * Builds a graph service tree of the type tag it is made for, as the service factory's
 * newTreeBuilder makes it, and reads it back as a model.
 */
public class GraphServiceTreeBuilder extends EnumFieldSetter {
    public GraphServiceTreeBuilder(int typeTag) {
        super(typeTag);
    }
}
