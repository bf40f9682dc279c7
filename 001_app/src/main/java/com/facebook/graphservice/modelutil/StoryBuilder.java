package com.facebook.graphservice.modelutil;

import app.livingroom.EnumFieldSetter;

/**
 * Builds a graph service Story tree; the service factory's newTreeBuilder makes it for the Story
 * type tag.
 */
public class StoryBuilder extends GSMBuilderShape0S0000000 {
    public StoryBuilder(int typeTag) {
        super(typeTag);
    }
}
