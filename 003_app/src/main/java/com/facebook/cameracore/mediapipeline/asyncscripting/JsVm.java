package com.facebook.cameracore.mediapipeline.asyncscripting;

import android.os.Binder;
import android.os.IBinder;

/**
 * A JS VM of the async scripting service, made for one scripting client. The script engine is a
 * native library that is not here, so the VM runs no scripts; init readies it for its client.
 */
public final class JsVm extends Binder implements IJsVm {
    public final IScriptingClient client;
    public final boolean debuggable;
    public volatile boolean initialized;

    public JsVm(IScriptingClient client, boolean debuggable) {
        this.client = client;
        this.debuggable = debuggable;
        attachInterface(this, "com.facebook.cameracore.mediapipeline.asyncscripting.IJsVm");
    }

    public final void init() {
        initialized = true;
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }
}
