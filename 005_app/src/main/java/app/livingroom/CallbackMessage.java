/*
 * Sends callback messages across a binder. Each concrete subclass only holds final fields.
 * dispatch tests the runtime type and copies that type's fields into a pooled Parcel in a fixed
 * order, after the BrowserLiteCallback interface token. It then makes a blocking transaction whose
 * code picks the remote method, and two types call the proxy's A03 method instead of, or before,
 * building a parcel. A RemoteException from any transaction leaves dispatch unchecked through
 * sneakyThrow. markFailure is a separate path: for a PageLoadMessage it creates a marker file in
 * the app's files directory, and for any other type it logs the exception message.
 */
package app.livingroom;

import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;

import com.facebook.browser.lite.ipc.BrowserLiteCallback$Stub$Proxy;
import com.facebook.browser.lite.ipc.BrowserLiteJSBridgeCall;
import com.facebook.browser.lite.ipc.BrowserLiteJSBridgeCallback;
import com.facebook.iabeventlogging.model.IABEvent;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Declares no abstract methods, so a subclass compiles without any sending logic of its own.
 * dispatch needs an instanceof branch for each new subclass, or that object falls through to the
 * PageLoadMessage cast and throws ClassCastException.
 */
public abstract class CallbackMessage {

    /**
     * Records a failure in one of two ways, chosen by this message's runtime type. Neither path
     * rethrows, and the exception argument is used only on the logging path, not for
     * PageLoadMessage.
     */
    public final void markFailure(final Exception exception) {
        if (this instanceof PageLoadMessage) {
            final PageLoadMessage pageLoadMessage = (PageLoadMessage) this;
            // The marker file goes in the message's context files directory, under a name read
            // from StringTable entry 408. This code never writes any content into it.
            final File file = new File(pageLoadMessage.context.getFilesDir(), StringTable.get(408));
            try {
                // createNewFile returns false rather than throwing when the file already exists,
                // and the result is ignored, so repeated failures leave one empty file. An
                // IOException, such as from an unwritable directory, is swallowed here.
                file.createNewFile();
            } catch (IOException ignored) {
                // Creating the marker file is best effort.
            }
        } else {
            // Passes a tag, a format string with one %s and the exception's message. The exception
            // must be non-null on this path, or getMessage throws NullPointerException; a null
            // message is passed on as is.
            BrowserLiteLogger.log("BrowserLiteCallbacker", "Callbacker exception %s", exception.getMessage());
        }
    }

    // Writes this message into a parcel and sends it to the callback's binder.
    public final void dispatch(final BrowserLiteCallback$Stub$Proxy proxy) {
        // One try covers every branch, so a RemoteException from any transact or readException
        // reaches the single catch at the bottom. Exceptions of any other type, including
        // marshalling errors, pass through untouched.
        try {
            // StringIntMessage is tested before, and outside, the nested chain below. Its payload
            // is the name then the int code, sent as transaction 11.
            if (this instanceof StringIntMessage) {
                final StringIntMessage stringIntMessage = (StringIntMessage) this;
                final String name = stringIntMessage.name;
                final int code = stringIntMessage.code;
                // Parcel.obtain takes parcels from a shared pool, so each pair obtained here must
                // be recycled exactly once; the finally block does that for both.
                final Parcel data = Parcel.obtain();
                final Parcel reply = Parcel.obtain();
                try {
                    // Every parcel built in this method starts with the interface token. The
                    // receiving stub reads and checks it before any argument and refuses the call
                    // if it does not match the descriptor it expects.
                    data.writeInterfaceToken("com.facebook.browser.lite.ipc.BrowserLiteCallback");
                    // The receiver reads arguments back by position. Writing the int before the
                    // string would make it misread both.
                    data.writeString(name);
                    data.writeInt(code);
                    // Flag 0 makes the call synchronous: transact blocks until the remote method
                    // returns and has filled reply. Code 11 is what selects the remote method, so
                    // it has to agree with the receiver's numbering.
                    proxy.A00.transact(11, data, reply, 0);
                    // readException reads the status header that the remote side writes first. If
                    // the header reports an exception, it rebuilds that exception and throws it
                    // here; otherwise it returns and nothing else in the reply is read.
                    reply.readException();
                } finally {
                    // Recycling happens in finally, so both parcels go back to the pool even when
                    // transact or readException throws. Neither parcel may be used afterwards.
                    reply.recycle();
                    data.recycle();
                }
            } else {
                // The remaining types go through nested negated instanceof tests. A match skips
                // the rest of that test's block, and the sending code for the type sits right
                // after the block's closing brace. So innermost tests run last while their
                // handlers appear first in the text; for example, a LongArrayFlagMessage leaves at
                // its own test and runs the empty code 33 transaction placed after the
                // StringListMessage handler.
                if (!(this instanceof StringBundleIntLongMessage)) {
                    if (!(this instanceof TwoStringBundleMessage)) {
                        if (!(this instanceof NamedLongArrayFlagMessage)) {
                            if (!(this instanceof StringBundleStateMessage)) {
                                if (!(this instanceof StringBundleEventMessage)) {
                                    if (!(this instanceof NamedBundleMessage)) {
                                        if (!(this instanceof NameMessage)) {
                                            if (!(this instanceof NoopMessage)) {
                                                if (!(this instanceof StringMapSetMessage)) {
                                                    if (!(this instanceof StringMapMessage)) {
                                                        if (!(this instanceof StringMessage)) {
                                                            if (!(this instanceof LongArrayFlagMessage)) {
                                                                if (!(this instanceof StringListMessage)) {
                                                                    if (!(this instanceof DismissMessage)) {
                                                                        if (!(this instanceof JsBridgeCallMessage)) {
                                                                            if (!(this instanceof MapBundleMessage)) {
                                                                                if (!(this instanceof BundleHolder)) {
                                                                                    if (!(this instanceof StateBundleMessage)) {
                                                                                        if (!(this instanceof ExtrasBundleMessage)) {
                                                                                            if (!(this instanceof KeyValueMapMessage)) {
                                                                                                // DirectValueMessage builds no parcel here: its
                                                                                                // value goes straight to the proxy's A03 method and
                                                                                                // dispatch returns.
                                                                                                if (this instanceof DirectValueMessage) {
                                                                                                    proxy.A03(((DirectValueMessage) this).value);
                                                                                                    return;
                                                                                                }
                                                                                                // A message that reaches this point matched none of
                                                                                                // the tests above and is not an EventMessage2, so it
                                                                                                // is cast to PageLoadMessage. Any other subclass
                                                                                                // throws ClassCastException here instead of being
                                                                                                // sent.
                                                                                                if (!(this instanceof EventMessage2)) {
                                                                                                    // The cast and the field reads happen before
                                                                                                    // Parcel.obtain, so a ClassCastException at this
                                                                                                    // point leaves no parcel to recycle.
                                                                                                    final PageLoadMessage pageLoadMessage = (PageLoadMessage) this;
                                                                                                    final String name = pageLoadMessage.name;
                                                                                                    final long firstLong = pageLoadMessage.firstLong;
                                                                                                    final long secondLong = pageLoadMessage.secondLong;
                                                                                                    final long thirdLong = pageLoadMessage.thirdLong;
                                                                                                    final long fourthLong = pageLoadMessage.fourthLong;
                                                                                                    final long fifthLong = pageLoadMessage.fifthLong;
                                                                                                    final int code = pageLoadMessage.code;
                                                                                                    final boolean firstFlag = pageLoadMessage.firstFlag;
                                                                                                    final boolean secondFlag = pageLoadMessage.secondFlag;
                                                                                                    final boolean thirdFlag = pageLoadMessage.thirdFlag;
                                                                                                    final HashMap map = pageLoadMessage.map;
                                                                                                    final boolean fourthFlag = pageLoadMessage.fourthFlag;
                                                                                                    final String secondName = pageLoadMessage.secondName;
                                                                                                    final HashMap secondMap = pageLoadMessage.secondMap;
                                                                                                    final Parcel data = Parcel.obtain();
                                                                                                    final Parcel reply = Parcel.obtain();
                                                                                                    try {
                                                                                                        // Payload order, which the receiver must read in the
                                                                                                        // same sequence: name, five longs, code, three
                                                                                                        // flags, the first map, a fourth flag, a second
                                                                                                        // string, then the second map.
                                                                                                        data.writeInterfaceToken("com.facebook.browser.lite.ipc.BrowserLiteCallback");
                                                                                                        data.writeString(name);
                                                                                                        data.writeLong(firstLong);
                                                                                                        data.writeLong(secondLong);
                                                                                                        data.writeLong(thirdLong);
                                                                                                        data.writeLong(fourthLong);
                                                                                                        data.writeLong(fifthLong);
                                                                                                        data.writeInt(code);
                                                                                                        // Booleans travel as ints, 1 for true and 0 for
                                                                                                        // false. For example, firstFlag true, secondFlag
                                                                                                        // false and thirdFlag true write 1, 0, 1.
                                                                                                        data.writeInt(firstFlag ? 1 : 0);
                                                                                                        data.writeInt(secondFlag ? 1 : 0);
                                                                                                        data.writeInt(thirdFlag ? 1 : 0);
                                                                                                        // writeMap writes the entry count, then each key and
                                                                                                        // value through writeValue. Every key and value must
                                                                                                        // be a type Parcel can marshal, or it throws a
                                                                                                        // RuntimeException before transact is reached, which
                                                                                                        // the catch below does not handle.
                                                                                                        data.writeMap(map);
                                                                                                        data.writeInt(fourthFlag ? 1 : 0);
                                                                                                        data.writeString(secondName);
                                                                                                        data.writeMap(secondMap);
                                                                                                        // Code 8 must match the receiver's method numbering,
                                                                                                        // as in every branch.
                                                                                                        proxy.A00.transact(8, data, reply, 0);
                                                                                                        reply.readException();
                                                                                                    } finally {
                                                                                                        reply.recycle();
                                                                                                        data.recycle();
                                                                                                    }
                                                                                                    return;
                                                                                                }
                                                                                                // EventMessage2 sends an IABEvent and a Bundle, each
                                                                                                // possibly null, as transaction 4.
                                                                                                final EventMessage2 eventMessage2 = (EventMessage2) this;
                                                                                                final IABEvent event = eventMessage2.event;
                                                                                                final Bundle extras = eventMessage2.bundle;
                                                                                                final Parcel data = Parcel.obtain();
                                                                                                final Parcel reply = Parcel.obtain();
                                                                                                try {
                                                                                                    data.writeInterfaceToken("com.facebook.browser.lite.ipc.BrowserLiteCallback");
                                                                                                    // A nullable Parcelable is written as a presence
                                                                                                    // int, followed by the object only when it is
                                                                                                    // present, and the receiver checks the int before
                                                                                                    // reading. For example, a null event with a non-null
                                                                                                    // bundle writes 0, then 1 and the bundle's contents.
                                                                                                    if (event != null) {
                                                                                                        data.writeInt(1);
                                                                                                        // Flag 0 to writeToParcel writes the object as an
                                                                                                        // argument, not as a return value.
                                                                                                        event.writeToParcel(data, 0);
                                                                                                    } else {
                                                                                                        data.writeInt(0);
                                                                                                    }
                                                                                                    if (extras != null) {
                                                                                                        data.writeInt(1);
                                                                                                        extras.writeToParcel(data, 0);
                                                                                                    } else {
                                                                                                        data.writeInt(0);
                                                                                                    }
                                                                                                    proxy.A00.transact(4, data, reply, 0);
                                                                                                    reply.readException();
                                                                                                } finally {
                                                                                                    reply.recycle();
                                                                                                    data.recycle();
                                                                                                }
                                                                                                return;
                                                                                            }
                                                                                            // KeyValueMapMessage sends two strings then a map as
                                                                                            // code 13. writeString accepts null, so either
                                                                                            // string may be null and is read back as null.
                                                                                            final KeyValueMapMessage keyValueMapMessage = (KeyValueMapMessage) this;
                                                                                            final String key = keyValueMapMessage.key;
                                                                                            final String value = keyValueMapMessage.value;
                                                                                            final Map map = keyValueMapMessage.map;
                                                                                            final Parcel data = Parcel.obtain();
                                                                                            final Parcel reply = Parcel.obtain();
                                                                                            try {
                                                                                                data.writeInterfaceToken("com.facebook.browser.lite.ipc.BrowserLiteCallback");
                                                                                                data.writeString(key);
                                                                                                data.writeString(value);
                                                                                                data.writeMap(map);
                                                                                                proxy.A00.transact(13, data, reply, 0);
                                                                                                reply.readException();
                                                                                            } finally {
                                                                                                reply.recycle();
                                                                                                data.recycle();
                                                                                            }
                                                                                            return;
                                                                                        }
                                                                                        // ExtrasBundleMessage sends only its bundle, behind
                                                                                        // a presence marker, as code 28.
                                                                                        final Bundle bundle = ((ExtrasBundleMessage) this).bundle;
                                                                                        final Parcel data = Parcel.obtain();
                                                                                        final Parcel reply = Parcel.obtain();
                                                                                        try {
                                                                                            data.writeInterfaceToken("com.facebook.browser.lite.ipc.BrowserLiteCallback");
                                                                                            if (bundle != null) {
                                                                                                data.writeInt(1);
                                                                                                bundle.writeToParcel(data, 0);
                                                                                            } else {
                                                                                                data.writeInt(0);
                                                                                            }
                                                                                            // Code 28 is the only thing that tells this payload
                                                                                            // apart from the StateBundleMessage branch, which
                                                                                            // has the same layout.
                                                                                            proxy.A00.transact(28, data, reply, 0);
                                                                                            reply.readException();
                                                                                        } finally {
                                                                                            reply.recycle();
                                                                                            data.recycle();
                                                                                        }
                                                                                        return;
                                                                                    }
                                                                                    // StateBundleMessage uses the same single-bundle
                                                                                    // layout and differs only in transaction code 29.
                                                                                    // Swapping the codes would deliver each bundle to
                                                                                    // the other remote method.
                                                                                    final Bundle bundle = ((StateBundleMessage) this).bundle;
                                                                                    final Parcel data = Parcel.obtain();
                                                                                    final Parcel reply = Parcel.obtain();
                                                                                    try {
                                                                                        data.writeInterfaceToken("com.facebook.browser.lite.ipc.BrowserLiteCallback");
                                                                                        if (bundle != null) {
                                                                                            data.writeInt(1);
                                                                                            bundle.writeToParcel(data, 0);
                                                                                        } else {
                                                                                            data.writeInt(0);
                                                                                        }
                                                                                        proxy.A00.transact(29, data, reply, 0);
                                                                                        reply.readException();
                                                                                    } finally {
                                                                                        reply.recycle();
                                                                                        data.recycle();
                                                                                    }
                                                                                    return;
                                                                                }
                                                                                // BundleHolder is matched by type like the message
                                                                                // classes; its bundle is sent the same way as code
                                                                                // 31.
                                                                                final Bundle bundle = ((BundleHolder) this).bundle;
                                                                                final Parcel data = Parcel.obtain();
                                                                                final Parcel reply = Parcel.obtain();
                                                                                try {
                                                                                    data.writeInterfaceToken("com.facebook.browser.lite.ipc.BrowserLiteCallback");
                                                                                    if (bundle != null) {
                                                                                        data.writeInt(1);
                                                                                        bundle.writeToParcel(data, 0);
                                                                                    } else {
                                                                                        data.writeInt(0);
                                                                                    }
                                                                                    proxy.A00.transact(31, data, reply, 0);
                                                                                    reply.readException();
                                                                                } finally {
                                                                                    reply.recycle();
                                                                                    data.recycle();
                                                                                }
                                                                                return;
                                                                            }
                                                                            // MapBundleMessage writes the map first, then the
                                                                            // optional bundle, as code 15. The map's keys and
                                                                            // values must be types writeValue can marshal.
                                                                            final MapBundleMessage mapBundleMessage = (MapBundleMessage) this;
                                                                            final Map map = mapBundleMessage.map;
                                                                            final Bundle bundle = mapBundleMessage.bundle;
                                                                            final Parcel data = Parcel.obtain();
                                                                            final Parcel reply = Parcel.obtain();
                                                                            try {
                                                                                data.writeInterfaceToken("com.facebook.browser.lite.ipc.BrowserLiteCallback");
                                                                                data.writeMap(map);
                                                                                if (bundle != null) {
                                                                                    data.writeInt(1);
                                                                                    bundle.writeToParcel(data, 0);
                                                                                } else {
                                                                                    data.writeInt(0);
                                                                                }
                                                                                proxy.A00.transact(15, data, reply, 0);
                                                                                reply.readException();
                                                                            } finally {
                                                                                reply.recycle();
                                                                                data.recycle();
                                                                            }
                                                                            return;
                                                                        }
                                                                        // JsBridgeCallMessage sends the call as an optional
                                                                        // Parcelable and the callback as a live binder, as
                                                                        // code 20.
                                                                        final JsBridgeCallMessage jsBridgeCallMessage = (JsBridgeCallMessage) this;
                                                                        final BrowserLiteJSBridgeCall call = jsBridgeCallMessage.call;
                                                                        final BrowserLiteJSBridgeCallback callback = jsBridgeCallMessage.callback;
                                                                        final Parcel data = Parcel.obtain();
                                                                        final Parcel reply = Parcel.obtain();
                                                                        try {
                                                                            data.writeInterfaceToken("com.facebook.browser.lite.ipc.BrowserLiteCallback");
                                                                            // A null call writes only the 0 marker, so the
                                                                            // receiver gets a null call but still reads the
                                                                            // binder that follows.
                                                                            if (call != null) {
                                                                                data.writeInt(1);
                                                                                call.writeToParcel(data, 0);
                                                                            } else {
                                                                                data.writeInt(0);
                                                                            }
                                                                            // writeStrongBinder passes an object reference, not
                                                                            // a copy, so the receiver gets a proxy through which
                                                                            // it can call back into this process. A null
                                                                            // callback writes a null binder, which the receiver
                                                                            // reads back as null.
                                                                            data.writeStrongBinder(callback != null ? callback.asBinder() : null);
                                                                            proxy.A00.transact(20, data, reply, 0);
                                                                            reply.readException();
                                                                        } finally {
                                                                            reply.recycle();
                                                                            data.recycle();
                                                                        }
                                                                        return;
                                                                    }
                                                                    // DismissMessage first hands its target to
                                                                    // CallbackHelper.dismiss, then sends code 21 with no
                                                                    // arguments. Because the local call comes first, it
                                                                    // has already run if the transaction later fails,
                                                                    // and if it throws, the transaction is never sent.
                                                                    CallbackHelper.dismiss(((DismissMessage) this).target);
                                                                    final Parcel data = Parcel.obtain();
                                                                    final Parcel reply = Parcel.obtain();
                                                                    try {
                                                                        data.writeInterfaceToken("com.facebook.browser.lite.ipc.BrowserLiteCallback");
                                                                        proxy.A00.transact(21, data, reply, 0);
                                                                        reply.readException();
                                                                    } finally {
                                                                        reply.recycle();
                                                                        data.recycle();
                                                                    }
                                                                    return;
                                                                }
                                                                // StringListMessage sends a name, then a list, as
                                                                // code 22.
                                                                final StringListMessage stringListMessage = (StringListMessage) this;
                                                                final String name = stringListMessage.name;
                                                                final List values = stringListMessage.values;
                                                                final Parcel data = Parcel.obtain();
                                                                final Parcel reply = Parcel.obtain();
                                                                try {
                                                                    data.writeInterfaceToken("com.facebook.browser.lite.ipc.BrowserLiteCallback");
                                                                    data.writeString(name);
                                                                    // writeList writes the size, then each element
                                                                    // through writeValue, so every element must be a
                                                                    // type Parcel can marshal.
                                                                    data.writeList(values);
                                                                    proxy.A00.transact(22, data, reply, 0);
                                                                    reply.readException();
                                                                } finally {
                                                                    reply.recycle();
                                                                    data.recycle();
                                                                }
                                                                return;
                                                            }
                                                            // Reached only when this is a LongArrayFlagMessage,
                                                            // which has no fields. The transaction carries
                                                            // nothing but the interface token, as code 33.
                                                            final Parcel data = Parcel.obtain();
                                                            final Parcel reply = Parcel.obtain();
                                                            try {
                                                                data.writeInterfaceToken("com.facebook.browser.lite.ipc.BrowserLiteCallback");
                                                                proxy.A00.transact(33, data, reply, 0);
                                                                reply.readException();
                                                            } finally {
                                                                reply.recycle();
                                                                data.recycle();
                                                            }
                                                            return;
                                                        }
                                                        // StringMessage sends one possibly null string as
                                                        // code 36.
                                                        final StringMessage stringMessage = (StringMessage) this;
                                                        final String value = stringMessage.value;
                                                        final Parcel data = Parcel.obtain();
                                                        final Parcel reply = Parcel.obtain();
                                                        try {
                                                            data.writeInterfaceToken("com.facebook.browser.lite.ipc.BrowserLiteCallback");
                                                            data.writeString(value);
                                                            proxy.A00.transact(36, data, reply, 0);
                                                            reply.readException();
                                                        } finally {
                                                            reply.recycle();
                                                            data.recycle();
                                                        }
                                                        return;
                                                    }
                                                    // StringMapMessage sends the name, then the map, as
                                                    // code 37.
                                                    final StringMapMessage stringMapMessage = (StringMapMessage) this;
                                                    final String name = stringMapMessage.name;
                                                    final Map values = stringMapMessage.values;
                                                    final Parcel data = Parcel.obtain();
                                                    final Parcel reply = Parcel.obtain();
                                                    try {
                                                        data.writeInterfaceToken("com.facebook.browser.lite.ipc.BrowserLiteCallback");
                                                        data.writeString(name);
                                                        data.writeMap(values);
                                                        proxy.A00.transact(37, data, reply, 0);
                                                        reply.readException();
                                                    } finally {
                                                        reply.recycle();
                                                        data.recycle();
                                                    }
                                                    return;
                                                }
                                                // StringMapSetMessage has the same layout as
                                                // StringMapMessage and differs only in code 38. The
                                                // two have to stay separate types because the
                                                // instanceof tests are what pick the code.
                                                final StringMapSetMessage stringMapSetMessage = (StringMapSetMessage) this;
                                                final String name = stringMapSetMessage.name;
                                                final Map values = stringMapSetMessage.values;
                                                final Parcel data = Parcel.obtain();
                                                final Parcel reply = Parcel.obtain();
                                                try {
                                                    data.writeInterfaceToken("com.facebook.browser.lite.ipc.BrowserLiteCallback");
                                                    data.writeString(name);
                                                    data.writeMap(values);
                                                    proxy.A00.transact(38, data, reply, 0);
                                                    reply.readException();
                                                } finally {
                                                    reply.recycle();
                                                    data.recycle();
                                                }
                                                return;
                                            }
                                            // Reached when this is a NoopMessage: the parcel holds
                                            // only the token and goes out as code 39. The call is
                                            // still made and still blocks until the remote side
                                            // returns.
                                            final Parcel data = Parcel.obtain();
                                            final Parcel reply = Parcel.obtain();
                                            try {
                                                data.writeInterfaceToken("com.facebook.browser.lite.ipc.BrowserLiteCallback");
                                                proxy.A00.transact(39, data, reply, 0);
                                                reply.readException();
                                            } finally {
                                                reply.recycle();
                                                data.recycle();
                                            }
                                            return;
                                        }
                                        // NameMessage sends a single string as code 40.
                                        final NameMessage nameMessage = (NameMessage) this;
                                        final String name = nameMessage.name;
                                        final Parcel data = Parcel.obtain();
                                        final Parcel reply = Parcel.obtain();
                                        try {
                                            data.writeInterfaceToken("com.facebook.browser.lite.ipc.BrowserLiteCallback");
                                            data.writeString(name);
                                            proxy.A00.transact(40, data, reply, 0);
                                            reply.readException();
                                        } finally {
                                            reply.recycle();
                                            data.recycle();
                                        }
                                        return;
                                    }
                                    // NamedBundleMessage sends the name, then the optional bundle,
                                    // as code 41.
                                    final NamedBundleMessage namedBundleMessage = (NamedBundleMessage) this;
                                    final String name = namedBundleMessage.name;
                                    final Bundle bundle = namedBundleMessage.bundle;
                                    final Parcel data = Parcel.obtain();
                                    final Parcel reply = Parcel.obtain();
                                    try {
                                        data.writeInterfaceToken("com.facebook.browser.lite.ipc.BrowserLiteCallback");
                                        data.writeString(name);
                                        if (bundle != null) {
                                            data.writeInt(1);
                                            bundle.writeToParcel(data, 0);
                                        } else {
                                            data.writeInt(0);
                                        }
                                        proxy.A00.transact(41, data, reply, 0);
                                        reply.readException();
                                    } finally {
                                        reply.recycle();
                                        data.recycle();
                                    }
                                    return;
                                }
                                // StringBundleEventMessage sends the name, then the optional
                                // bundle, as code 5.
                                final StringBundleEventMessage stringBundleEventMessage = (StringBundleEventMessage) this;
                                final String name = stringBundleEventMessage.name;
                                final Bundle bundle = stringBundleEventMessage.bundle;
                                final Parcel data = Parcel.obtain();
                                final Parcel reply = Parcel.obtain();
                                try {
                                    data.writeInterfaceToken("com.facebook.browser.lite.ipc.BrowserLiteCallback");
                                    data.writeString(name);
                                    if (bundle != null) {
                                        data.writeInt(1);
                                        bundle.writeToParcel(data, 0);
                                    } else {
                                        data.writeInt(0);
                                    }
                                    proxy.A00.transact(5, data, reply, 0);
                                    reply.readException();
                                } finally {
                                    reply.recycle();
                                    data.recycle();
                                }
                                return;
                            }
                            // StringBundleStateMessage has the same layout as the previous branch
                            // and differs only in code 6.
                            final StringBundleStateMessage stringBundleStateMessage = (StringBundleStateMessage) this;
                            final String name = stringBundleStateMessage.name;
                            final Bundle bundle = stringBundleStateMessage.bundle;
                            final Parcel data = Parcel.obtain();
                            final Parcel reply = Parcel.obtain();
                            try {
                                data.writeInterfaceToken("com.facebook.browser.lite.ipc.BrowserLiteCallback");
                                data.writeString(name);
                                if (bundle != null) {
                                    data.writeInt(1);
                                    bundle.writeToParcel(data, 0);
                                } else {
                                    data.writeInt(0);
                                }
                                proxy.A00.transact(6, data, reply, 0);
                                reply.readException();
                            } finally {
                                reply.recycle();
                                data.recycle();
                            }
                            return;
                        }
                        // The long array is not part of the parcel. When it is non-empty, it is
                        // first passed to the proxy's A03 method, and then a separate code 7
                        // transaction carries the name and flag. A null array throws
                        // NullPointerException at the length check, before any parcel is obtained.
                        final NamedLongArrayFlagMessage namedLongArrayFlagMessage = (NamedLongArrayFlagMessage) this;
                        final String name = namedLongArrayFlagMessage.name;
                        final boolean flag = namedLongArrayFlagMessage.flag;
                        long[] values = namedLongArrayFlagMessage.values;
                        // Example: an empty array skips A03 and only the transaction is sent. An
                        // array of three values calls A03 once with all three, then sends the
                        // transaction.
                        if (values.length > 0) {
                            proxy.A03(values);
                        }
                        final Parcel data = Parcel.obtain();
                        final Parcel reply = Parcel.obtain();
                        try {
                            data.writeInterfaceToken("com.facebook.browser.lite.ipc.BrowserLiteCallback");
                            data.writeString(name);
                            // The flag is encoded as 1 or 0, the same boolean convention the other
                            // branches use.
                            if (flag) {
                                data.writeInt(1);
                            } else {
                                data.writeInt(0);
                            }
                            proxy.A00.transact(7, data, reply, 0);
                            reply.readException();
                        } finally {
                            reply.recycle();
                            data.recycle();
                        }
                        return;
                    }
                    // TwoStringBundleMessage sends the first string, the second string, then the
                    // optional bundle, as code 9.
                    final TwoStringBundleMessage twoStringBundleMessage = (TwoStringBundleMessage) this;
                    final String firstValue = twoStringBundleMessage.firstValue;
                    final String secondValue = twoStringBundleMessage.secondValue;
                    final Bundle bundle = twoStringBundleMessage.bundle;
                    final Parcel data = Parcel.obtain();
                    final Parcel reply = Parcel.obtain();
                    try {
                        data.writeInterfaceToken("com.facebook.browser.lite.ipc.BrowserLiteCallback");
                        data.writeString(firstValue);
                        data.writeString(secondValue);
                        if (bundle != null) {
                            data.writeInt(1);
                            bundle.writeToParcel(data, 0);
                        } else {
                            data.writeInt(0);
                        }
                        proxy.A00.transact(9, data, reply, 0);
                        reply.readException();
                    } finally {
                        reply.recycle();
                        data.recycle();
                    }
                    return;
                }
                // The last handler, reached when this is a StringBundleIntLongMessage. Unlike the
                // others, it falls off the end of the method instead of returning.
                final StringBundleIntLongMessage stringBundleIntLongMessage = (StringBundleIntLongMessage) this;
                final String name = stringBundleIntLongMessage.name;
                final Bundle bundle = stringBundleIntLongMessage.bundle;
                final int code = stringBundleIntLongMessage.code;
                final long timestamp = stringBundleIntLongMessage.timestamp;
                final Parcel data = Parcel.obtain();
                final Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.facebook.browser.lite.ipc.BrowserLiteCallback");
                    data.writeString(name);
                    if (bundle != null) {
                        data.writeInt(1);
                        bundle.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    // Code and timestamp come after the bundle, so the receiver has to read the
                    // bundle, or only the 0 marker, first. For example, with a null bundle the
                    // bytes after the name are 0, then the code, then the timestamp.
                    data.writeInt(code);
                    data.writeLong(timestamp);
                    proxy.A00.transact(10, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        } catch (RemoteException e) {
            // sneakyThrow never returns; the throw keyword only tells the compiler this path ends.
            // The original RemoteException propagates, so callers receive it even though dispatch
            // declares nothing.
            throw sneakyThrow(e);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        // The cast to T is unchecked and erased at runtime, so it never fails. At the call site T
        // is inferred as RuntimeException, which is why no throws clause is needed there.
        throw (T) thrown;
    }
}
