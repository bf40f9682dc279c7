// Stand-in for Play services' Result: what a Play services call hands its callback, carrying the call's status.
package com.google.android.gms.common.api;

public interface Result {
    Status getStatus();
}
