package app.livingroom;

import java.util.Random;

/**
 * A set of sounds, each a key of its own in the cache: every play picks one of them at random.
 */
public final class SoundSetDescriptor extends AssetDescriptor implements LikeSoundPlayable {
    public final DescriptorCache cache;
    public final String[] keys;
    private final Random random = new Random();

    public SoundSetDescriptor(DescriptorCache cache, String[] keys) {
        super(1.0F);
        this.cache = cache;
        this.keys = keys;
    }

    @Override
    public final boolean play() {
        if (keys.length == 0) {
            return false;
        }
        AssetDescriptor descriptor = cache.getDescriptor(keys[random.nextInt(keys.length)]);
        return descriptor instanceof LikeSoundPlayable && ((LikeSoundPlayable) descriptor).play();
    }

    @Override
    public final void stop() {
        for (String key : keys) {
            cache.getDescriptor(key).stop();
        }
    }
}
