/*
 * Defines a Binder contract for four keychain-style item operations (add, copy matching, update,
 * delete), each taking maps, together with the Stub that serves calls and the Proxy that makes
 * them. Stub.asInterface returns the local Stub when the binder lives in this process, and
 * otherwise a Proxy that writes the interface token and the maps into a Parcel and sends them
 * under a transaction code. Stub.onTransact checks the token, rebuilds the maps with the runtime
 * class loader and calls the concrete implementation. It then writes a reply that starts with an
 * int header saying what follows: an error code, a map, a list or a byte array. The Proxy reads
 * that header to rebuild the matching Java object, so both sides must agree on the header and
 * transaction constants.
 */
package com.jalsator.runtime.security;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.Log;

import com.jalsator.runtime.OMApplication;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public interface ISecService extends IInterface {
    /**
     * Returns Object because the result may be a SecurityResult, a Map, a List or a byte array;
     * the Stub encodes each with its own header, and any other type is sent as an
     * INTERNAL_COMPONENT error.
     */
    public abstract Object addItem(Map<String,Object> data);
    /**
     * Uses the same set of result types and the same reply encoding as addItem.
     */
    public abstract Object copyMatching(Map<String,Object> attributes);
    /**
     * Yields only a SecurityResult, which is sent under the error header even when it reports
     * success.
     */
    public abstract SecurityResult update(Map<String,Object> query,
                                          Map<String,Object> data);
    public abstract SecurityResult delete(Map<String,Object> query);

    /**
     * Server-side base class that concrete services extend; it registers itself under DESCRIPTOR
     * so that same-process callers get it directly instead of a Proxy.
     */
    abstract class Stub extends Binder implements ISecService {
        /**
         * Interface token written first in every request and checked by enforceInterface; it is
         * also the key for queryLocalInterface.
         */
        private static final String DESCRIPTOR = "com.jalsator.runtime.security.ISecService";

        /** Construct the stub and attach it to the interface. */
        public Stub() {
            // After this, queryLocalInterface(DESCRIPTOR) on this binder returns this object, and
            // asInterface relies on that.
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * Cast an IBinder object into an ISecService interface,
         * generating a proxy if needed.
         */
        public static ISecService asInterface(IBinder obj) {
            if ((obj == null)) {
                return null;
            }
            // queryLocalInterface gives a non-null result only for a binder in this process; a
            // remote binder yields null and falls through to the Proxy.
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (((iin != null) && (iin instanceof ISecService))) {
                return ((ISecService) iin);
            }
            return new ISecService.Stub.Proxy(obj);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                case INTERFACE_TRANSACTION: {
                    // Answers the standard descriptor query with the token, so callers can check
                    // which interface this binder implements.
                    reply.writeString(DESCRIPTOR);
                    return true;
                }
                case TRANSACTION_ADD_ITEM: {
                    // enforceInterface throws a SecurityException if the caller did not write this
                    // interface's token first.
                    data.enforceInterface(DESCRIPTOR);
                    Map<String,Object> _arg0 = new HashMap<String, Object>();
                    // Fills a fresh HashMap using the runtime class loader, so parcelled values
                    // whose classes come from that loader can be rebuilt.
                    data.readMap(_arg0, OMApplication.getRuntimeClassLoader());
                    Object _result = this.addItem(_arg0);
                    // Error results are checked first by exact class; every later branch writes
                    // its header followed by that type's payload.
                    if (_result.getClass() == SecurityResult.class) {
                        reply.writeInt(HEADER_ERROR);
                        reply.writeInt(((SecurityResult)_result).code);
                    } else if (_result instanceof Map) {
                        reply.writeInt(HEADER_SINGLE_RESULT);
                        reply.writeMap((Map<String,Object>)_result);
                    } else if (_result instanceof List) {
                        reply.writeInt(HEADER_MULTI_RESULT);
                        reply.writeList((List<Object>) _result);
                    } else if (_result instanceof byte[]) {
                        reply.writeInt(HEADER_DATA_RESULT);
                        // The length goes ahead of the array so the Proxy can size its buffer, and
                        // writeByteArray then adds its own length prefix. For a 4-byte result the
                        // reply reads 3, 4, then the array.
                        reply.writeInt(((byte[])_result).length);
                        reply.writeByteArray((byte[])_result);
                    } else {
                        // Unsupported result type; report an internal error.
                        reply.writeInt(HEADER_ERROR);
                        reply.writeInt(SecurityResult.INTERNAL_COMPONENT.code);
                    }
                    return true;
                }
                case TRANSACTION_COPY_MATCHING: {
                    data.enforceInterface(DESCRIPTOR);
                    Map<String,Object> _arg0 = new HashMap<String, Object>();
                    data.readMap(_arg0, OMApplication.getRuntimeClassLoader());
                    Object _result = this.copyMatching(_arg0);
                    // Same encoding as the add branch, so the Proxy can decode both replies with
                    // identical code.
                    if (_result.getClass() == SecurityResult.class) {
                        reply.writeInt(HEADER_ERROR);
                        reply.writeInt(((SecurityResult)_result).code);
                    } else if (_result instanceof Map) {
                        reply.writeInt(HEADER_SINGLE_RESULT);
                        reply.writeMap((Map<String,Object>)_result);
                    } else if (_result instanceof List) {
                        reply.writeInt(HEADER_MULTI_RESULT);
                        reply.writeList((List<Object>)_result);
                    } else if (_result instanceof byte[]) {
                        reply.writeInt(HEADER_DATA_RESULT);
                        reply.writeInt(((byte[])_result).length);
                        reply.writeByteArray((byte[])_result);
                    } else {
                        // Unsupported result type; report an internal error.
                        reply.writeInt(HEADER_ERROR);
                        reply.writeInt(SecurityResult.INTERNAL_COMPONENT.code);
                    }
                    return true;
                }
                case TRANSACTION_UPDATE: {
                    data.enforceInterface(DESCRIPTOR);
                    Map<String,Object> _arg0 = new HashMap<String,Object>();
                    Map<String,Object> _arg1 = new HashMap<String,Object>();
                    // Query comes first and new values second; this order must match the writes in
                    // Proxy.update.
                    data.readMap(_arg0, OMApplication.getRuntimeClassLoader());
                    data.readMap(_arg1, OMApplication.getRuntimeClassLoader());
                    SecurityResult _result = this.update(_arg0, _arg1);
                    // Update replies always use the error header followed by the result code,
                    // success included, so the header here only means an int code follows.
                    reply.writeInt(HEADER_ERROR);
                    reply.writeInt(_result.code);
                    return true;
                }
                case TRANSACTION_DELETE: {
                    data.enforceInterface(DESCRIPTOR);
                    Map<String,Object> _arg0 = new HashMap<String,Object>();
                    data.readMap(_arg0, OMApplication.getRuntimeClassLoader());
                    SecurityResult _result = this.delete(_arg0);
                    // As with update, the delete outcome is always sent as header plus code.
                    reply.writeInt(HEADER_ERROR);
                    reply.writeInt(_result.code);
                    return true;
                }
            }
            // Codes this stub does not know go to Binder's default handling.
            return super.onTransact(code, data, reply, flags);
        }

        /**
         * Client side that wraps a remote binder. Each call obtains two Parcels and recycles them
         * in finally, and a RemoteException is turned into SecurityResult.IO, so callers get a
         * result value rather than an exception.
         */
        private static class Proxy implements ISecService {
            private static final String TAG = "jalsator";
            private final IBinder mRemote;

            public Proxy(IBinder remote) {
                this.mRemote = remote;
            }

            @Override
            public IBinder asBinder() {
                return this.mRemote;
            }

            public Object addItem(Map<String,Object> data) {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                _data.writeInterfaceToken(DESCRIPTOR);
                _data.writeMap(data);
                try {
                    // Flags 0 makes this a synchronous call that blocks until the reply Parcel is
                    // filled.
                    this.mRemote.transact(TRANSACTION_ADD_ITEM, _data, _reply, 0);
                    int header = _reply.readInt();
                    Object result;
                    byte[] dataResult;
                    // The header selects the decoding: a reply of 1 followed by a map gives a
                    // HashMap, and 3, 4 and four bytes give a 4-element byte array.
                    switch (header) {
                        case HEADER_ERROR:
                            result = SecurityResult.fromCode(_reply.readInt());
                            break;
                        case HEADER_SINGLE_RESULT:
                            result = new HashMap<String,Object>();
                            _reply.readMap((Map<String,Object>)result,
                                    OMApplication.getRuntimeClassLoader());
                            break;
                        case HEADER_MULTI_RESULT:
                            result = new ArrayList<Object>();
                            _reply.readList((List<Object>)result, OMApplication.getRuntimeClassLoader());
                            break;
                        case HEADER_DATA_RESULT:
                            // Reads the explicit length written by the Stub; readByteArray then
                            // checks its own length prefix against this array's size.
                            int size = _reply.readInt();
                            dataResult = new byte[size];
                            _reply.readByteArray(dataResult);
                            result = dataResult;
                            break;
                        default:
                            // An unrecognised header cannot be decoded, so it is reported as an
                            // internal error.
                            result = SecurityResult.INTERNAL_COMPONENT;
                            break;
                    }
                    return result;
                } catch (RemoteException e) {
                    return SecurityResult.IO;
                } finally {
                    _data.recycle();
                    _reply.recycle();
                }
            }

            public Object copyMatching(Map<String,Object> attributes) {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                _data.writeInterfaceToken(DESCRIPTOR);
                _data.writeMap(attributes);
                try {
                    // The reply is decoded exactly as in addItem.
                    this.mRemote.transact(TRANSACTION_COPY_MATCHING, _data, _reply, 0);
                    int header = _reply.readInt();
                    Object result;
                    byte[] dataResult;
                    switch (header) {
                        case HEADER_ERROR:
                            result = SecurityResult.fromCode(_reply.readInt());
                            break;
                        case HEADER_SINGLE_RESULT:
                            result = new HashMap<String,Object>();
                            _reply.readMap((Map<String,Object>)result,
                                    OMApplication.getRuntimeClassLoader());
                            break;
                        case HEADER_MULTI_RESULT:
                            result = new ArrayList<Object>();
                            _reply.readList((List<Object>)result, OMApplication.getRuntimeClassLoader());
                            break;
                        case HEADER_DATA_RESULT:
                            int size = _reply.readInt();
                            dataResult = new byte[size];
                            _reply.readByteArray(dataResult);
                            result = dataResult;
                            break;
                        default:
                            result = SecurityResult.INTERNAL_COMPONENT;
                            break;
                    }
                    return result;
                } catch (RemoteException e) {
                    return SecurityResult.IO;
                } finally {
                    _data.recycle();
                    _reply.recycle();
                }
            }

            public SecurityResult update(Map<String, Object> query, Map<String, Object> data) {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                _data.writeInterfaceToken(DESCRIPTOR);
                // Query is written before the new values to match the two readMap calls in the
                // Stub's update branch.
                _data.writeMap(query);
                _data.writeMap(data);
                try {
                    this.mRemote.transact(TRANSACTION_UPDATE, _data, _reply, 0);
                    int header = _reply.readInt();
                    // Any header other than the error header yields INTERNAL_COMPONENT without
                    // reading further.
                    if (header != HEADER_ERROR) {
                        Log.w(TAG, "TRANSACTION_UPDATE didn't receiver an expected ERROR header");
                        return SecurityResult.INTERNAL_COMPONENT;
                    }
                    return SecurityResult.fromCode(_reply.readInt());
                } catch (RemoteException e) {
                    return SecurityResult.IO;
                } finally {
                    _data.recycle();
                    _reply.recycle();
                }
            }

            public SecurityResult delete(Map<String, Object> query) {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                _data.writeInterfaceToken(DESCRIPTOR);
                _data.writeMap(query);
                try {
                    this.mRemote.transact(TRANSACTION_DELETE, _data, _reply, 0);
                    // Unlike update, a different header is only logged, and the next int is still
                    // read as the result code.
                    int header = _reply.readInt();
                    if (header != HEADER_ERROR) {
                        Log.w(TAG, "on update() header was not ERROR");
                    }
                    return SecurityResult.fromCode(_reply.readInt());
                } catch (RemoteException e) {
                    return SecurityResult.IO;
                } finally {
                    _data.recycle();
                    _reply.recycle();
                }
            }
        }

        /**
         * Values of the first int in every reply, telling the Proxy how to read the rest.
         */
        private static final int HEADER_ERROR = 0;
        private static final int HEADER_SINGLE_RESULT = 1;
        private static final int HEADER_MULTI_RESULT = 2;
        private static final int HEADER_DATA_RESULT = 3;
        /**
         * Codes are offsets from FIRST_CALL_TRANSACTION, and the Stub and Proxy must use the same
         * four.
         */
        static final int TRANSACTION_ADD_ITEM = (IBinder.FIRST_CALL_TRANSACTION + 0);
        static final int TRANSACTION_COPY_MATCHING = (IBinder.FIRST_CALL_TRANSACTION + 1);
        static final int TRANSACTION_UPDATE = (IBinder.FIRST_CALL_TRANSACTION + 2);
        static final int TRANSACTION_DELETE = (IBinder.FIRST_CALL_TRANSACTION + 3);
    }
}
