// Stand-in for Play services' IAccountActivationStateService proxy (zzarc): the account activation state service in another process, reached
// through its binder.
package com.google.android.gms.internal;

import android.os.IBinder;

public class zzarc implements zzarb {
    private final IBinder remote;

    public zzarc(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return this.remote;
    }
}
