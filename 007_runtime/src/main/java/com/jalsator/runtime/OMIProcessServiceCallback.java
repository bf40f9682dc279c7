/*
 * Defines the callback binder and both of its sides. Stub receives the done transaction and calls
 * the local done method. Proxy wraps a remote binder and sends that transaction for it.
 * asInterface chooses between them, so a caller in the same process uses the object directly
 * instead of a proxy.
 */
package com.jalsator.runtime;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Binder callback through which the process service tells the spawning side that the program
 * it started has ended.
 */
public interface OMIProcessServiceCallback extends IInterface {
    void done() throws RemoteException;

    abstract class Stub extends Binder implements OMIProcessServiceCallback {
        private static final String DESCRIPTOR = "com.jalsator.runtime.OMIProcessServiceCallback";
        /**
         * Proxy sends and Stub matches this same constant, so the two sides always agree on the
         * code.
         */
        static final int TRANSACTION_DONE = (IBinder.FIRST_CALL_TRANSACTION + 0);

        public Stub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * A binder of this process yields the local object; any other gets a proxy.
         */
        public static OMIProcessServiceCallback asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            // A local object of another interface fails this check, and the binder is then wrapped
            // in a Proxy.
            if (iin instanceof OMIProcessServiceCallback) {
                return (OMIProcessServiceCallback) iin;
            }
            return new Proxy(obj);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                // A descriptor query is answered with the descriptor alone, without a token check.
                case INTERFACE_TRANSACTION: {
                    reply.writeString(DESCRIPTOR);
                    return true;
                }
                case TRANSACTION_DONE: {
                    // This rejects a parcel whose token was not written by this interface's Proxy.
                    data.enforceInterface(DESCRIPTOR);
                    this.done();
                    reply.writeNoException();
                    return true;
                }
            }
            return super.onTransact(code, data, reply, flags);
        }

        private static class Proxy implements OMIProcessServiceCallback {
            private final IBinder mRemote;

            Proxy(IBinder remote) {
                mRemote = remote;
            }

            @Override
            public IBinder asBinder() {
                return mRemote;
            }

            @Override
            public void done() throws RemoteException {
                // Parcels come from a pool and are recycled in the finally block even when
                // transact throws.
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    // This is the token that the stub's enforceInterface checks.
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // Flag 0 makes the call synchronous, so it waits until the remote done has
                    // returned.
                    mRemote.transact(TRANSACTION_DONE, _data, _reply, 0);
                    // readException rethrows here an exception the stub reported; after
                    // writeNoException it returns normally.
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }
    }
}
