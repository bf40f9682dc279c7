// Stand-in for Play services' ISignInService (zzt): the Google sign-in service a client talks to.
package com.google.android.gms.auth.api.signin.internal;

import android.os.IInterface;

public interface zzt extends IInterface {
}
