/*
 * Runtime exception whose message appends the parcel's position and size, e.g. "bad Parcel: pos=8
 * size=16".
 */
package app.livingroom;

import android.os.Parcel;

public final class ParcelReadException extends RuntimeException {
    public ParcelReadException(String str, Parcel parcel) {
        super(new StringBuilder(String.valueOf(str).length() + 41).append(str).append(" Parcel: pos=").append(parcel.dataPosition()).append(" size=").append(parcel.dataSize()).toString());
    }
}
