/*
 * Turns a chain of feed props into a JSON description, and wraps any single model so it can cross
 * a parcel. toJson walks the chain through each level's parent link. LazyHolder relies on Parcel's
 * generic value writing. The two share no state.
 */
package com.facebook.flatbuffers.helpers;

import android.os.Parcel;
import android.os.Parcelable;

import app.livingroom.FeedProps;

import com.facebook.graphservice.tree.TreeJNI;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** Carries the app's models through parcels. */
public final class FlatBufferModelHelper {
    private FlatBufferModelHelper() {
    }

    /**
     * The chain of props as JSON, innermost first: each level's GraphQL type and, for a tree model,
     * its id.
     */
    public static JSONArray toJson(FeedProps props) {
        // A null props gives an empty array. Otherwise there is one entry per level, starting with
        // props itself and ending at the level whose parent is null, so three linked levels give
        // three entries.
        JSONArray chain = new JSONArray();
        for (FeedProps level = props; level != null; level = level.parent) {
            Object value = level.value;
            JSONObject entry = new JSONObject();
            try {
                entry.put("type", TreeJNI.getTypeName(value));
                // Only tree models get an id; every other value carries its type alone.
                if (value instanceof TreeJNI) {
                    entry.put("id", ((TreeJNI) value).getStringValue(3355));
                }
            } catch (JSONException e) {
                throw new IllegalStateException(e);
            }
            chain.put(entry);
        }
        return chain;
    }

    /** Carries a model through a parcel. */
    public static final class LazyHolder implements Parcelable {
        public static final Parcelable.Creator<LazyHolder> CREATOR = new Parcelable.Creator<LazyHolder>() {
            @Override // android.os.Parcelable.Creator
            public final LazyHolder createFromParcel(Parcel parcel) {
                return new LazyHolder(parcel);
            }

            @Override // android.os.Parcelable.Creator
            public final LazyHolder[] newArray(int i) {
                return new LazyHolder[i];
            }
        };
        public final Object model;

        public LazyHolder(Object model) {
            this.model = model;
        }

        public LazyHolder(Parcel parcel) {
            // Reads with this class's loader, so models whose classes that loader can see come
            // back as the same types.
            this.model = parcel.readValue(LazyHolder.class.getClassLoader());
        }

        @Override // android.os.Parcelable
        public final int describeContents() {
            return 0;
        }

        @Override // android.os.Parcelable
        public final void writeToParcel(Parcel parcel, int i) {
            // The model must be a type Parcel.writeValue supports, or writing throws; a null model
            // is written as null and reads back as null.
            parcel.writeValue(this.model);
        }
    }
}
