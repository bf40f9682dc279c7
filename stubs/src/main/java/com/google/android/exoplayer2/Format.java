// Stand-in for ExoPlayer's Format: one representation of a media stream, with its id, label, bitrate and width.
package com.google.android.exoplayer2;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

public final class Format implements Parcelable {
    public final String id;
    // The id under the short name some callers use.
    public final String A0P;
    public final String A0O;
    public final int A04;
    public final int A0F;

    private Format(String id, String label, int bitrate, int width) {
        this.id = id;
        this.A0P = id;
        this.A0O = label;
        this.A04 = bitrate;
        this.A0F = width;
    }

    public Format(Parcel in) {
        this(in.readString(), in.readString(), in.readInt(), in.readInt());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(A0O);
        dest.writeInt(A04);
        dest.writeInt(A0F);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    // As the library's Format: equal when every field is equal, so a format read back from a parcel
    // matches the one offered.
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        Format other = (Format) obj;
        return A04 == other.A04 && A0F == other.A0F && Objects.equals(id, other.id) && Objects.equals(A0O, other.A0O);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, A0O, A04, A0F);
    }

    @Override
    public String toString() {
        return "Format(" + id + ", " + A0O + ", " + A04 + ", " + A0F + ")";
    }
}
