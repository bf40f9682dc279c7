package com.facebook.fbservice.service;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PCreatorEBaseShape38S0000000_38;

import app.livingroom.ServiceErrorCode;

/**
 * A failed service operation thrown on to its caller, carrying the operation's result with its
 * error code.
 */
public class ServiceException extends Exception implements Parcelable {
    public final ServiceErrorCode errorCode;
    public final OperationResult result;

    public ServiceException(OperationResult result) {
        super(result.errorCode + (result.errorThrowable != null ? ": " + result.errorThrowable.getMessage() : ""), result.errorThrowable);
        this.result = result;
        this.errorCode = result.errorCode;
    }

    public ServiceException(Parcel parcel) {
        this((OperationResult) parcel.readParcelable(OperationResult.class.getClassLoader()));
    }

    /** The throwable as a ServiceException: itself when it is one, else an UNKNOWN failure wrapping it. */
    public static ServiceException fromThrowable(Throwable throwable) {
        if (throwable instanceof ServiceException) {
            return (ServiceException) throwable;
        }
        return new ServiceException(OperationResult.forError(ServiceErrorCode.UNKNOWN, throwable));
    }

    public static ServiceException A00(Throwable throwable) {
        return fromThrowable(throwable);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeParcelable(result, flags);
    }

    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape38S0000000_38(7);
}
