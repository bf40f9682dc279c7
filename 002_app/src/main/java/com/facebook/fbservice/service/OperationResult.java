/*
 * Carries the outcome of one service operation. Factory methods build either a success with an
 * optional result and named extras, or a failure with an error code and an optional throwable. The
 * getters hand back the single result object or one extra. The parcel holds, in order, the success
 * flag as an int, the error code's name, the result value, the result string, the serialized
 * throwable and the extras map, and the parcel constructor reads them back in exactly that order,
 * so both sides must change together.
 */
package com.facebook.fbservice.service;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Pair;

import com.facebook.redex.PCreatorEBaseShape38S0000000_38;

import app.livingroom.ServiceErrorCode;

import java.util.HashMap;
import java.util.Map;

/**
 * What a service operation gave back: on success its result and any named extras, on failure the
 * error code and the throwable behind it.
 */
public final class OperationResult implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape38S0000000_38(6);
    /**
     * A shared success with no result. Its extras stay empty, because extras are only added to new
     * instances in forSuccess(String, Pair[]) and the parcel constructor.
     */
    public static final OperationResult SUCCESS = new OperationResult(true, ServiceErrorCode.OK, null, null, null);

    public final boolean success;
    public final ServiceErrorCode errorCode;
    /**
     * Holds a value only when the success value is itself a String: forSuccess("ok") stores "ok"
     * here, while forSuccess(42) stores null.
     */
    public final String resultDataString;
    public final Throwable errorThrowable;
    // The result object, under the names callers read it by.
    public final Object value;
    public final Object data;
    private final Map<String, Object> extras = new HashMap<>();

    private OperationResult(boolean success, ServiceErrorCode errorCode, Object value, String resultDataString, Throwable errorThrowable) {
        this.success = success;
        this.errorCode = errorCode;
        this.value = value;
        this.data = value;
        this.resultDataString = resultDataString;
        this.errorThrowable = errorThrowable;
    }

    public OperationResult(Parcel parcel) {
        // ServiceErrorCode.valueOf throws if the name read back is null or is not a constant of
        // that enum.
        this(parcel.readInt() != 0, ServiceErrorCode.valueOf(parcel.readString()), parcel.readValue(OperationResult.class.getClassLoader()),
                parcel.readString(), (Throwable) parcel.readSerializable());
        // Extras are read after this(...) returns, because the map field is only set up once the
        // delegated constructor has run.
        parcel.readMap(extras, OperationResult.class.getClassLoader());
    }

    public static OperationResult forSuccess(Object value) {
        return new OperationResult(true, ServiceErrorCode.OK, value, value instanceof String ? (String) value : null, null);
    }

    public static OperationResult A05(Object value) {
        return forSuccess(value);
    }

    /** A success whose result is the string, with the pairs as named extras. */
    public static OperationResult forSuccess(String resultDataString, Pair[] extras) {
        // A later pair with the same key replaces an earlier one, and a first element that is not
        // a String throws ClassCastException.
        OperationResult result = forSuccess(resultDataString);
        for (Pair pair : extras) {
            result.extras.put((String) pair.first, pair.second);
        }
        return result;
    }

    public static OperationResult forError(ServiceErrorCode errorCode) {
        return new OperationResult(false, errorCode, null, null, null);
    }

    public static OperationResult forError(ServiceErrorCode errorCode, Throwable errorThrowable) {
        return new OperationResult(false, errorCode, null, null, errorThrowable);
    }

    public static OperationResult A03(ServiceErrorCode errorCode, Throwable errorThrowable) {
        return forError(errorCode, errorThrowable);
    }

    /**
     * This method and the two getters after it all return the same object as value and data.
     */
    public Object getResultData() {
        return value;
    }

    public Object getResult() {
        return value;
    }

    public Object getResultFields() {
        return value;
    }

    /**
     * Returns null for any key that was not added as an extra, which includes every result made by
     * forError.
     */
    public Object getResultData(String key) {
        return extras.get(key);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Written as 1 or 0, and read back as true for any value other than 0.
        parcel.writeInt(success ? 1 : 0);
        parcel.writeString(errorCode.name());
        parcel.writeValue(value);
        parcel.writeString(resultDataString);
        parcel.writeSerializable(errorThrowable);
        parcel.writeMap(extras);
    }

    @Override
    public String toString() {
        // For example, forError(UNKNOWN) prints "OperationResult error UNKNOWN".
        return success ? "OperationResult success" : "OperationResult error " + errorCode;
    }
}
