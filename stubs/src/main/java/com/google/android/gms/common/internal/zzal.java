// Stand-in for Play services' IAccountAccessor (zzal): hands the service the account a request
// is made for.
package com.google.android.gms.common.internal;

import android.os.IInterface;

public interface zzal extends IInterface {
}
