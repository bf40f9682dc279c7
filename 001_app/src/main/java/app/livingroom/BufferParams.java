package app.livingroom;

import java.io.Serializable;

/**
 * How much media the player buffers before it starts playing, and before it resumes after a
 * stall, in milliseconds.
 */
public final class BufferParams implements Serializable {
    private static final long serialVersionUID = 1L;

    public final int minBufferMs;
    public final int minRebufferMs;

    public BufferParams(int minBufferMs, int minRebufferMs) {
        this.minBufferMs = minBufferMs;
        this.minRebufferMs = minRebufferMs;
    }
}
