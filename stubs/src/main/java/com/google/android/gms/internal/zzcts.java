// Stand-in for Play services' ISignInService (zzcts): the sign-in service a client talks to.
package com.google.android.gms.internal;

import android.os.IInterface;

public interface zzcts extends IInterface {
}
