package com.facebook.places.create.home;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The place picker session that the home screens' events carry: A00 composer session id, A01
 * place picker session id, A04 the session's start time, A05 whether the creation cell was logged
 * as shown.
 */
public final class HomeActivityLoggerData implements Parcelable {
    public static final Parcelable.Creator<HomeActivityLoggerData> CREATOR = new Parcelable.Creator<HomeActivityLoggerData>() {
        @Override
        public HomeActivityLoggerData createFromParcel(Parcel parcel) {
            return new HomeActivityLoggerData(parcel);
        }

        @Override
        public HomeActivityLoggerData[] newArray(int size) {
            return new HomeActivityLoggerData[size];
        }
    };
    public String A00;
    public String A01;
    public long A04;
    public boolean A05;

    public HomeActivityLoggerData() {
    }

    public HomeActivityLoggerData(Parcel parcel) {
        this.A00 = parcel.readString();
        this.A01 = parcel.readString();
        this.A04 = parcel.readLong();
        this.A05 = parcel.readByte() != 0;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.A00);
        parcel.writeString(this.A01);
        parcel.writeLong(this.A04);
        parcel.writeByte((byte) (this.A05 ? 1 : 0));
    }
}
