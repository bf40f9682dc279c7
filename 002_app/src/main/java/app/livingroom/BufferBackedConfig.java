package app.livingroom;

import java.nio.ByteBuffer;

/**
 * A config read from a buffer of stored values. Each string param has a flags byte at its slot
 * (the key's low 16 bits); bit 0 of it marks a null value. buffer is null before values are loaded.
 */
public abstract class BufferBackedConfig extends OverridableConfig implements ExperimentConfig3 {
    public ByteBuffer buffer;

    public static int readStringFlags(BufferBackedConfig config, long key) {
        return config.buffer.get((int) (key & 65535));
    }
}
