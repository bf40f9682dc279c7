// Stand-in for Play services' ISignInService proxy (zzctt): the sign-in service in another process, reached
// through its binder.
package com.google.android.gms.internal;

import android.os.IBinder;

public class zzctt implements zzcts {
    private final IBinder remote;

    public zzctt(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return this.remote;
    }
}
