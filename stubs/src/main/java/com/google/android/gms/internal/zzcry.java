// Stand-in for Play services' ISafetyNetService (zzcry): the SafetyNet service a client talks to.
package com.google.android.gms.internal;

import android.os.IInterface;

public interface zzcry extends IInterface {
}
