package com.facebook.common.callercontext;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.CommonUtilParcelCreator;

import java.util.HashMap;
import java.util.Map;

/**
 * Where in the screen's tree a fetch or image is asked for: each link has a tag and a name, may
 * carry extra values, and points at the link it was made under. A03 is the whole path from the
 * root, "tag:name" links joined by "/".
 */
public class ContextChain implements Parcelable {
    /** When set, toString also writes each link's extra values. */
    public static boolean A06;

    public final String tag;
    public final String name;
    public final ContextChain parent;
    public final String A03;
    public Map<String, String> A00;

    public static final Parcelable.Creator CREATOR = new CommonUtilParcelCreator(1);

    public ContextChain(String tag, String name, ContextChain parent) {
        this(tag, name, null, parent);
    }

    public ContextChain(String tag, String name, Map<String, String> extras, ContextChain parent) {
        this.tag = tag;
        this.name = name;
        this.parent = parent;
        // Copied, so the extras can be added to later even when an immutable map was given.
        this.A00 = extras == null ? null : new HashMap<>(extras);
        String link = tag + ":" + name;
        this.A03 = parent == null ? link : parent.A03 + "/" + link;
    }

    public ContextChain(Parcel parcel) {
        this(parcel.readString(), parcel.readString(), readExtras(parcel), parcel.readInt() == 1 ? new ContextChain(parcel) : null);
    }

    private static Map<String, String> readExtras(Parcel parcel) {
        int size = parcel.readInt();
        if (size < 0) {
            return null;
        }
        Map<String, String> extras = new HashMap<>();
        for (int i = 0; i < size; i++) {
            extras.put(parcel.readString(), parcel.readString());
        }
        return extras;
    }

    /** The first link of the chain. */
    public ContextChain getRoot() {
        ContextChain chain = this;
        while (chain.parent != null) {
            chain = chain.parent;
        }
        return chain;
    }

    @Override
    public String toString() {
        if (!A06) {
            return this.A03;
        }
        String link = this.tag + ":" + this.name + (this.A00 == null || this.A00.isEmpty() ? "" : this.A00.toString());
        return this.parent == null ? link : this.parent.toString() + "/" + link;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /** The link's tag, name and extras, then its parent the same way, up to the root. */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.tag);
        dest.writeString(this.name);
        if (this.A00 == null) {
            dest.writeInt(-1);
        } else {
            dest.writeInt(this.A00.size());
            for (Map.Entry<String, String> entry : this.A00.entrySet()) {
                dest.writeString(entry.getKey());
                dest.writeString(entry.getValue());
            }
        }
        dest.writeInt(this.parent == null ? 0 : 1);
        if (this.parent != null) {
            this.parent.writeToParcel(dest, flags);
        }
    }
}
