package app.livingroom;

import android.content.Context;

import com.google.common.util.concurrent.SettableFuture;

import java.util.concurrent.ExecutorService;

/** Renders the frames of a darkroom animation on its executor; the future gets the animation. */
public final class FrameRenderTask {
    public final AnimationFrameRenderParams params;
    public final Context context;
    public final ExecutorService executor;
    public SettableFuture future;

    public FrameRenderTask(AnimationFrameRenderParams params, Context context, ExecutorService executor) {
        this.params = params;
        this.context = context;
        this.executor = executor;
    }
}
