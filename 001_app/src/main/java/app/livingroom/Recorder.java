package app.livingroom;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/** Feeds the recordings that hold a handle on it; a recording ends when its handle is removed. */
public final class Recorder {
    private final Set<RecordingHandle> handles = new CopyOnWriteArraySet<>();

    public final RecordingHandle addHandle() {
        RecordingHandle handle = new RecordingHandle();
        this.handles.add(handle);
        return handle;
    }

    public final void removeHandle(RecordingHandle handle) {
        if (handle != null) {
            this.handles.remove(handle);
        }
    }

    public final boolean isRecording() {
        return !this.handles.isEmpty();
    }
}
