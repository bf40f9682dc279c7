package app.livingroom;

import android.content.Context;

/**
 * A UI sound that DescriptorCache hands out by key. Playable descriptors also implement
 * LikeSoundPlayable; the others play nothing.
 */
public abstract class AssetDescriptor {

    /**
     * Set by AssetConfig, which DescriptorCache looks up before it builds any descriptor.
     */
    static volatile Context appContext;

    public final float volume;

    protected AssetDescriptor(float volume) {
        this.volume = volume;
    }
}
