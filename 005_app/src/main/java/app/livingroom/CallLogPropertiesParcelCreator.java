/*
 * Rebuilds a MessengerCallLogProperties from an Android Parcel by reading five strings, a boolean,
 * a long and an optional Base64 string in a fixed order, then decoding that string into a nested
 * CallLogPropertiesThrift tree. The decoding is one inline pass over a binary Thrift protocol. At
 * each struct level a loop reads field headers, dispatches on field ID and wire type, stores
 * matching values in local nullable slots, skips everything else, and builds the struct object
 * when the end marker arrives. Labeled blocks give every top-level field one of three exits: done,
 * skip the value, or throw for negative-size lists and maps. Failures of the two caught exception
 * types are logged and leave the Thrift part null, and a null or empty first string makes the
 * whole result null.
 */
package app.livingroom;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Base64;

import com.facebook.messaging.model.messages.MessengerCallLogProperties;
import com.facebook.redex.PCreatorEmptyBase;
import com.google.common.base.Strings;

import java.io.ByteArrayInputStream;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * Creator that the Android framework calls through the Parcelable contract to rebuild
 * MessengerCallLogProperties objects and arrays of them. It declares no fields of its own, so
 * every call works only on its own locals and the Parcel it is given.
 */
public final class CallLogPropertiesParcelCreator extends PCreatorEmptyBase implements Parcelable.Creator {
    /**
     * Supplies the typed array the Parcel framework asks for when it reads a list or array of
     * these objects. The component type is MessengerCallLogProperties rather than Object, so
     * callers can cast the result to MessengerCallLogProperties[] without an ArrayStoreException
     * later. A negative i makes the allocation throw NegativeArraySizeException.
     */
    @Override // android.os.Parcelable$Creator
    public final Object[] newArray(int i) {
        // Every slot starts as null under Java array rules, and nothing is filled in here.
        return new MessengerCallLogProperties[i];
    }

    /**
     * Reads one object in the exact order its values were written, decodes the embedded Thrift
     * payload, and returns null instead of an object when the first string is null or empty. Every
     * parcel read happens before that check, so the Parcel cursor moves past all eight values even
     * on the null path, and the next object in the same parcel still starts at the right place.
     */
    @Override // android.os.Parcelable$Creator
    public final Object createFromParcel(Parcel parcel) {
        // Parcel values carry no tags, so these eight reads must keep the same order, count and
        // types as the writer's writes. Swapping two readString calls would silently swap those
        // fields, and dropping one would shift every later value, including the Base64 payload.
        String first = parcel.readString();
        String second = parcel.readString();
        String third = parcel.readString();
        String fourth = parcel.readString();
        String fifth = parcel.readString();
        // The boolean is read through ParcelUtil, not a Parcel method, so its encoding is whatever
        // that helper expects. Any change to how the writer stores this flag must match it.
        boolean flag = ParcelUtil.readBoolean(parcel);
        // Only its position ties this long to the seventh constructor argument below; it sits
        // between the flag and the encoded string.
        long readLong = parcel.readLong();
        // Last value in the parcel: the serialized Thrift struct as Base64 text. It may be null or
        // empty, and then no structured properties are decoded.
        String encoded = parcel.readString();
        // Assigned only after the whole top-level struct has been read and validated, so a partly
        // parsed tree never reaches the constructor; every failure leaves it null.
        CallLogPropertiesThrift callLogPropertiesThrift = null;
        // Decode the Base64 Thrift struct; on failure it is logged and left null
        decode: {
            // When the payload is absent, all decoding and logging is skipped, and the object is
            // built with a null Thrift part.
            if (!StringUtil.isNullOrEmpty(encoded)) {
                // A new factory is made on every call, so no protocol state carries over between
                // createFromParcel invocations.
                ProtocolFactory protocolFactory = new BinaryProtocolFactory();
                // exception, logClass and message are set only in the catch clauses. The success
                // path leaves through break decode and never reaches the log call, which is how
                // Java's definite-assignment check accepts these locals without initial values.
                Exception exception;
                Class<MessengerCallLogProperties> logClass;
                String message;
                try {
                    // Flag 0 is Base64.DEFAULT. Malformed Base64 makes decode throw
                    // IllegalArgumentException, which lands in the first catch clause and is
                    // logged with the decode message.
                    byte[] bytes = Base64.decode(encoded, 0);
                    // The payload is already fully in memory. The protocol reads it sequentially
                    // through the stream transport, and every nested level below shares this one
                    // cursor, so each level must consume exactly its own bytes or the next header
                    // is misread.
                    ProtocolWriter protocol = protocolFactory.getProtocol(new StreamTransport(new ByteArrayInputStream(bytes)));
                    // Opens the top-level struct; the readStructEnd call on the end marker
                    // balances it.
                    protocol.readStructBegin();
                    // One nullable slot per recognized top-level field. A field missing from the
                    // payload stays null in the constructed struct. A repeated scalar field
                    // overwrites the earlier value, and a repeated list or map field allocates a
                    // fresh collection that replaces the earlier one.
                    HashMap extras = null;
                    Integer propertiesField6 = null;
                    ArrayList entries = null;
                    Long propertiesField4 = null;
                    String propertiesField2 = null;
                    CallLogThreadInfo threadInfo = null;
                    // Each pass handles exactly one field header. The loop leaves only through
                    // break decode on the end marker or through a thrown exception.
                    while (true) {
                        // readFieldBegin yields the field's ID and wire type code. The type is
                        // copied into a local because every branch below tests it before choosing
                        // a read call.
                        FieldDescriptor field = protocol.readFieldBegin();
                        byte type = field.type;
                        // Type code 0 marks the end of a struct's field list. It is the only case
                        // that calls readStructEnd instead of reading a value, and no readFieldEnd
                        // follows it.
                        if (type == 0) {
                            protocol.readStructEnd();
                            // Arguments are in ascending field-ID order 1, 2, 4, 5, 6, 7, unlike
                            // the declaration order of the slots above. There is no slot for ID 3.
                            CallLogPropertiesThrift parsed = new CallLogPropertiesThrift(threadInfo, propertiesField2,
                                    propertiesField4, entries, propertiesField6, extras);
                            // Validation runs before the assignment. If it throws one of the
                            // caught exception types, callLogPropertiesThrift stays null and the
                            // failure is logged.
                            CallLogPropertiesThrift.validate(parsed);
                            callLogPropertiesThrift = parsed;
                            // Leaving the labeled block skips the catch handling and the log call,
                            // and execution continues at the first-string check.
                            break decode;
                        }
                        // Three exits come from these labeled blocks. break fieldDone goes
                        // straight to readFieldEnd after a value has been fully read. break
                        // skipField first lets ProtocolUtil.skip consume the value and then
                        // reaches readFieldEnd. break fields reaches the throw of unsupported for
                        // lists or maps with a negative size.
                        fieldDone: {
                            skipField: {
                                // Set only just before a break fields or a break out of a
                                // negative-size loop. Every path that reaches the throw sets it
                                // first, which satisfies definite assignment without an
                                // initializer.
                                EncodeException unsupported;
                                // Unknown IDs and known IDs with an unexpected type both end in
                                // break skipField. The stream stays aligned, and the slot stays
                                // null instead of its bytes being read with the wrong decoder.
                                fields: switch (field.id) {
                                    case 1:
                                        // Field 1 holds the nested thread-info struct. It is read
                                        // only when the type is 12, the same code the other struct
                                        // fields test before calling readStructBegin.
                                        if (type == 12) {
                                            // Thread-info IDs run from 1 to 13 without 11. There
                                            // is no slot or case for 11, so such a field is
                                            // skipped through the default branch.
                                            CallLogPeer peer = null;
                                            String threadField2 = null;
                                            Long threadField3 = null;
                                            Long threadField4 = null;
                                            Long threadField5 = null;
                                            Boolean threadField6 = null;
                                            String threadField7 = null;
                                            ArrayList threadField8 = null;
                                            Integer threadField9 = null;
                                            Boolean threadField10 = null;
                                            String threadField12 = null;
                                            String threadField13 = null;
                                            // Nested structs share the same protocol cursor. This
                                            // begin must be matched by the readStructEnd on the
                                            // nested end marker, or the outer loop would misread
                                            // its next header.
                                            protocol.readStructBegin();
                                            while (true) {
                                                FieldDescriptor threadField = protocol.readFieldBegin();
                                                byte threadType = threadField.type;
                                                // On the nested end marker the thread info is built
                                                // and validated. break fieldDone then leaves this
                                                // inner loop and the outer switch together and lands
                                                // on the outer readFieldEnd for field 1.
                                                if (threadType == 0) {
                                                    protocol.readStructEnd();
                                                    // Arguments follow ascending thread field IDs: the
                                                    // peer as 1, then 2 through 10, 12 and 13.
                                                    threadInfo = new CallLogThreadInfo(peer, threadField2, threadField3,
                                                            threadField4, threadField5, threadField6, threadField7,
                                                            threadField8, threadField9, threadField10, threadField12,
                                                            threadField13);
                                                    CallLogThreadInfo.validate(threadInfo);
                                                    break fieldDone;
                                                }
                                                // Same dispatch pattern as the outer level but with
                                                // plain breaks: each case either reads its value or
                                                // calls ProtocolUtil.skip, and readFieldEnd follows.
                                                switch (threadField.id) {
                                                    case 1:
                                                        // The peer is a third nesting level with two 64-bit
                                                        // slots. It is read depth-first, inside the
                                                        // thread-info struct, before the thread-info loop
                                                        // moves on to its next field.
                                                        if (threadType == 12) {
                                                            protocol.readStructBegin();
                                                            // The slots are declared in reverse order, but
                                                            // CallLogPeer receives field 1 first and field 2
                                                            // second.
                                                            Long peerField2 = null;
                                                            Long peerField1 = null;
                                                            while (true) {
                                                                FieldDescriptor peerField = protocol.readFieldBegin();
                                                                byte peerType = peerField.type;
                                                                // An end marker inside the peer closes only the peer
                                                                // struct; the thread-info loop keeps reading
                                                                // afterwards.
                                                                if (peerType == 0) {
                                                                    protocol.readStructEnd();
                                                                    peer = new CallLogPeer(peerField1, peerField2);
                                                                    // This break leaves only the peer loop. The break
                                                                    // after the loop then leaves the thread-info switch,
                                                                    // and readFieldEnd follows.
                                                                    break;
                                                                }
                                                                switch (peerField.id) {
                                                                    case 1:
                                                                        // Type 10 is paired with readI64 at every level. A
                                                                        // peer field 1 sent with another type is skipped,
                                                                        // and peerField1 stays null.
                                                                        if (peerType == 10) {
                                                                            peerField1 = protocol.readI64();
                                                                            break;
                                                                        }
                                                                        // A type mismatch skips the value instead of reading
                                                                        // it. For example, a field 1 sent as a string is
                                                                        // consumed whole, and the peer gets a null first
                                                                        // value.
                                                                        ProtocolUtil.skip(protocol, peerType);
                                                                        break;
                                                                    case 2:
                                                                        if (peerType == 10) {
                                                                            peerField2 = protocol.readI64();
                                                                            break;
                                                                        }
                                                                        ProtocolUtil.skip(protocol, peerType);
                                                                        break;
                                                                    default:
                                                                        // Peer IDs other than 1 and 2 are consumed and
                                                                        // ignored, so an unfamiliar field does not break the
                                                                        // peer loop.
                                                                        ProtocolUtil.skip(protocol, peerType);
                                                                        break;
                                                                }
                                                                // Closes each non-terminal peer field, balancing the
                                                                // readFieldBegin at the top of the peer loop.
                                                                protocol.readFieldEnd();
                                                            }
                                                            // Leaves thread case 1 after a successful peer read,
                                                            // so the skip below runs only when the type is not
                                                            // 12.
                                                            break;
                                                        }
                                                        ProtocolUtil.skip(protocol, threadType);
                                                        break;
                                                    case 2:
                                                        // Type 11 pairs with readString here. The media
                                                        // struct pairs the same code with readBinary, so
                                                        // both use one wire type and differ only in how the
                                                        // bytes are returned.
                                                        if (threadType == 11) {
                                                            threadField2 = protocol.readString();
                                                            break;
                                                        }
                                                        ProtocolUtil.skip(protocol, threadType);
                                                        break;
                                                    case 3:
                                                        // IDs 3 to 5 are all 64-bit values read into Long
                                                        // slots; each mismatch is skipped on its own without
                                                        // affecting the others.
                                                        if (threadType == 10) {
                                                            threadField3 = protocol.readI64();
                                                            break;
                                                        }
                                                        ProtocolUtil.skip(protocol, threadType);
                                                        break;
                                                    case 4:
                                                        if (threadType == 10) {
                                                            threadField4 = protocol.readI64();
                                                            break;
                                                        }
                                                        ProtocolUtil.skip(protocol, threadType);
                                                        break;
                                                    case 5:
                                                        if (threadType == 10) {
                                                            threadField5 = protocol.readI64();
                                                            break;
                                                        }
                                                        ProtocolUtil.skip(protocol, threadType);
                                                        break;
                                                    case 6:
                                                        // Type 2 pairs with readBool for every boolean slot
                                                        // in this method, producing a Boolean that stays
                                                        // null when the field is absent.
                                                        if (threadType == 2) {
                                                            threadField6 = protocol.readBool();
                                                            break;
                                                        }
                                                        ProtocolUtil.skip(protocol, threadType);
                                                        break;
                                                    case 7:
                                                        if (threadType == 11) {
                                                            threadField7 = protocol.readString();
                                                            break;
                                                        }
                                                        ProtocolUtil.skip(protocol, threadType);
                                                        break;
                                                    case 8:
                                                        // Field 8 is a list of strings. Type 15 is the list
                                                        // code tested by both list fields in this method.
                                                        if (threadType == 15) {
                                                            ListHeader listHeader = protocol.readListBegin();
                                                            // The capacity is clamped at zero because ArrayList
                                                            // throws IllegalArgumentException for a negative
                                                            // capacity. The loop below then reports a negative
                                                            // size as EncodeException, which is logged as a
                                                            // deserialize failure. A size of 3 preallocates
                                                            // three slots; a size of -1 allocates zero and
                                                            // throws on the first check.
                                                            threadField8 = new ArrayList(Math.max(0, listHeader.size));
                                                            int index = 0;
                                                            while (true) {
                                                                // The size is read again on each pass but never
                                                                // changes, so the negative check fires on the first
                                                                // iteration or not at all.
                                                                int size = listHeader.size;
                                                                if (size < 0) {
                                                                    unsupported = new EncodeException("Peeking into a list not supported, likely because it's sized");
                                                                    // break fields leaves this list loop, the
                                                                    // thread-info loop and the outer switch at once and
                                                                    // reaches the throw of unsupported.
                                                                    break fields;
                                                                }
                                                                // Exactly size elements are read. With size 0 the
                                                                // loop ends right away after readListEnd, which
                                                                // leaves an empty, non-null list.
                                                                if (index >= size) {
                                                                    protocol.readListEnd();
                                                                    break;
                                                                }
                                                                // Elements are added in stream order, so the list
                                                                // keeps the writer's ordering, and duplicate strings
                                                                // are kept.
                                                                threadField8.add(protocol.readString());
                                                                index++;
                                                            }
                                                            break;
                                                        }
                                                        ProtocolUtil.skip(protocol, threadType);
                                                        break;
                                                    case 9:
                                                        // Type 8 pairs with readI32, giving Integer slots
                                                        // that stay null when the field is absent.
                                                        if (threadType == 8) {
                                                            threadField9 = protocol.readI32();
                                                            break;
                                                        }
                                                        ProtocolUtil.skip(protocol, threadType);
                                                        break;
                                                    case 10:
                                                        if (threadType == 2) {
                                                            threadField10 = protocol.readBool();
                                                            break;
                                                        }
                                                        ProtocolUtil.skip(protocol, threadType);
                                                        break;
                                                    // IDs jump from 10 to 12 here. An incoming field 11
                                                    // falls to default and is skipped.
                                                    case 12:
                                                        if (threadType == 11) {
                                                            threadField12 = protocol.readString();
                                                            break;
                                                        }
                                                        ProtocolUtil.skip(protocol, threadType);
                                                        break;
                                                    case 13:
                                                        if (threadType == 11) {
                                                            threadField13 = protocol.readString();
                                                            break;
                                                        }
                                                        ProtocolUtil.skip(protocol, threadType);
                                                        break;
                                                    default:
                                                        // Unrecognized thread-info IDs are consumed by type,
                                                        // so a payload that carries extra fields still
                                                        // parses.
                                                        ProtocolUtil.skip(protocol, threadType);
                                                        break;
                                                }
                                                // Closes each non-terminal thread-info field,
                                                // balancing the readFieldBegin at the top of this
                                                // loop.
                                                protocol.readFieldEnd();
                                            }
                                        }
                                        // Reached only when field 1 is not a struct, because the
                                        // struct path leaves through break fieldDone, break fields
                                        // or an exception.
                                        break skipField;
                                    case 2:
                                        // Top-level field 2 is a string. A match reads it and ends
                                        // the field; a mismatch falls to skipField.
                                        if (type == 11) {
                                            propertiesField2 = protocol.readString();
                                            break fieldDone;
                                        }
                                        break skipField;
                                    case 4:
                                        // Field 4 is a 64-bit value read with readI64 into a Long.
                                        if (type == 10) {
                                            propertiesField4 = protocol.readI64();
                                            break fieldDone;
                                        }
                                        break skipField;
                                    case 5:
                                        // Field 5 is the list of call-log entries. Each entry is a
                                        // struct read inline with the same nested-loop pattern,
                                        // with no check of the element type in the list header.
                                        if (type == 15) {
                                            ListHeader listHeader = protocol.readListBegin();
                                            // Same zero clamp as the thread-info list: a size of 2
                                            // preallocates two slots, and a negative size
                                            // allocates none before the loop throws.
                                            entries = new ArrayList(Math.max(0, listHeader.size));
                                            int index = 0;
                                            while (true) {
                                                int size = listHeader.size;
                                                // Unlike most nested negative-size branches, this
                                                // one uses a plain break, which leaves only the
                                                // entry-list loop. The break after that loop then
                                                // exits the switch and reaches the throw.
                                                if (size < 0) {
                                                    unsupported = new EncodeException("Peeking into a list not supported, likely because it's sized");
                                                    break;
                                                }
                                                // Once every entry is read, break fieldDone skips
                                                // the break after the loop and ends the field
                                                // normally.
                                                if (index >= size) {
                                                    protocol.readListEnd();
                                                    break fieldDone;
                                                }
                                                // The per-entry slots are declared again on each
                                                // iteration, so one entry's values never carry into
                                                // the next.
                                                String entryField1 = null;
                                                String entryField2 = null;
                                                String entryField3 = null;
                                                Long entryField4 = null;
                                                Long entryField5 = null;
                                                CallLogCallee callee = null;
                                                String entryField7 = null;
                                                CallLogMedia media = null;
                                                CallLogMetrics metrics = null;
                                                CallLogStatus status = null;
                                                HashMap entryField13 = null;
                                                // Every list element is read as a struct, so the
                                                // entry's begin and end calls must balance before
                                                // the next element starts.
                                                protocol.readStructBegin();
                                                while (true) {
                                                    FieldDescriptor entryField = protocol.readFieldBegin();
                                                    byte entryType = entryField.type;
                                                    // The entry is appended, and the index advanced,
                                                    // only when its end marker is seen. An exception
                                                    // partway through an entry aborts the whole decode.
                                                    if (entryType == 0) {
                                                        protocol.readStructEnd();
                                                        // Arguments follow ascending entry IDs: 1 to 5, the
                                                        // callee as 6, 7, media as 10, metrics as 11, status
                                                        // as 12, and the map as 13.
                                                        entries.add(new CallLogEntry(entryField1, entryField2, entryField3,
                                                                entryField4, entryField5, callee, entryField7, media, metrics,
                                                                status, entryField13));
                                                        // Incrementing only after a complete entry is what
                                                        // moves the list loop toward its size bound. The
                                                        // break then returns to the list loop for the next
                                                        // entry.
                                                        index++;
                                                        break;
                                                    }
                                                    // Entry IDs 8 and 9 have no case and are skipped by
                                                    // the default branch.
                                                    switch (entryField.id) {
                                                        case 1:
                                                            if (entryType == 11) {
                                                                entryField1 = protocol.readString();
                                                                break;
                                                            }
                                                            ProtocolUtil.skip(protocol, entryType);
                                                            break;
                                                        case 2:
                                                            if (entryType == 11) {
                                                                entryField2 = protocol.readString();
                                                                break;
                                                            }
                                                            ProtocolUtil.skip(protocol, entryType);
                                                            break;
                                                        case 3:
                                                            if (entryType == 11) {
                                                                entryField3 = protocol.readString();
                                                                break;
                                                            }
                                                            ProtocolUtil.skip(protocol, entryType);
                                                            break;
                                                        case 4:
                                                            // IDs 4 and 5 are 64-bit values; a mismatch on one
                                                            // leaves only that slot null.
                                                            if (entryType == 10) {
                                                                entryField4 = protocol.readI64();
                                                                break;
                                                            }
                                                            ProtocolUtil.skip(protocol, entryType);
                                                            break;
                                                        case 5:
                                                            if (entryType == 10) {
                                                                entryField5 = protocol.readI64();
                                                                break;
                                                            }
                                                            ProtocolUtil.skip(protocol, entryType);
                                                            break;
                                                        case 6:
                                                            // Field 6 is the callee struct. It contains its own
                                                            // 64-bit map and a nested flags struct.
                                                            if (entryType == 12) {
                                                                Long calleeField1 = null;
                                                                String calleeField2 = null;
                                                                String calleeField3 = null;
                                                                String calleeField4 = null;
                                                                String calleeField5 = null;
                                                                Long calleeField6 = null;
                                                                HashMap calleeField7 = null;
                                                                CallLogFlags callLogFlags = null;
                                                                Integer calleeField9 = null;
                                                                String calleeField10 = null;
                                                                Long calleeField11 = null;
                                                                // Opens the callee level; the callee end marker
                                                                // below closes it before the entry loop continues.
                                                                protocol.readStructBegin();
                                                                while (true) {
                                                                    FieldDescriptor calleeField = protocol.readFieldBegin();
                                                                    byte calleeType = calleeField.type;
                                                                    if (calleeType == 0) {
                                                                        protocol.readStructEnd();
                                                                        // Arguments follow ascending callee IDs: 1 to 7,
                                                                        // flags as 8, then 9 to 11.
                                                                        callee = new CallLogCallee(calleeField1, calleeField2,
                                                                                calleeField3, calleeField4, calleeField5,
                                                                                calleeField6, calleeField7, callLogFlags,
                                                                                calleeField9, calleeField10, calleeField11);
                                                                        // The callee is validated as soon as it is built. If
                                                                        // validate throws a caught exception type, the whole
                                                                        // payload is abandoned, not just this entry.
                                                                        CallLogCallee.validate(callee);
                                                                        break;
                                                                    }
                                                                    switch (calleeField.id) {
                                                                        case 1:
                                                                            if (calleeType == 10) {
                                                                                calleeField1 = protocol.readI64();
                                                                                break;
                                                                            }
                                                                            ProtocolUtil.skip(protocol, calleeType);
                                                                            break;
                                                                        case 2:
                                                                            if (calleeType == 11) {
                                                                                calleeField2 = protocol.readString();
                                                                                break;
                                                                            }
                                                                            ProtocolUtil.skip(protocol, calleeType);
                                                                            break;
                                                                        case 3:
                                                                            if (calleeType == 11) {
                                                                                calleeField3 = protocol.readString();
                                                                                break;
                                                                            }
                                                                            ProtocolUtil.skip(protocol, calleeType);
                                                                            break;
                                                                        case 4:
                                                                            if (calleeType == 11) {
                                                                                calleeField4 = protocol.readString();
                                                                                break;
                                                                            }
                                                                            ProtocolUtil.skip(protocol, calleeType);
                                                                            break;
                                                                        case 5:
                                                                            if (calleeType == 11) {
                                                                                calleeField5 = protocol.readString();
                                                                                break;
                                                                            }
                                                                            ProtocolUtil.skip(protocol, calleeType);
                                                                            break;
                                                                        case 6:
                                                                            if (calleeType == 10) {
                                                                                calleeField6 = protocol.readI64();
                                                                                break;
                                                                            }
                                                                            ProtocolUtil.skip(protocol, calleeType);
                                                                            break;
                                                                        case 7:
                                                                            // Field 7 is a map of 64-bit keys to 64-bit values.
                                                                            // Type 13 is the map code tested by every map branch
                                                                            // in this method.
                                                                            if (calleeType == 13) {
                                                                                MapMetadata mapMetadata = protocol.readMapBegin();
                                                                                // The initial capacity is twice the announced entry
                                                                                // count, so with HashMap's default 0.75 load factor
                                                                                // the entries fit without resizing: 4 entries give
                                                                                // capacity 8. A negative size gives 0, and a count
                                                                                // of 1,073,741,824 or more wraps negative when
                                                                                // doubled and is also clamped to 0.
                                                                                calleeField7 = new HashMap(Math.max(0, mapMetadata.size << 1));
                                                                                int mapIndex = 0;
                                                                                while (true) {
                                                                                    int mapSize = mapMetadata.size;
                                                                                    // A negative size is reported as EncodeException
                                                                                    // through break fields, which leaves the map,
                                                                                    // callee, entry and list loops at once.
                                                                                    if (mapSize < 0) {
                                                                                        unsupported = new EncodeException("Peeking into a map not supported, likely because it's sized");
                                                                                        break fields;
                                                                                    }
                                                                                    if (mapIndex >= mapSize) {
                                                                                        // readMapEnd runs only after all announced pairs are
                                                                                        // read; an empty map ends here on the first pass
                                                                                        // with a non-null map.
                                                                                        protocol.readMapEnd();
                                                                                        break;
                                                                                    }
                                                                                    // Java evaluates arguments left to right, so the key
                                                                                    // is read before the value. A repeated key keeps the
                                                                                    // value read later.
                                                                                    calleeField7.put(protocol.readI64(), protocol.readI64());
                                                                                    mapIndex++;
                                                                                }
                                                                                break;
                                                                            }
                                                                            ProtocolUtil.skip(protocol, calleeType);
                                                                            break;
                                                                        case 8:
                                                                            // Field 8 is a flags struct of five Boolean slots
                                                                            // nested inside the callee.
                                                                            if (calleeType == 12) {
                                                                                protocol.readStructBegin();
                                                                                Boolean flagField5 = null;
                                                                                Boolean flagField4 = null;
                                                                                Boolean flagField3 = null;
                                                                                Boolean flagField2 = null;
                                                                                Boolean flagField1 = null;
                                                                                while (true) {
                                                                                    FieldDescriptor flagsField = protocol.readFieldBegin();
                                                                                    byte flagsType = flagsField.type;
                                                                                    // The flags end marker closes only the flags struct;
                                                                                    // the callee loop continues with its next header.
                                                                                    if (flagsType == 0) {
                                                                                        protocol.readStructEnd();
                                                                                        // Slots declared in reverse are passed in ID order 1
                                                                                        // to 5.
                                                                                        callLogFlags = new CallLogFlags(flagField1, flagField2,
                                                                                                flagField3, flagField4, flagField5);
                                                                                        break;
                                                                                    }
                                                                                    switch (flagsField.id) {
                                                                                        case 1:
                                                                                            if (flagsType == 2) {
                                                                                                flagField1 = protocol.readBool();
                                                                                                break;
                                                                                            }
                                                                                            ProtocolUtil.skip(protocol, flagsType);
                                                                                            break;
                                                                                        case 2:
                                                                                            if (flagsType == 2) {
                                                                                                flagField2 = protocol.readBool();
                                                                                                break;
                                                                                            }
                                                                                            ProtocolUtil.skip(protocol, flagsType);
                                                                                            break;
                                                                                        case 3:
                                                                                            if (flagsType == 2) {
                                                                                                flagField3 = protocol.readBool();
                                                                                                break;
                                                                                            }
                                                                                            ProtocolUtil.skip(protocol, flagsType);
                                                                                            break;
                                                                                        case 4:
                                                                                            if (flagsType == 2) {
                                                                                                flagField4 = protocol.readBool();
                                                                                                break;
                                                                                            }
                                                                                            ProtocolUtil.skip(protocol, flagsType);
                                                                                            break;
                                                                                        case 5:
                                                                                            if (flagsType == 2) {
                                                                                                flagField5 = protocol.readBool();
                                                                                                break;
                                                                                            }
                                                                                            ProtocolUtil.skip(protocol, flagsType);
                                                                                            break;
                                                                                        default:
                                                                                            // Flag IDs above 5 are skipped, leaving the five
                                                                                            // known flags as read.
                                                                                            ProtocolUtil.skip(protocol, flagsType);
                                                                                            break;
                                                                                    }
                                                                                    // Closes each flags field, balancing the
                                                                                    // readFieldBegin at the top of the flags loop.
                                                                                    protocol.readFieldEnd();
                                                                                }
                                                                                // Leaves the callee switch after the flags struct
                                                                                // has been fully read; only a non-struct field 8
                                                                                // reaches the skip below.
                                                                                break;
                                                                            }
                                                                            ProtocolUtil.skip(protocol, calleeType);
                                                                            break;
                                                                        case 9:
                                                                            if (calleeType == 8) {
                                                                                calleeField9 = protocol.readI32();
                                                                                break;
                                                                            }
                                                                            ProtocolUtil.skip(protocol, calleeType);
                                                                            break;
                                                                        case 10:
                                                                            if (calleeType == 11) {
                                                                                calleeField10 = protocol.readString();
                                                                                break;
                                                                            }
                                                                            ProtocolUtil.skip(protocol, calleeType);
                                                                            break;
                                                                        case 11:
                                                                            if (calleeType == 10) {
                                                                                calleeField11 = protocol.readI64();
                                                                                break;
                                                                            }
                                                                            ProtocolUtil.skip(protocol, calleeType);
                                                                            break;
                                                                        default:
                                                                            // Unrecognized callee IDs are consumed by type, so
                                                                            // later callee fields still line up.
                                                                            ProtocolUtil.skip(protocol, calleeType);
                                                                            break;
                                                                    }
                                                                    // Closes each callee field, balancing the
                                                                    // readFieldBegin at the top of the callee loop.
                                                                    protocol.readFieldEnd();
                                                                }
                                                                break;
                                                            }
                                                            ProtocolUtil.skip(protocol, entryType);
                                                            break;
                                                        case 7:
                                                            if (entryType == 11) {
                                                                entryField7 = protocol.readString();
                                                                break;
                                                            }
                                                            ProtocolUtil.skip(protocol, entryType);
                                                            break;
                                                        case 10:
                                                            // Entry field 10 is the media struct. It has two
                                                            // integer-to-string maps and a binary field
                                                            // alongside integer, string and boolean slots.
                                                            if (entryType == 12) {
                                                                Integer mediaField1 = null;
                                                                Integer mediaField2 = null;
                                                                HashMap mediaField3 = null;
                                                                Integer mediaField4 = null;
                                                                String mediaField5 = null;
                                                                String mediaField6 = null;
                                                                HashMap mediaField7 = null;
                                                                String mediaField8 = null;
                                                                String mediaField9 = null;
                                                                Boolean mediaField10 = null;
                                                                byte[] mediaField11 = null;
                                                                String mediaField12 = null;
                                                                protocol.readStructBegin();
                                                                while (true) {
                                                                    FieldDescriptor mediaField = protocol.readFieldBegin();
                                                                    byte mediaType = mediaField.type;
                                                                    if (mediaType == 0) {
                                                                        protocol.readStructEnd();
                                                                        // Arguments follow ascending media IDs from 1 to 12.
                                                                        media = new CallLogMedia(mediaField1, mediaField2, mediaField3,
                                                                                mediaField4, mediaField5, mediaField6, mediaField7,
                                                                                mediaField8, mediaField9, mediaField10, mediaField11,
                                                                                mediaField12);
                                                                        // Validated right after construction, like the
                                                                        // callee and metrics structs.
                                                                        CallLogMedia.validate(media);
                                                                        break;
                                                                    }
                                                                    switch (mediaField.id) {
                                                                        case 1:
                                                                            if (mediaType == 8) {
                                                                                mediaField1 = protocol.readI32();
                                                                                break;
                                                                            }
                                                                            ProtocolUtil.skip(protocol, mediaType);
                                                                            break;
                                                                        case 2:
                                                                            if (mediaType == 8) {
                                                                                mediaField2 = protocol.readI32();
                                                                                break;
                                                                            }
                                                                            ProtocolUtil.skip(protocol, mediaType);
                                                                            break;
                                                                        case 3:
                                                                            if (mediaType == 13) {
                                                                                MapMetadata mapMetadata = protocol.readMapBegin();
                                                                                // Same doubling and zero clamp as the callee map: a
                                                                                // size of 3 allocates capacity 6.
                                                                                mediaField3 = new HashMap(Math.max(0, mapMetadata.size << 1));
                                                                                int mapIndex = 0;
                                                                                while (true) {
                                                                                    int mapSize = mapMetadata.size;
                                                                                    // Leaves every enclosing loop at once through break
                                                                                    // fields and ends in the throw of unsupported.
                                                                                    if (mapSize < 0) {
                                                                                        unsupported = new EncodeException("Peeking into a map not supported, likely because it's sized");
                                                                                        break fields;
                                                                                    }
                                                                                    if (mapIndex >= mapSize) {
                                                                                        protocol.readMapEnd();
                                                                                        break;
                                                                                    }
                                                                                    // Keys are read with readI32 and values with
                                                                                    // readString, in that order. A duplicate key keeps
                                                                                    // its last value.
                                                                                    mediaField3.put(protocol.readI32(), protocol.readString());
                                                                                    mapIndex++;
                                                                                }
                                                                                break;
                                                                            }
                                                                            ProtocolUtil.skip(protocol, mediaType);
                                                                            break;
                                                                        case 4:
                                                                            if (mediaType == 8) {
                                                                                mediaField4 = protocol.readI32();
                                                                                break;
                                                                            }
                                                                            ProtocolUtil.skip(protocol, mediaType);
                                                                            break;
                                                                        case 5:
                                                                            if (mediaType == 11) {
                                                                                mediaField5 = protocol.readString();
                                                                                break;
                                                                            }
                                                                            ProtocolUtil.skip(protocol, mediaType);
                                                                            break;
                                                                        case 6:
                                                                            if (mediaType == 11) {
                                                                                mediaField6 = protocol.readString();
                                                                                break;
                                                                            }
                                                                            ProtocolUtil.skip(protocol, mediaType);
                                                                            break;
                                                                        case 7:
                                                                            if (mediaType == 13) {
                                                                                MapMetadata mapMetadata = protocol.readMapBegin();
                                                                                // Field 7 is a second integer-to-string map built
                                                                                // the same way as field 3 but kept in its own slot.
                                                                                mediaField7 = new HashMap(Math.max(0, mapMetadata.size << 1));
                                                                                int mapIndex = 0;
                                                                                while (true) {
                                                                                    int mapSize = mapMetadata.size;
                                                                                    if (mapSize < 0) {
                                                                                        unsupported = new EncodeException("Peeking into a map not supported, likely because it's sized");
                                                                                        break fields;
                                                                                    }
                                                                                    if (mapIndex >= mapSize) {
                                                                                        protocol.readMapEnd();
                                                                                        break;
                                                                                    }
                                                                                    // Key first, then value, so the pair order on the
                                                                                    // wire must be integer then string.
                                                                                    mediaField7.put(protocol.readI32(), protocol.readString());
                                                                                    mapIndex++;
                                                                                }
                                                                                break;
                                                                            }
                                                                            ProtocolUtil.skip(protocol, mediaType);
                                                                            break;
                                                                        case 8:
                                                                            if (mediaType == 11) {
                                                                                mediaField8 = protocol.readString();
                                                                                break;
                                                                            }
                                                                            ProtocolUtil.skip(protocol, mediaType);
                                                                            break;
                                                                        case 9:
                                                                            if (mediaType == 11) {
                                                                                mediaField9 = protocol.readString();
                                                                                break;
                                                                            }
                                                                            ProtocolUtil.skip(protocol, mediaType);
                                                                            break;
                                                                        case 10:
                                                                            if (mediaType == 2) {
                                                                                mediaField10 = protocol.readBool();
                                                                                break;
                                                                            }
                                                                            ProtocolUtil.skip(protocol, mediaType);
                                                                            break;
                                                                        case 11:
                                                                            if (mediaType == 11) {
                                                                                // readBinary returns raw bytes, not a decoded
                                                                                // string, for the same type code that readString
                                                                                // uses.
                                                                                mediaField11 = protocol.readBinary();
                                                                                break;
                                                                            }
                                                                            ProtocolUtil.skip(protocol, mediaType);
                                                                            break;
                                                                        case 12:
                                                                            if (mediaType == 11) {
                                                                                mediaField12 = protocol.readString();
                                                                                break;
                                                                            }
                                                                            ProtocolUtil.skip(protocol, mediaType);
                                                                            break;
                                                                        default:
                                                                            // Unknown media IDs are consumed by type so the
                                                                            // media loop stays aligned.
                                                                            ProtocolUtil.skip(protocol, mediaType);
                                                                            break;
                                                                    }
                                                                    // Closes each media field, balancing the
                                                                    // readFieldBegin at the top of the media loop.
                                                                    protocol.readFieldEnd();
                                                                }
                                                                break;
                                                            }
                                                            ProtocolUtil.skip(protocol, entryType);
                                                            break;
                                                        case 11:
                                                            // Entry field 11 is the metrics struct of integer
                                                            // and string slots.
                                                            if (entryType == 12) {
                                                                protocol.readStructBegin();
                                                                Integer metricsField8 = null;
                                                                Integer metricsField7 = null;
                                                                Integer metricsField6 = null;
                                                                String metricsField5 = null;
                                                                String metricsField4 = null;
                                                                Integer metricsField3 = null;
                                                                Integer metricsField2 = null;
                                                                Integer metricsField1 = null;
                                                                while (true) {
                                                                    FieldDescriptor metricsField = protocol.readFieldBegin();
                                                                    byte metricsType = metricsField.type;
                                                                    if (metricsType == 0) {
                                                                        protocol.readStructEnd();
                                                                        // Arguments follow ascending metrics IDs from 1 to
                                                                        // 8, although the slots are declared in reverse.
                                                                        metrics = new CallLogMetrics(metricsField1, metricsField2,
                                                                                metricsField3, metricsField4, metricsField5,
                                                                                metricsField6, metricsField7, metricsField8);
                                                                        // Validated before the entry loop continues; a
                                                                        // caught failure here discards the whole decoded
                                                                        // payload.
                                                                        CallLogMetrics.validate(metrics);
                                                                        break;
                                                                    }
                                                                    switch (metricsField.id) {
                                                                        case 1:
                                                                            if (metricsType == 8) {
                                                                                metricsField1 = protocol.readI32();
                                                                                break;
                                                                            }
                                                                            ProtocolUtil.skip(protocol, metricsType);
                                                                            break;
                                                                        case 2:
                                                                            if (metricsType == 8) {
                                                                                metricsField2 = protocol.readI32();
                                                                                break;
                                                                            }
                                                                            ProtocolUtil.skip(protocol, metricsType);
                                                                            break;
                                                                        case 3:
                                                                            if (metricsType == 8) {
                                                                                metricsField3 = protocol.readI32();
                                                                                break;
                                                                            }
                                                                            ProtocolUtil.skip(protocol, metricsType);
                                                                            break;
                                                                        case 4:
                                                                            // IDs 4 and 5 are the only string slots in metrics,
                                                                            // and the rest pair type 8 with readI32.
                                                                            if (metricsType == 11) {
                                                                                metricsField4 = protocol.readString();
                                                                                break;
                                                                            }
                                                                            ProtocolUtil.skip(protocol, metricsType);
                                                                            break;
                                                                        case 5:
                                                                            if (metricsType == 11) {
                                                                                metricsField5 = protocol.readString();
                                                                                break;
                                                                            }
                                                                            ProtocolUtil.skip(protocol, metricsType);
                                                                            break;
                                                                        case 6:
                                                                            if (metricsType == 8) {
                                                                                metricsField6 = protocol.readI32();
                                                                                break;
                                                                            }
                                                                            ProtocolUtil.skip(protocol, metricsType);
                                                                            break;
                                                                        case 7:
                                                                            if (metricsType == 8) {
                                                                                metricsField7 = protocol.readI32();
                                                                                break;
                                                                            }
                                                                            ProtocolUtil.skip(protocol, metricsType);
                                                                            break;
                                                                        case 8:
                                                                            if (metricsType == 8) {
                                                                                metricsField8 = protocol.readI32();
                                                                                break;
                                                                            }
                                                                            ProtocolUtil.skip(protocol, metricsType);
                                                                            break;
                                                                        default:
                                                                            // Unknown metrics IDs are skipped so the entry's
                                                                            // later fields still parse.
                                                                            ProtocolUtil.skip(protocol, metricsType);
                                                                            break;
                                                                    }
                                                                    // Closes each metrics field, balancing the
                                                                    // readFieldBegin at the top of the metrics loop.
                                                                    protocol.readFieldEnd();
                                                                }
                                                                break;
                                                            }
                                                            ProtocolUtil.skip(protocol, entryType);
                                                            break;
                                                        case 12:
                                                            // Entry field 12 is the status struct: a Boolean,
                                                            // two strings and an Integer.
                                                            if (entryType == 12) {
                                                                protocol.readStructBegin();
                                                                Integer statusField4 = null;
                                                                String statusField3 = null;
                                                                String statusField2 = null;
                                                                Boolean statusField1 = null;
                                                                while (true) {
                                                                    FieldDescriptor statusField = protocol.readFieldBegin();
                                                                    byte statusType = statusField.type;
                                                                    if (statusType == 0) {
                                                                        protocol.readStructEnd();
                                                                        // Arguments follow ascending status IDs 1 to 4.
                                                                        status = new CallLogStatus(statusField1, statusField2,
                                                                                statusField3, statusField4);
                                                                        break;
                                                                    }
                                                                    switch (statusField.id) {
                                                                        case 1:
                                                                            if (statusType == 2) {
                                                                                statusField1 = protocol.readBool();
                                                                                break;
                                                                            }
                                                                            ProtocolUtil.skip(protocol, statusType);
                                                                            break;
                                                                        case 2:
                                                                            if (statusType == 11) {
                                                                                statusField2 = protocol.readString();
                                                                                break;
                                                                            }
                                                                            ProtocolUtil.skip(protocol, statusType);
                                                                            break;
                                                                        case 3:
                                                                            if (statusType == 11) {
                                                                                statusField3 = protocol.readString();
                                                                                break;
                                                                            }
                                                                            ProtocolUtil.skip(protocol, statusType);
                                                                            break;
                                                                        case 4:
                                                                            if (statusType == 8) {
                                                                                statusField4 = protocol.readI32();
                                                                                break;
                                                                            }
                                                                            ProtocolUtil.skip(protocol, statusType);
                                                                            break;
                                                                        default:
                                                                            // Unknown status IDs are consumed by type.
                                                                            ProtocolUtil.skip(protocol, statusType);
                                                                            break;
                                                                    }
                                                                    // Closes each status field, balancing the
                                                                    // readFieldBegin at the top of the status loop.
                                                                    protocol.readFieldEnd();
                                                                }
                                                                break;
                                                            }
                                                            ProtocolUtil.skip(protocol, entryType);
                                                            break;
                                                        case 13:
                                                            // Field 13 is a string-to-string map sized with the
                                                            // same doubling and zero clamp.
                                                            if (entryType == 13) {
                                                                MapMetadata mapMetadata = protocol.readMapBegin();
                                                                entryField13 = new HashMap(Math.max(0, mapMetadata.size << 1));
                                                                int mapIndex = 0;
                                                                while (true) {
                                                                    int mapSize = mapMetadata.size;
                                                                    if (mapSize < 0) {
                                                                        unsupported = new EncodeException("Peeking into a map not supported, likely because it's sized");
                                                                        break fields;
                                                                    }
                                                                    if (mapIndex >= mapSize) {
                                                                        protocol.readMapEnd();
                                                                        break;
                                                                    }
                                                                    // Both key and value are strings, read key first; a
                                                                    // later duplicate key replaces the earlier value.
                                                                    entryField13.put(protocol.readString(), protocol.readString());
                                                                    mapIndex++;
                                                                }
                                                                break;
                                                            }
                                                            ProtocolUtil.skip(protocol, entryType);
                                                            break;
                                                        default:
                                                            // Unrecognized entry IDs, including 8 and 9, are
                                                            // consumed by type.
                                                            ProtocolUtil.skip(protocol, entryType);
                                                            break;
                                                    }
                                                    // Closes each entry field, balancing the
                                                    // readFieldBegin at the top of the entry loop.
                                                    protocol.readFieldEnd();
                                                }
                                            }
                                            // Reached only after the negative-size branch broke
                                            // out of the entry-list loop. Leaving the switch here
                                            // lands on throw unsupported.
                                            break;
                                        }
                                        // A field 5 that is not a list is skipped whole, and
                                        // entries stays null.
                                        break skipField;
                                    case 6:
                                        // Field 6 is an integer read with readI32.
                                        if (type == 8) {
                                            propertiesField6 = protocol.readI32();
                                            break fieldDone;
                                        }
                                        break skipField;
                                    case 7:
                                        // Field 7 holds extras as a string-to-string map; like
                                        // field 5 it ends with break fieldDone on success.
                                        if (type == 13) {
                                            MapMetadata mapMetadata = protocol.readMapBegin();
                                            // Doubling rule again: 5 entries give capacity 10, and
                                            // a negative size gives 0 before the loop throws.
                                            extras = new HashMap(Math.max(0, mapMetadata.size << 1));
                                            int index = 0;
                                            while (true) {
                                                int size = mapMetadata.size;
                                                if (size < 0) {
                                                    unsupported = new EncodeException("Peeking into a map not supported, likely because it's sized");
                                                    // This plain break, followed by the break after the
                                                    // loop, drops into throw unsupported.
                                                    break;
                                                }
                                                if (index >= size) {
                                                    protocol.readMapEnd();
                                                    break fieldDone;
                                                }
                                                // Key then value, left to right; duplicate keys keep
                                                // the last value read.
                                                extras.put(protocol.readString(), protocol.readString());
                                                index++;
                                            }
                                            break;
                                        }
                                        break skipField;
                                    default:
                                        // Any other top-level ID, such as 3, is skipped by its
                                        // type.
                                        break skipField;
                                }
                                // Only break fields and the negative-size breaks in fields 5 and 7
                                // reach this line, and unsupported is set on each of those paths.
                                throw unsupported;
                            }
                            // skip receives the wire type so it can consume a value of that type.
                            // The following readFieldEnd then closes the field just as it does
                            // after a normal read.
                            ProtocolUtil.skip(protocol, type);
                        }
                        // Each field that neither ends the struct nor throws passes through here
                        // once, whether it was read or skipped.
                        protocol.readFieldEnd();
                    }
                } catch (IllegalArgumentException e) {
                    // Malformed Base64 arrives here, as does any IllegalArgumentException raised
                    // by the protocol or a validate call.
                    exception = e;
                    logClass = MessengerCallLogProperties.class;
                    message = "failed to decode";
                } catch (EncodeException e) {
                    // Covers the negative list and map sizes thrown above, plus any
                    // EncodeException from the protocol or validate calls. Other exception types
                    // are not caught and leave createFromParcel.
                    exception = e;
                    logClass = MessengerCallLogProperties.class;
                    message = "failed to deserialize";
                }
                // Logged against MessengerCallLogProperties with no format arguments. Afterwards
                // callLogPropertiesThrift stays null and construction continues, so a bad payload
                // degrades the object instead of failing the parcel read.
                Logger2.log(logClass, exception, message, new Object[0]);
            }
        }
        // Guava's check treats null and the empty string alike. Either one makes the creator
        // return null, which discards any decoded Thrift struct and the other seven values already
        // read.
        if (Strings.isNullOrEmpty(first)) {
            return null;
        }
        // Constructor arguments mirror the read order: five strings, the flag, the long, then the
        // Thrift struct, which may be null.
        return new MessengerCallLogProperties(first, second, third, fourth, fifth, flag, readLong, callLogPropertiesThrift);
    }
}
