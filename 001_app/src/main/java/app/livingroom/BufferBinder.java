package app.livingroom;

import android.os.Handler;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Binds a media pipeline's buffers to the tracks of its recording, and keeps the recording's
 * state.
 */
public final class BufferBinder {
    public final Handler handler;
    /** The tracks the next recording writes, by name ("video", "audio"). */
    public final Map tracks = new LinkedHashMap();
    public volatile ProcessorState state = ProcessorState.PREPARED;
    /** Where pipeline errors that stop nothing are sent. */
    public PipelineErrorForwarder silentErrorHandlerProxy;

    public BufferBinder(Handler handler) {
        this.handler = handler;
    }

    /** Forgets the tracks and goes back to prepared. */
    public final void reset() {
        this.tracks.clear();
        this.state = ProcessorState.PREPARED;
    }
}
