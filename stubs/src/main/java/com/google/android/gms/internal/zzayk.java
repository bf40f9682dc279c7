// Stand-in for Play services' ICastDeviceController proxy (zzayk): the cast device controller in another process, reached
// through its binder.
package com.google.android.gms.internal;

import android.os.IBinder;

public class zzayk implements zzayj {
    private final IBinder remote;

    public zzayk(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return this.remote;
    }
}
