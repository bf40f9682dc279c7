// Stand-in for Play services' ISignInService proxy (zzu): the Google sign-in service in another process, reached
// through its binder.
package com.google.android.gms.auth.api.signin.internal;

import android.os.IBinder;

public class zzu implements zzt {
    private final IBinder remote;

    public zzu(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return this.remote;
    }
}
