package com.facebook.runtimepermissions;

import android.os.Parcel;
import android.os.Parcelable;

import app.livingroom.PermissionRequestOptions;
import com.facebook.redex.PCreatorEBaseShape103S0000000_103;

/**
 * How a runtime permission request is put to the user: the rationale mode (when and how the reason
 * is explained), the texts of the explaining dialog, and whether the app's own dialog is used.
 */
public final class RequestPermissionsConfig implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape103S0000000_103(4);

    public final int rationaleMode;
    public final String title;
    public final String rationaleTitle;
    public final String rationaleMessage;
    public final String negativeButtonText;
    public final boolean showRationale;
    public final boolean showCustomDialog;

    public RequestPermissionsConfig(PermissionRequestOptions options) {
        this.rationaleMode = options.mode == null ? 0 : options.mode.intValue();
        this.title = options.title;
        this.rationaleTitle = options.rationaleTitle;
        // Without a rationale message, the dialog shows the collected message lines.
        this.rationaleMessage = options.rationaleMessage != null || options.messages.isEmpty() ? options.rationaleMessage : android.text.TextUtils.join("\n\n", options.messages);
        this.negativeButtonText = options.negativeButtonText;
        this.showRationale = options.showRationale;
        this.showCustomDialog = options.showCustomDialog;
    }

    public RequestPermissionsConfig(Parcel parcel) {
        this.rationaleMode = parcel.readInt();
        this.title = parcel.readString();
        this.rationaleTitle = parcel.readString();
        this.rationaleMessage = parcel.readString();
        this.negativeButtonText = parcel.readString();
        this.showRationale = parcel.readInt() != 0;
        this.showCustomDialog = parcel.readInt() != 0;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.rationaleMode);
        dest.writeString(this.title);
        dest.writeString(this.rationaleTitle);
        dest.writeString(this.rationaleMessage);
        dest.writeString(this.negativeButtonText);
        dest.writeInt(this.showRationale ? 1 : 0);
        dest.writeInt(this.showCustomDialog ? 1 : 0);
    }
}
