package app.livingroom;

import android.os.Handler;
import android.os.HandlerThread;

/**
 * The thread the async scripting service makes its JS VMs on.
 */
public final class AsyncScriptingHost {
    public final HandlerThread thread;
    public final Handler handler;

    public AsyncScriptingHost() {
        this.thread = new HandlerThread("AsyncScriptingService");
        this.thread.start();
        this.handler = new Handler(this.thread.getLooper());
    }
}
