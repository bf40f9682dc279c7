package com.facebook.nux.status;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.NotificationsAndPagesParcelCreator;
import com.google.common.collect.ImmutableMap;

import java.util.HashMap;
import java.util.Map;

/**
 * What an "update_nux_status" operation reports to the server: which NUX flow (for example
 * "android_new_account_wizard"), the flow's version id, which step of it, the status the step is
 * now in, and extra string data sent along. Status and extra data may be null.
 */
public final class UpdateNuxStatusParams implements Parcelable {
    public static final Parcelable.Creator CREATOR = new NotificationsAndPagesParcelCreator(4);

    public final String nuxId;
    public final String nuxVersion;
    public final String stepName;
    public final Integer status;
    public final ImmutableMap<String, String> extraData;

    public UpdateNuxStatusParams(String nuxId, String nuxVersion, String stepName, Integer status,
            ImmutableMap<String, String> extraData) {
        this.nuxId = nuxId;
        this.nuxVersion = nuxVersion;
        this.stepName = stepName;
        this.status = status;
        this.extraData = extraData;
    }

    /** Reads what writeToParcel wrote, in the same order. */
    public UpdateNuxStatusParams(Parcel parcel) {
        this.nuxId = parcel.readString();
        this.nuxVersion = parcel.readString();
        this.stepName = parcel.readString();
        this.status = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
        if (parcel.readInt() == 0) {
            this.extraData = null;
        } else {
            HashMap<String, String> map = new HashMap<>();
            parcel.readMap(map, String.class.getClassLoader());
            this.extraData = ImmutableMap.copyOf(map);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /** A null status or null extra data is written as a 0 flag, anything else as 1 then the value. */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.nuxId);
        parcel.writeString(this.nuxVersion);
        parcel.writeString(this.stepName);
        if (this.status == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(this.status);
        }
        if (this.extraData == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeMap((Map) this.extraData);
        }
    }
}
