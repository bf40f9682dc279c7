/*
 * Holds a header image URL and an ordered, immutable list of BrandEquityPriceOption built from a
 * GraphQL tree model. It also carries between components as an Android Parcelable. In a Parcel,
 * the options list comes first and imageUrl second, and writeToParcel and the Parcel constructor
 * must keep that order in step.
 */
package com.facebook.feedplugins.researchpoll.brandequitypoll.data;


import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.graphql.modelutil.GraphQLTreeModel;
import com.google.common.collect.ImmutableList;

import java.util.Iterator;

public final class BrandEquityPricePremium implements Parcelable {
    public static final Parcelable.Creator<BrandEquityPricePremium> CREATOR = new Parcelable.Creator<BrandEquityPricePremium>() {
        @Override // android.os.Parcelable.Creator
        public final BrandEquityPricePremium createFromParcel(Parcel parcel) {
            return new BrandEquityPricePremium(parcel);
        }

        @Override // android.os.Parcelable.Creator
        public final BrandEquityPricePremium[] newArray(int i) {
            return new BrandEquityPricePremium[i];
        }
    };
    public String imageUrl;
    public ImmutableList<BrandEquityPriceOption> options;

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeTypedList(this.options);
        parcel.writeString(this.imageUrl);
    }

    public BrandEquityPricePremium(Parcel parcel) {
        // Reads the options through BrandEquityPriceOption.CREATOR before imageUrl, because
        // writeToParcel writes the list first.
        this.options = ImmutableList.copyOf(parcel.createTypedArrayList(BrandEquityPriceOption.CREATOR));
        this.imageUrl = parcel.readString();
    }

    public BrandEquityPricePremium(GraphQLTreeModel model) {
        // Model image 45 must be present, since getUrl is called on it without a null check. If it
        // is missing, construction fails before any option is read.
        this.imageUrl = model.getImage(45).getUrl();
        ImmutableList.Builder builder = new ImmutableList.Builder();
        // Wraps each element of model list 311 in a BrandEquityPriceOption, keeping the model's
        // order. Each element must carry image 110, or that option's constructor throws and stops
        // the whole build.
        Iterator iterator = ((ImmutableList) model.getList(311)).iterator();
        while (iterator.hasNext()) {
            builder.add((Object) new BrandEquityPriceOption((GraphQLTreeModel) iterator.next()));
        }
        this.options = builder.build();
    }
}
