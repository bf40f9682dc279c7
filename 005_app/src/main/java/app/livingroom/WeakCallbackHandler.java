/*
 * Main-looper handler that holds its tick listener through a weak reference and calls
 * onCountdownTick for message 1. Once the listener is collected, messages are dropped, so queued
 * ticks do not keep a plugin alive.
 */
package app.livingroom;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.lang.ref.WeakReference;

public final class WeakCallbackHandler extends Handler {
    private WeakReference listenerRef;

    @Override
    public final void handleMessage(Message message) {
        CountdownTickListener countdownTickListener;
        WeakReference weakReference = this.listenerRef;
        if (weakReference != null && (countdownTickListener = (CountdownTickListener) weakReference.get()) != null) {
            // Message 1 is a countdown tick
            if (message.what == 1) {
                countdownTickListener.onCountdownTick();
            }
        }
    }

    public WeakCallbackHandler(CountdownTickListener countdownTickListener) {
        super(Looper.getMainLooper());
        this.listenerRef = new WeakReference<>(countdownTickListener);
    }
}
