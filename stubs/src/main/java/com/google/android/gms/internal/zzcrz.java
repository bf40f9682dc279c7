// Stand-in for Play services' ISafetyNetService proxy (zzcrz): the SafetyNet service in another process, reached
// through its binder.
package com.google.android.gms.internal;

import android.os.IBinder;

public class zzcrz implements zzcry {
    private final IBinder remote;

    public zzcrz(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return this.remote;
    }
}
