// Stand-in for Play services' IGoogleLocationManagerService proxy (zzcda): the location manager service in another process, reached
// through its binder.
package com.google.android.gms.internal;

import android.os.IBinder;

public class zzcda implements zzccz {
    private final IBinder remote;

    public zzcda(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return this.remote;
    }
}
