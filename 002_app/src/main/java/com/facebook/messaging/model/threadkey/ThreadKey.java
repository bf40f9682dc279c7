/*
 * Identifies a messenger thread either as a group by its thread id or as a one-to-one by the other
 * user's and the own user's ids, with unused ids held as -1. The kind is one of four shared
 * Integer constants compared by identity. In a parcel the kind travels as its index in KINDS and
 * is turned back into the same constant on reading. Equality, hashing and the string form are
 * built from the kind and the three ids.
 */
package com.facebook.messaging.model.threadkey;

import android.os.Parcel;
import android.os.Parcelable;

import app.livingroom.VisibilityState2;

/**
 * Names a messenger thread: a group thread by its own id, or a one-to-one thread by the two users in it.
 */
public final class ThreadKey implements Parcelable {
    public static final Parcelable.Creator<ThreadKey> CREATOR = new Parcelable.Creator<ThreadKey>() {
        @Override
        public ThreadKey createFromParcel(Parcel in) {
            // Java evaluates arguments left to right, so the index and the three longs are taken
            // in the order writeToParcel wrote them.
            return new ThreadKey(kindOf(in.readInt()), in.readLong(), in.readLong(), in.readLong());
        }

        @Override
        public ThreadKey[] newArray(int size) {
            return new ThreadKey[size];
        }
    };

    /**
     * Each kind's position here is its parcel code: CANONICAL 0, CANONICAL_ALTERNATE 1, GROUPS 2,
     * PENDING 3. Reordering the array changes how parcels already written read back.
     */
    private static final Integer[] KINDS = {VisibilityState2.CANONICAL, VisibilityState2.CANONICAL_ALTERNATE, VisibilityState2.GROUPS, VisibilityState2.PENDING};

    public final Integer type;
    public final long threadFbid;
    public final long otherUserFbid;
    public final long userFbid;

    private ThreadKey(Integer type, long threadFbid, long otherUserFbid, long userFbid) {
        this.type = type;
        this.threadFbid = threadFbid;
        this.otherUserFbid = otherUserFbid;
        this.userFbid = userFbid;
    }

    private static Integer kindOf(int index) {
        // An index outside 0 to 3 throws ArrayIndexOutOfBoundsException.
        return KINDS[index];
    }

    public static ThreadKey forGroup(long threadFbid) {
        // For example, forGroup(42) gives threadFbid 42 and both user ids -1.
        return new ThreadKey(VisibilityState2.GROUPS, threadFbid, -1, -1);
    }

    public static ThreadKey forGroup(Long threadFbid) {
        return forGroup(threadFbid.longValue());
    }

    public static ThreadKey fromThreadId(Long threadFbid) {
        return forGroup(threadFbid.longValue());
    }

    public static ThreadKey forOneToOne(long otherUserFbid, long userFbid) {
        return new ThreadKey(VisibilityState2.CANONICAL, -1, otherUserFbid, userFbid);
    }

    public static ThreadKey forOneToOne(Long otherUserFbid, Long userFbid) {
        return forOneToOne(otherUserFbid.longValue(), userFbid.longValue());
    }

    public static ThreadKey A01(long otherUserFbid, long userFbid) {
        return forOneToOne(otherUserFbid, userFbid);
    }

    public static boolean isOneToOne(ThreadKey threadKey) {
        return threadKey != null && threadKey.isOneToOne();
    }

    public final boolean isOneToOne() {
        return isCanonical();
    }

    public final boolean isCanonical() {
        // The reference comparison holds because every key's type comes from these same constants,
        // through the factories or kindOf.
        return type == VisibilityState2.CANONICAL || type == VisibilityState2.CANONICAL_ALTERNATE;
    }

    public final boolean isGroup() {
        return type == VisibilityState2.GROUPS;
    }

    public final boolean isPending() {
        return type == VisibilityState2.PENDING;
    }

    /** The group's thread id, or the other user's id for a one-to-one thread. */
    public final long getMessengerThreadFbid() {
        // Any non-group kind, pending included, returns otherUserFbid; for example, forOneToOne(7,
        // 9) gives 7.
        return isGroup() ? threadFbid : otherUserFbid;
    }

    public final Long getFbid() {
        return Long.valueOf(getMessengerThreadFbid());
    }

    public final long A05() {
        return getMessengerThreadFbid();
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof ThreadKey)) {
            return false;
        }
        ThreadKey that = (ThreadKey) other;
        return type == that.type && threadFbid == that.threadFbid && otherUserFbid == that.otherUserFbid && userFbid == that.userFbid;
    }

    @Override
    public final int hashCode() {
        // The ids are mixed in as longs, and the final long is cut to int, so bits above the low
        // 32 are dropped.
        return (int) (31 * (31 * (31 * type.hashCode() + threadFbid) + otherUserFbid) + userFbid);
    }

    @Override
    public final String toString() {
        // Only groups get the GROUP form; canonical-alternate and pending keys also print in the
        // ONE_TO_ONE form.
        return isGroup() ? "GROUP:" + threadFbid : "ONE_TO_ONE:" + otherUserFbid + ":" + userFbid;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        int kind = 0;
        // Searches KINDS by identity for this key's type; a group key, for example, stops at 2 and
        // writes 2. A type not in KINDS would run past the array and throw.
        while (KINDS[kind] != type) {
            kind++;
        }
        dest.writeInt(kind);
        dest.writeLong(threadFbid);
        dest.writeLong(otherUserFbid);
        dest.writeLong(userFbid);
    }
}
