// Stand-in for Play services' IAccountActivationStateService (zzarb): the account activation state service a client talks to.
package com.google.android.gms.internal;

import android.os.IInterface;

public interface zzarb extends IInterface {
}
