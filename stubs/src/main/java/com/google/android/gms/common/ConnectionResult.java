// Stand-in for Play services' ConnectionResult: the outcome of connecting a client, its status code.
package com.google.android.gms.common;

/** A01 is the status code; 0 is success. */
public class ConnectionResult {
    public final int A01;

    public ConnectionResult(int statusCode) {
        this.A01 = statusCode;
    }

    public final boolean isSuccess() {
        return this.A01 == 0;
    }

    @Override
    public String toString() {
        return "ConnectionResult{statusCode=" + this.A01 + "}";
    }
}
