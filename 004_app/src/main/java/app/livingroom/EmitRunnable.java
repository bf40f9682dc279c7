package app.livingroom;

import com.google.common.collect.ImmutableList;

/** Emits a collection snapshot from the main thread, where the emitter's UI reads it. */
public final class EmitRunnable implements Runnable {
    public final CrfEmitter emitter;
    public final ImmutableList collection;
    public final int mode;

    public EmitRunnable(CrfEmitter emitter, ImmutableList collection, int mode) {
        this.emitter = emitter;
        this.collection = collection;
        this.mode = mode;
    }

    @Override
    public final void run() {
        CrfEmitter.emitResult(this.emitter, this.collection, this.mode);
    }
}
