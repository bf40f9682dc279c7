// Stand-in for Play services' ISmsRetrieverApiService proxy (zzase): the SMS retriever service in another process, reached
// through its binder.
package com.google.android.gms.internal;

import android.os.IBinder;

public class zzase implements zzasd {
    private final IBinder remote;

    public zzase(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return this.remote;
    }
}
