package app.livingroom;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcel;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Puts a story's props into bundles, intents and parcels and takes them out again. The models the
 * props hold are not parcelable, so the props stay in this process and what is put is the token
 * that finds them; a token of props this process does not hold reads back as null.
 */
public final class BundleHelper {
    private static final Map<String, FeedProps> sPropsByToken = new ConcurrentHashMap<>();

    private BundleHelper() {
    }

    private static String tokenFor(FeedProps props) {
        if (props == null) {
            return null;
        }
        String token = UUID.randomUUID().toString();
        sPropsByToken.put(token, props);
        return token;
    }

    @SuppressWarnings("unchecked")
    private static <P extends FeedProps> P propsFor(String token) {
        return token == null ? null : (P) sPropsByToken.get(token);
    }

    public static void putFeedProps(Bundle bundle, String key, FeedProps props) {
        bundle.putString(key, tokenFor(props));
    }

    public static void putProps(Bundle bundle, String key, FeedProps props) {
        putFeedProps(bundle, key, props);
    }

    public static void put(Bundle bundle, String key, FeedProps props) {
        putFeedProps(bundle, key, props);
    }

    public static void putFeedProps(Intent intent, String key, FeedProps props) {
        intent.putExtra(key, tokenFor(props));
    }

    public static <P extends FeedProps> P get(Bundle bundle, String key) {
        return bundle == null ? null : propsFor(bundle.getString(key));
    }

    public static <P extends FeedProps> P extract(Bundle bundle, String key) {
        return get(bundle, key);
    }

    public static <P extends FeedProps> P getParcelable(Intent intent, String key) {
        return intent == null ? null : propsFor(intent.getStringExtra(key));
    }

    public static void write(Parcel parcel, FeedProps props) {
        parcel.writeString(tokenFor(props));
    }

    public static <P extends FeedProps> P readFromParcel(Parcel parcel) {
        return propsFor(parcel.readString());
    }
}
