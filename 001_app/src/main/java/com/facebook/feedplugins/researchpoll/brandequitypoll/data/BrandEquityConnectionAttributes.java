/*
 * Holds two immutable string lists, tags and keywords, built from a GraphQL tree model and carried
 * between components as an Android Parcelable. The GraphQL constructor copies model list 16 into
 * tags and list 378 into keywords. writeToParcel writes tags before keywords, and the Parcel
 * constructor reads them back in that same order, so any change to one side must be made to the
 * other.
 */
package com.facebook.feedplugins.researchpoll.brandequitypoll.data;


import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.graphql.modelutil.GraphQLTreeModel;
import com.google.common.collect.ImmutableList;

import java.util.Iterator;

public final class BrandEquityConnectionAttributes implements Parcelable {
    /**
     * Recreates instances through the Parcel constructor; newArray only allocates an array of
     * nulls of the requested size.
     */
    public static final Parcelable.Creator<BrandEquityConnectionAttributes> CREATOR = new Parcelable.Creator<BrandEquityConnectionAttributes>() {
        @Override // android.os.Parcelable.Creator
        public final BrandEquityConnectionAttributes createFromParcel(Parcel parcel) {
            return new BrandEquityConnectionAttributes(parcel);
        }

        @Override // android.os.Parcelable.Creator
        public final BrandEquityConnectionAttributes[] newArray(int i) {
            return new BrandEquityConnectionAttributes[i];
        }
    };
    public ImmutableList<String> keywords;
    public ImmutableList<String> tags;

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeStringList(this.tags);
        parcel.writeStringList(this.keywords);
    }

    public BrandEquityConnectionAttributes(Parcel parcel) {
        // Reads tags first and keywords second, matching the write order in writeToParcel;
        // swapping them would exchange the two lists.
        this.tags = ImmutableList.copyOf(parcel.createStringArrayList());
        this.keywords = ImmutableList.copyOf(parcel.createStringArrayList());
    }

    public BrandEquityConnectionAttributes(GraphQLTreeModel model) {
        ImmutableList.Builder builder = new ImmutableList.Builder();
        // Copies each element of model list 16 into a new immutable list, casting it to String, so
        // the stored list keeps the model's order and an empty model list yields an empty tags
        // list.
        Iterator iterator = ((ImmutableList) model.getList(16)).iterator();
        while (iterator.hasNext()) {
            builder.add((Object) ((String) iterator.next()));
        }
        this.tags = builder.build();
        ImmutableList.Builder builder2 = new ImmutableList.Builder();
        // Same element-by-element copy as for tags, taken from model list 378.
        Iterator iterator2 = ((ImmutableList) model.getList(378)).iterator();
        while (iterator2.hasNext()) {
            builder2.add((Object) ((String) iterator2.next()));
        }
        this.keywords = builder2.build();
    }
}
