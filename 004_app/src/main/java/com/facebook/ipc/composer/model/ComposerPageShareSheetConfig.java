package com.facebook.ipc.composer.model;

/** Whether a page lets its posts go to one share sheet destination ("newsfeed", "story", ...). */
public final class ComposerPageShareSheetConfig {
    public final String destination;
    public final boolean enabled;

    public ComposerPageShareSheetConfig(String destination, boolean enabled) {
        this.destination = destination;
        this.enabled = enabled;
    }
}
