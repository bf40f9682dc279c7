package com.facebook.ipc.stories.model;

/** The keyframe animation asset chosen for a story's sticker. */
public class KeyFrameInfo {
    public final String storyId;
    public final String assetName;

    public KeyFrameInfo(String storyId, String assetName) {
        this.storyId = storyId;
        this.assetName = assetName;
    }
}
