package com.facebook.http.protocol;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The error the server answered with: its code and sub code, the message for the user and the raw
 * error data (a JSON object as text).
 */
public class ApiErrorResult implements Parcelable {
    public final int mErrorCode;
    public final int mErrorSubCode;
    public final String mErrorMessage;
    public final String mErrorData;

    public ApiErrorResult(int errorCode, int errorSubCode, String errorMessage, String errorData) {
        this.mErrorCode = errorCode;
        this.mErrorSubCode = errorSubCode;
        this.mErrorMessage = errorMessage;
        this.mErrorData = errorData;
    }

    public ApiErrorResult(Parcel parcel) {
        this.mErrorCode = parcel.readInt();
        this.mErrorSubCode = parcel.readInt();
        this.mErrorMessage = parcel.readString();
        this.mErrorData = parcel.readString();
    }

    public final int getErrorCode() {
        return this.mErrorCode;
    }

    public final String getErrorMessage() {
        return this.mErrorMessage;
    }

    public final String getErrorData() {
        return this.mErrorData;
    }

    /**
     * The "error_message" member of the error data, or null when the data is missing, not JSON or
     * holds no message.
     */
    public static String parseErrorMessage(String errorData) {
        if (errorData == null || errorData.isEmpty()) {
            return null;
        }
        try {
            JSONObject data = new JSONObject(errorData);
            return data.isNull("error_message") ? null : data.getString("error_message");
        } catch (JSONException e) {
            return null;
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    // Subclasses write their own fields after these, in the order their Parcel constructor reads.
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(this.mErrorCode);
        parcel.writeInt(this.mErrorSubCode);
        parcel.writeString(this.mErrorMessage);
        parcel.writeString(this.mErrorData);
    }

    @Override
    public String toString() {
        return "ApiErrorResult{code=" + this.mErrorCode + ", subCode=" + this.mErrorSubCode + ", message=" + this.mErrorMessage + "}";
    }
}
