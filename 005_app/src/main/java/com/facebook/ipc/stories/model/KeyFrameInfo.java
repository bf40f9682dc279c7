package com.facebook.ipc.stories.model;

/** The keyframe animation asset chosen for a story's sticker. */
public class KeyFrameInfo {
    public final String storyId;
    public final String assetName;
    /** How large the animation plays against its sticker, across and down: 1 is the sticker's size. */
    public final float widthScale;
    public final float heightScale;

    public KeyFrameInfo(String storyId, String assetName) {
        this(storyId, assetName, 1.0f, 1.0f);
    }

    public KeyFrameInfo(String storyId, String assetName, float widthScale, float heightScale) {
        this.storyId = storyId;
        this.assetName = assetName;
        this.widthScale = widthScale;
        this.heightScale = heightScale;
    }
}
