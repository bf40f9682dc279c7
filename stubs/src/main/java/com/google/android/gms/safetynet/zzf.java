// Stand-in for Play services SafetyNet's reCAPTCHA result parcel (zzf): the token of the solved
// challenge.
package com.google.android.gms.safetynet;

public class zzf {
    public final String tokenResult;

    public zzf(String tokenResult) {
        this.tokenResult = tokenResult;
    }
}
