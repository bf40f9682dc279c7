// Stand-in for ExoPlayer's DrmInitData: the DRM scheme data a stream carries.
package com.google.android.exoplayer2.drm;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.UUID;

/**
 * Has no CREATOR, unlike the library's DrmInitData, so Parcel.readParcelable cannot rebuild it;
 * read it through this constructor.
 */
public final class DrmInitData implements Parcelable {
    public final String schemeType;
    public final SchemeData[] schemeDatas;

    public DrmInitData(Parcel in) {
        schemeType = in.readString();
        schemeDatas = in.createTypedArray(SchemeData.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(schemeType);
        dest.writeTypedArray(schemeDatas, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final class SchemeData implements Parcelable {
        static final Creator<SchemeData> CREATOR = new Creator<SchemeData>() {
            @Override
            public SchemeData createFromParcel(Parcel in) {
                return new SchemeData(in);
            }

            @Override
            public SchemeData[] newArray(int size) {
                return new SchemeData[size];
            }
        };

        public final UUID uuid;
        public final String mimeType;
        public final byte[] data;

        public SchemeData(Parcel in) {
            uuid = new UUID(in.readLong(), in.readLong());
            mimeType = in.readString();
            data = in.createByteArray();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeLong(uuid.getMostSignificantBits());
            dest.writeLong(uuid.getLeastSignificantBits());
            dest.writeString(mimeType);
            dest.writeByteArray(data);
        }

        @Override
        public int describeContents() {
            return 0;
        }
    }
}
