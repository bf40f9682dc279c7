package com.facebook.cameracore.mediapipeline.asyncscripting;

import android.os.IBinder;

/**
 * A scripting client in another process, reached through its binder.
 */
public final class IScriptingClient$Stub$Proxy implements IScriptingClient {
    private final IBinder remote;

    public IScriptingClient$Stub$Proxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public final IBinder asBinder() {
        return remote;
    }
}
