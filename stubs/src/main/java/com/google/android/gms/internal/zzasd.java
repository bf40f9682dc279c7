// Stand-in for Play services' ISmsRetrieverApiService (zzasd): the SMS retriever service a client talks to.
package com.google.android.gms.internal;

import android.os.IInterface;

public interface zzasd extends IInterface {
}
