/*
 * Holds an image's URL, width and height, copied from a GraphQLImage or restored from a Parcel.
 * Both directions use the order url, width, height. BrandEquityConnectionCloseness stores two of
 * these and writes them with writeParcelable.
 */
package com.facebook.feedplugins.researchpoll.brandequitypoll.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.graphql.model.GraphQLImage;

public final class BrandEquityImage implements Parcelable {
    public static final Parcelable.Creator<BrandEquityImage> CREATOR = new Parcelable.Creator<BrandEquityImage>() {
        @Override // android.os.Parcelable.Creator
        public final BrandEquityImage createFromParcel(Parcel parcel) {
            return new BrandEquityImage(parcel);
        }

        @Override // android.os.Parcelable.Creator
        public final BrandEquityImage[] newArray(int i) {
            return new BrandEquityImage[i];
        }
    };
    public int height;
    public String url;
    public int width;

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.url);
        parcel.writeInt(this.width);
        parcel.writeInt(this.height);
    }

    /**
     * Reads url, width and height in the same order writeToParcel writes them.
     */
    public BrandEquityImage(Parcel parcel) {
        this.url = parcel.readString();
        this.width = parcel.readInt();
        this.height = parcel.readInt();
    }

    /**
     * The argument must be non-null, since getUrl is called on it directly. The only caller shown,
     * BrandEquityConnectionCloseness, checks for null before calling.
     */
    public BrandEquityImage(GraphQLImage graphQLImage) {
        this.url = graphQLImage.getUrl();
        this.width = graphQLImage.getWidth();
        this.height = graphQLImage.getHeight();
    }
}
