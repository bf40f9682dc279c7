/*
 * Holds one price option: an int position, an image URL, a title and a subtitle. It is built from
 * a GraphQL tree model or restored from a Parcel, in the order position, imageUrl, title,
 * subtitle. BrandEquityPricePremium keeps a list of these and serializes them with writeTypedList.
 */
package com.facebook.feedplugins.researchpoll.brandequitypoll.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.graphql.modelutil.GraphQLTreeModel;

public final class BrandEquityPriceOption implements Parcelable {
    public static final Parcelable.Creator<BrandEquityPriceOption> CREATOR = new Parcelable.Creator<BrandEquityPriceOption>() {
        @Override // android.os.Parcelable.Creator
        public final BrandEquityPriceOption createFromParcel(Parcel parcel) {
            return new BrandEquityPriceOption(parcel);
        }

        @Override // android.os.Parcelable.Creator
        public final BrandEquityPriceOption[] newArray(int i) {
            return new BrandEquityPriceOption[i];
        }
    };
    public String imageUrl;
    public int position;
    public String subtitle;
    public String title;

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(this.position);
        parcel.writeString(this.imageUrl);
        parcel.writeString(this.title);
        parcel.writeString(this.subtitle);
    }

    /**
     * Reads position first and the three strings after it, mirroring writeToParcel.
     */
    public BrandEquityPriceOption(Parcel parcel) {
        this.position = parcel.readInt();
        this.imageUrl = parcel.readString();
        this.title = parcel.readString();
        this.subtitle = parcel.readString();
    }

    public BrandEquityPriceOption(GraphQLTreeModel model) {
        // Model image 110 must be present. Unlike BrandEquityConnectionCloseness, there is no null
        // check, so a missing image throws NullPointerException and no option is built.
        this.imageUrl = model.getImage(110).getUrl();
        this.title = model.getString(671);
        this.subtitle = model.getString(524);
        // position is copied as-is from model int 224, with no check of its range or of whether it
        // is unique among sibling options.
        this.position = model.getInt(224);
    }
}
