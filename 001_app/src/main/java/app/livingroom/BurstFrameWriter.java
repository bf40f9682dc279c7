package app.livingroom;

import java.util.List;

/**
 * What one chunk's encode walks: the recorder's frames, drawn into the encoder's frame source in
 * order or reversed. With recycleBuffers each frame's buffer goes back to the pool once drawn.
 */
public final class BurstFrameWriter {
    public final ChunkRecorder owner;
    public final BurstEncoder encoder;
    public final VideoFrameSource frameSource;
    public final List<ChunkEntry> frames;
    public final boolean recycleBuffers;
    public final boolean reversed;

    public BurstFrameWriter(ChunkRecorder owner, BurstEncoder encoder, VideoFrameSource frameSource, List<ChunkEntry> frames, boolean recycleBuffers, boolean reversed) {
        this.owner = owner;
        this.encoder = encoder;
        this.frameSource = frameSource;
        this.frames = frames;
        this.recycleBuffers = recycleBuffers;
        this.reversed = reversed;
    }
}
