// Stand-in for Play services' Status: the outcome of a Play services call, its code and message.
package com.google.android.gms.common.api;

/** A00 tells success: codes of 0 and below succeed. A01 is the code and A03 the message. */
public class Status implements Result {
    public static final int SUCCESS = 0;

    public final int A01;
    public final String A03;

    public Status(int statusCode, String statusMessage) {
        this.A01 = statusCode;
        this.A03 = statusMessage;
    }

    public final boolean A00() {
        return this.A01 <= SUCCESS;
    }

    @Override
    public String toString() {
        return "Status{" + this.A01 + ", " + this.A03 + "}";
    }

    @Override
    public Status getStatus() {
        return this;
    }
}
