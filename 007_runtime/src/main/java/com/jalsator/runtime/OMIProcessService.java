/*
 * Declares the binder interface of the process service together with its server-side stub. A
 * client's transaction reaches Stub.onTransact, which checks the interface token and reads the
 * arguments from the parcel. It then calls the matching abstract method the service implements and
 * writes the result, or an empty reply, back. spawn takes a callback binder, a flag, file
 * descriptors and a byte payload and returns an int; indirectSpawnResult carries a long and an
 * int.
 */
package com.jalsator.runtime;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.RemoteException;

/**
 * Binder interface of the process service: spawns the program in the service's process and
 * tells whether that process may be killed.
 */
public interface OMIProcessService extends IInterface {
    boolean killable() throws RemoteException;

    int spawn(OMIProcessServiceCallback callback, boolean loadRuntime, ParcelFileDescriptor[] pairs,
              byte[] jsondata) throws RemoteException;

    void indirectSpawnResult(long handle, int pid) throws RemoteException;

    /**
     * Server side: reads each call's arguments in the order the interface gives them.
     */
    abstract class Stub extends Binder implements OMIProcessService {
        private static final String DESCRIPTOR = "com.jalsator.runtime.OMIProcessService";

        /**
         * Codes are numbered from FIRST_CALL_TRANSACTION in declaration order, and clients must
         * send these same values.
         */
        static final int TRANSACTION_KILLABLE = (IBinder.FIRST_CALL_TRANSACTION + 0);
        static final int TRANSACTION_SPAWN = (IBinder.FIRST_CALL_TRANSACTION + 1);
        static final int TRANSACTION_INDIRECT_SPAWN_RESULT = (IBinder.FIRST_CALL_TRANSACTION + 2);

        public Stub() {
            // attachInterface makes queryLocalInterface on this binder return the stub itself, so
            // a caller in the same process can skip parceling.
            this.attachInterface(this, DESCRIPTOR);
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
                case TRANSACTION_KILLABLE: {
                    // enforceInterface rejects a parcel whose token names another interface before
                    // any argument is read.
                    data.enforceInterface(DESCRIPTOR);
                    boolean _result = this.killable();
                    reply.writeNoException();
                    reply.writeInt(_result ? 1 : 0);
                    return true;
                }
                case TRANSACTION_SPAWN: {
                    data.enforceInterface(DESCRIPTOR);
                    // Arguments must be read in the exact order and types the client wrote them:
                    // binder, int, typed descriptor array, byte array. A null binder yields a null
                    // callback.
                    OMIProcessServiceCallback _arg0 =
                        OMIProcessServiceCallback.Stub.asInterface(data.readStrongBinder());
                    // The boolean travels as an int, and any nonzero value reads as true.
                    boolean _arg1 = data.readInt() != 0;
                    ParcelFileDescriptor[] _arg2 = data.createTypedArray(ParcelFileDescriptor.CREATOR);
                    byte[] _arg3 = data.createByteArray();
                    int _result = this.spawn(_arg0, _arg1, _arg2, _arg3);
                    reply.writeNoException();
                    reply.writeInt(_result);
                    return true;
                }
                case TRANSACTION_INDIRECT_SPAWN_RESULT: {
                    data.enforceInterface(DESCRIPTOR);
                    long _arg0 = data.readLong();
                    int _arg1 = data.readInt();
                    this.indirectSpawnResult(_arg0, _arg1);
                    reply.writeNoException();
                    return true;
                }
            }
            // Codes not handled above go to Binder's default handling.
            return super.onTransact(code, data, reply, flags);
        }
    }
}
