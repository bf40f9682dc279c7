// Stand-in for Play services' ICredentialsService (zzart): the saved credentials service a client talks to.
package com.google.android.gms.internal;

import android.os.IInterface;

public interface zzart extends IInterface {
}
