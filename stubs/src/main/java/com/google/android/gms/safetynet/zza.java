// Stand-in for Play services SafetyNet's attestation result parcel (zza): the JWS result.
package com.google.android.gms.safetynet;

public class zza {
    public final String jwsResult;

    public zza(String jwsResult) {
        this.jwsResult = jwsResult;
    }
}
