package com.facebook.messaging.send.trigger;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * What sent the user into a Messenger thread: a tag string, the source it came from (a trigger
 * type or an entry point) and optional extras. It travels in intents, as itself or, for Messenger
 * Lite, as its string form.
 */
public final class NavigationTrigger implements Parcelable {
    public final String tag;
    public final String source;
    public final Map<String, String> extras;

    private NavigationTrigger(String tag, String source, Map<String, String> extras) {
        this.tag = tag;
        this.source = source;
        this.extras = extras == null ? Collections.<String, String>emptyMap() : Collections.unmodifiableMap(new HashMap<>(extras));
    }

    /** A trigger tagged tag, coming from source (a trigger type or entry point, kept by name). */
    public static NavigationTrigger create(String tag, Object source, Map<String, String> extras) {
        return new NavigationTrigger(tag, source == null ? null : source.toString(), extras);
    }

    public static NavigationTrigger A01(String tag, Object source, Map<String, String> extras) {
        return create(tag, source, extras);
    }

    /** The string form: the tag, then the source after a colon when there is one. */
    public String A02() {
        return source == null ? tag : tag + ":" + source;
    }

    @Override
    public String toString() {
        return A02();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(tag);
        out.writeString(source);
        out.writeInt(extras.size());
        for (Map.Entry<String, String> entry : extras.entrySet()) {
            out.writeString(entry.getKey());
            out.writeString(entry.getValue());
        }
    }

    public static final Parcelable.Creator<NavigationTrigger> CREATOR = new Parcelable.Creator<NavigationTrigger>() {
        @Override
        public NavigationTrigger createFromParcel(Parcel in) {
            String tag = in.readString();
            String source = in.readString();
            int count = in.readInt();
            Map<String, String> extras = new HashMap<>();
            for (int i = 0; i < count; i++) {
                extras.put(in.readString(), in.readString());
            }
            return new NavigationTrigger(tag, source, extras);
        }

        @Override
        public NavigationTrigger[] newArray(int size) {
            return new NavigationTrigger[size];
        }
    };
}
