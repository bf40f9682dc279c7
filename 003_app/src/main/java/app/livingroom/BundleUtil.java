/*
 * Each static method passes its arguments unchanged to the IntentExtras method of the same role
 * and returns that result. Missing keys, null targets and wrong types therefore behave exactly as
 * IntentExtras handles them.
 */
package app.livingroom;

import android.os.Parcel;

/** IntentExtras under the name and call forms some files use: models into and out of intents, bundles and parcels. */
public final class BundleUtil {
    /**
     * Returns a new instance on each call and ignores the injector; every member can be called
     * statically anyway.
     */
    public static BundleUtil get(InjectorContext injector) {
        return new BundleUtil();
    }

    public static void putModel(Object target, String key, Object value) {
        IntentExtras.putModel(target, key, value);
    }

    public static void putExtra(Object target, String key, Object value) {
        IntentExtras.putExtra(target, key, value);
    }

    public static void putParcelable(Object target, String key, Object value) {
        IntentExtras.putParcelable(target, key, value);
    }

    public static void putList(Object target, String key, Object value) {
        IntentExtras.putList(target, key, value);
    }

    public static <T> T getModel(Object target, String key) {
        return IntentExtras.getModel(target, key);
    }

    /**
     * Forwards to IntentExtras.getExtra, whereas getModel forwards to IntentExtras.getModel. Pick
     * the one that matches how the value was stored.
     */
    public static <T> T getModelExtra(Object target, String key) {
        return IntentExtras.getExtra(target, key);
    }

    public static <T> T getIntentParcelable(Object target, String key) {
        return IntentExtras.getParcelableExtra(target, key);
    }

    /**
     * Reads through IntentExtras.getParcelable, while getIntentParcelable reads through
     * getParcelableExtra. The two differ only in which reader they call.
     */
    public static <T> T getBundleParcelable(Object target, String key) {
        return IntentExtras.getParcelable(target, key);
    }

    public static <T> T getList(Object target, String key) {
        return IntentExtras.getList(target, key);
    }

    public static void writeParcelable(Parcel parcel, Object value) {
        IntentExtras.writeParcelable(parcel, value);
    }

    public static <T> T readParcelable(Parcel parcel) {
        return IntentExtras.readParcelable(parcel);
    }
}
