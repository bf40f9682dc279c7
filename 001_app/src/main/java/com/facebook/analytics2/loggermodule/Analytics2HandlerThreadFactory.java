package com.facebook.analytics2.loggermodule;

import android.os.HandlerThread;
import android.os.Process;

/**
 * Makes the background threads the analytics client logs and uploads on.
 */
public final class Analytics2HandlerThreadFactory {
    public final HandlerThread createHandlerThread(String name) {
        return new HandlerThread(name, Process.THREAD_PRIORITY_BACKGROUND);
    }
}
