package com.facebook.flipper.core;

/**
 * A plugin of the Flipper desktop debugger, known by its id.
 */
public interface FlipperPlugin {
    String getId();
}
