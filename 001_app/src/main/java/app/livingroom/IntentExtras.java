/*
 * A value goes through wrap on the way in and unwrap on the way out. wrap passes null, parcelables
 * and non-iterable serializables through unchanged. It parks any other value in the static
 * HANDED_OVER map under a random UUID and puts a Handle carrying that token in its place. unwrap
 * swaps a Handle back for the parked object, so a handed-over value can only be read in the
 * process that put it. Every put, get, write and read alias below funnels into put, get,
 * writeValue or readValue.
 */
package app.livingroom;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Puts models into intents, bundles and parcels and takes them out again. A parcelable or
 * serializable value goes in as it is; any other model is handed over within the process,
 * through a handle that names it.
 */
public final class IntentExtras {
    /**
     * Maps each token to its parked value and is shared by all threads and callers. Reading leaves
     * the entry in place, so one handle can be read again.
     */
    private static final Map<String, Object> HANDED_OVER = new ConcurrentHashMap<>();

    /** Names a value handed over within the process. */
    static final class Handle implements Parcelable {
        /**
         * Rebuilds a Handle from the token string that writeToParcel wrote, so the two must write
         * and read the same fields in the same order.
         */
        public static final Parcelable.Creator<Handle> CREATOR = new Parcelable.Creator<Handle>() {
            @Override
            public Handle createFromParcel(Parcel parcel) {
                return new Handle(parcel.readString());
            }

            @Override
            public Handle[] newArray(int size) {
                return new Handle[size];
            }
        };

        final String token;

        Handle(String token) {
            this.token = token;
        }

        @Override
        public int describeContents() {
            // The handle holds no file descriptors, so no content flags are set.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int flags) {
            parcel.writeString(token);
        }
    }

    private IntentExtras() {
    }

    private static final IntentExtras INSTANCE = new IntentExtras();

    /** The extras helper; one serves the whole app, as every member but this is static. */
    public static IntentExtras get(InjectorLike injector) {
        return INSTANCE;
    }

    public static IntentExtras getInstance(InjectorLike injector) {
        return INSTANCE;
    }

    private static Object wrap(Object value) {
        // Iterables go to the map even when they are serializable. For example, an ArrayList of
        // models is both Serializable and Iterable, so it gets a Handle, while a String goes in
        // unchanged.
        if (value == null || value instanceof Parcelable || (value instanceof Serializable && !(value instanceof Iterable))) {
            return value;
        }
        String token = UUID.randomUUID().toString();
        HANDED_OVER.put(token, value);
        return new Handle(token);
    }

    @SuppressWarnings("unchecked")
    private static <T> T unwrap(Object value) {
        // A token with no entry in this process's map yields null.
        return (T) (value instanceof Handle ? HANDED_OVER.get(((Handle) value).token) : value);
    }

    private static Bundle bundleOf(Object target) {
        // Any target that is not an Intent is cast to Bundle.
        return target instanceof Intent ? ((Intent) target).getExtras() : (Bundle) target;
    }

    /** Puts the value under the key of the intent or bundle; null removes the key. */
    public static void put(Object target, String key, Object value) {
        // The value is staged in a one-key bundle and then merged, so only this key is added or
        // replaced and the target's other extras stay.
        Bundle values = new Bundle();
        Object wrapped = wrap(value);
        if (wrapped instanceof Parcelable) {
            values.putParcelable(key, (Parcelable) wrapped);
        } else if (wrapped != null) {
            values.putSerializable(key, (Serializable) wrapped);
        }
        if (target instanceof Intent) {
            if (wrapped == null) {
                ((Intent) target).removeExtra(key);
            } else {
                ((Intent) target).putExtras(values);
            }
        } else if (wrapped == null) {
            ((Bundle) target).remove(key);
        } else {
            ((Bundle) target).putAll(values);
        }
    }

    /** The value under the key of the intent or bundle, or null. */
    public static <T> T get(Object target, String key) {
        // A null target, or an intent with no extras, gives null before any lookup.
        Bundle values = target == null ? null : bundleOf(target);
        return values == null ? null : unwrap(values.get(key));
    }

    /**
     * Each put alias here stores through put, whatever kind of value its name suggests.
     */
    public static void putExtra(Object target, String key, Object value) {
        put(target, key, value);
    }

    public static void putModel(Object target, String key, Object value) {
        put(target, key, value);
    }

    public static void putModelExtra(Object target, String key, Object value) {
        put(target, key, value);
    }

    public static void putObject(Object target, String key, Object value) {
        put(target, key, value);
    }

    public static void putList(Object target, String key, Object value) {
        put(target, key, value);
    }

    public static void putParcelable(Object target, String key, Object value) {
        put(target, key, value);
    }

    public static void putParcelableExtra(Object target, String key, Object value) {
        put(target, key, value);
    }

    public static void putJsonNode(Object target, String key, Object value) {
        put(target, key, value);
    }

    /**
     * Each get alias reads through get. The result is an unchecked cast to whatever type the
     * caller assigns it to, so a wrong type fails at the caller's assignment.
     */
    public static <T> T getExtra(Object target, String key) {
        return get(target, key);
    }

    public static <T> T getModel(Object target, String key) {
        return get(target, key);
    }

    public static <T> T getObject(Object target, String key) {
        return get(target, key);
    }

    public static <T> T getList(Object target, String key) {
        return get(target, key);
    }

    public static <T> T getArrayList(Object target, String key) {
        return get(target, key);
    }

    public static <T> T getParcelable(Object target, String key) {
        return get(target, key);
    }

    public static <T> T getParcelableExtra(Object target, String key) {
        return get(target, key);
    }

    public static <T> T getParcelableList(Object target, String key) {
        return get(target, key);
    }

    public static <T> T getParcelableModel(Object target, String key) {
        return get(target, key);
    }

    public static <T> T getSerializable(Object target, String key) {
        return get(target, key);
    }

    public static <T> T getFlattenable(Object target, String key) {
        return get(target, key);
    }

    public static <T> T getFromBundle(Object target, String key) {
        return get(target, key);
    }

    /** Writes the value to the parcel, handing over within the process what a parcel can't hold. */
    public static void writeValue(Parcel parcel, Object value) {
        // Parcel.writeValue picks the encoding by the value's type, and a Handle is written as a
        // parcelable.
        parcel.writeValue(wrap(value));
    }

    public static <T> T readValue(Parcel parcel) {
        // The class loader lets Parcel find Handle's creator when it reads back a handed-over
        // value.
        return unwrap(parcel.readValue(IntentExtras.class.getClassLoader()));
    }

    public static void writeParcelable(Parcel parcel, Object value) {
        writeValue(parcel, value);
    }

    public static <T> T readParcelable(Parcel parcel) {
        return readValue(parcel);
    }

    public static void writeList(Parcel parcel, Object list) {
        writeValue(parcel, list);
    }

    public static <T> T readList(Parcel parcel) {
        return readValue(parcel);
    }

    public static void writeGraphQLNode(Parcel parcel, Object node) {
        writeValue(parcel, node);
    }

    public static <T> T readGraphQLNode(Parcel parcel) {
        return readValue(parcel);
    }
}
