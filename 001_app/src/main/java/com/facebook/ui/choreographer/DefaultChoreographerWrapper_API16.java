package com.facebook.ui.choreographer;

import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;

import app.livingroom.ChoreographerFrameCallbackPoster;
import app.livingroom.ChoreographerFrameCallbackRemover;
import app.livingroom.FrameCallbackHolder;
import app.livingroom.FrameLoggingListener;
import app.livingroom.FrameTickCallback;
import app.livingroom.InjectorContext;

/**
 * Posts and removes frame callbacks on the main thread's Choreographer, which is fetched on the
 * main thread the first time it is needed. Calls from other threads are handed to the main thread.
 * As a frame scheduler, a drawing's start asks for the next frame and its end cancels it.
 */
public final class DefaultChoreographerWrapper_API16 implements FrameLoggingListener {
    public static volatile DefaultChoreographerWrapper_API16 A02;

    public Choreographer choreographer;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public DefaultChoreographerWrapper_API16(InjectorContext injectorContext) {
    }

    public final void postFrameCallback(FrameCallbackHolder callback) {
        runOnMainThread(new ChoreographerFrameCallbackPoster(this, callback));
    }

    public final void removeFrameCallback(FrameCallbackHolder callback) {
        runOnMainThread(new ChoreographerFrameCallbackRemover(this, callback));
    }

    @Override
    public final void onDrawStart(FrameTickCallback frameInfo) {
        postFrameCallback(frameInfo);
    }

    @Override
    public final void onDrawEnd(FrameTickCallback frameInfo) {
        removeFrameCallback(frameInfo);
    }

    private void runOnMainThread(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            this.mainHandler.post(runnable);
        }
    }
}
