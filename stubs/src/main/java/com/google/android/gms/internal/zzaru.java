// Stand-in for Play services' ICredentialsService proxy (zzaru): the saved credentials service in another process, reached
// through its binder.
package com.google.android.gms.internal;

import android.os.IBinder;

public class zzaru implements zzart {
    private final IBinder remote;

    public zzaru(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return this.remote;
    }
}
