package com.facebook.messaging.model.messages;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Base64;

import app.livingroom.CallLogPropertiesParcelCreator;
import app.livingroom.CallLogPropertiesThrift;
import app.livingroom.ParcelUtil;
import app.livingroom.ProtocolWriter;

import java.io.ByteArrayOutputStream;

/**
 * The call log a Messenger message carries: five text values, a flag and a time, as the message
 * gives them, and the call log itself, which travels in a parcel as its Thrift binary form in
 * Base64. The creator reads the parcel in the same order writeToParcel writes it.
 */
public final class MessengerCallLogProperties implements Parcelable {
    public static final Parcelable.Creator CREATOR = new CallLogPropertiesParcelCreator();

    public final String value1;
    public final String value2;
    public final String value3;
    public final String value4;
    public final String value5;
    public final boolean flag;
    public final long time;
    /** Null when the message carried no call log or it could not be read. */
    public final CallLogPropertiesThrift callLog;

    public MessengerCallLogProperties(String value1, String value2, String value3, String value4, String value5, boolean flag, long time, CallLogPropertiesThrift callLog) {
        this.value1 = value1;
        this.value2 = value2;
        this.value3 = value3;
        this.value4 = value4;
        this.value5 = value5;
        this.flag = flag;
        this.time = time;
        this.callLog = callLog;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.value1);
        dest.writeString(this.value2);
        dest.writeString(this.value3);
        dest.writeString(this.value4);
        dest.writeString(this.value5);
        ParcelUtil.writeBoolean(dest, this.flag);
        dest.writeLong(this.time);
        String encoded = null;
        if (this.callLog != null) {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            ProtocolWriter protocol = new ProtocolWriter(bytes);
            this.callLog.write(protocol);
            encoded = Base64.encodeToString(bytes.toByteArray(), Base64.DEFAULT);
        }
        dest.writeString(encoded);
    }
}
