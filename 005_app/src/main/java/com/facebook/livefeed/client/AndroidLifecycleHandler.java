package com.facebook.livefeed.client;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import app.livingroom.BackgroundRunnable;
import app.livingroom.ConnectedForegroundRunnable;
import app.livingroom.ContextProvider;
import app.livingroom.ExecutorProvider;
import app.livingroom.ForegroundRunnable;
import app.livingroom.InjectorLike;

import com.google.common.util.concurrent.MoreExecutors;

import java.util.concurrent.Executor;

/**
 * Tells the live feed client when the app moves between foreground and background. The app jobs
 * call onForeground and onBackground; the client's callbacks then run off the main thread, one at a
 * time and in the order the moves happened.
 */
public final class AndroidLifecycleHandler {
    private static volatile AndroidLifecycleHandler sInstance;

    private final Context context;
    private final Executor executor;
    public volatile LifecycleHandler$Callbacks callbacks;
    private volatile boolean inForeground;

    private AndroidLifecycleHandler(Context context, Executor executor) {
        this.context = context;
        this.executor = MoreExecutors.newSequentialExecutor(executor);
    }

    public static AndroidLifecycleHandler A00(InjectorLike injector) {
        if (sInstance == null) {
            synchronized (AndroidLifecycleHandler.class) {
                if (sInstance == null) {
                    sInstance = new AndroidLifecycleHandler(ContextProvider.getApplicationContext(injector), ExecutorProvider.getBackgroundExecutor(injector));
                }
            }
        }
        return sInstance;
    }

    /**
     * Callbacks set while the app is already in the foreground are told so at once, but only when
     * the device has a network to connect over.
     */
    public final void setCallbacks(LifecycleHandler$Callbacks callbacks) {
        this.callbacks = callbacks;
        if (callbacks != null && this.inForeground) {
            this.executor.execute(new ConnectedForegroundRunnable(this));
        }
    }

    /** Whether the device has a connected network. */
    public final boolean canConnect() {
        ConnectivityManager manager = (ConnectivityManager) this.context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public final void onForeground() {
        this.inForeground = true;
        this.executor.execute(new ForegroundRunnable(this));
    }

    public final void onBackground() {
        this.inForeground = false;
        this.executor.execute(new BackgroundRunnable(this));
    }
}
