package com.facebook.browser.lite.ipc;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * The app's end of the browser's callback binder: each call writes its arguments after the
 * interface token and makes a blocking transaction on A00.
 */
public class BrowserLiteCallback$Stub$Proxy implements IInterface {
    private static final String DESCRIPTOR = "com.facebook.browser.lite.ipc.BrowserLiteCallback";
    public final IBinder A00;

    public BrowserLiteCallback$Stub$Proxy(IBinder remote) {
        this.A00 = remote;
    }

    @Override
    public IBinder asBinder() {
        return this.A00;
    }

    /** Reports a click in the browser's menus: the four names of what was clicked and the session. */
    public void A01(String primary, String secondary, String tertiary, String quaternary, String sessionId) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(DESCRIPTOR);
            data.writeString(primary);
            data.writeString(secondary);
            data.writeString(tertiary);
            data.writeString(quaternary);
            data.writeString(sessionId);
            this.A00.transact(2, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    /** Hands over a list of times, such as the marks of a page load. */
    public void A03(long[] values) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(DESCRIPTOR);
            data.writeLongArray(values);
            this.A00.transact(3, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }
}
