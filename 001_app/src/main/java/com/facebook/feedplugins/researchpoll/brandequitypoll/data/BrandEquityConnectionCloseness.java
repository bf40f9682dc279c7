/*
 * Holds a central image URL plus a left and a right side, each with a BrandEquityImage, a title
 * and an int value, built from a GraphQL tree model and passed through Android Parcels. The
 * GraphQL constructor fills the fields only when all three model images are present. Otherwise
 * every field keeps its Java default of null or 0. Serialization writes url, left image, right
 * image, left title, right title, right value, left value, and the Parcel constructor reads in
 * exactly that order.
 */
package com.facebook.feedplugins.researchpoll.brandequitypoll.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.graphql.model.GraphQLImage;
import com.facebook.graphql.modelutil.GraphQLTreeModel;

public final class BrandEquityConnectionCloseness implements Parcelable {
    public static final Parcelable.Creator<BrandEquityConnectionCloseness> CREATOR = new Parcelable.Creator<BrandEquityConnectionCloseness>() {
        @Override // android.os.Parcelable.Creator
        public final BrandEquityConnectionCloseness createFromParcel(Parcel parcel) {
            return new BrandEquityConnectionCloseness(parcel);
        }

        @Override // android.os.Parcelable.Creator
        public final BrandEquityConnectionCloseness[] newArray(int i) {
            return new BrandEquityConnectionCloseness[i];
        }
    };
    public String imageUrl;
    public BrandEquityImage leftImage;
    public int leftValue;
    public String leftTitle;
    public BrandEquityImage rightImage;
    public int rightValue;
    public String rightTitle;

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.imageUrl);
        parcel.writeParcelable(this.leftImage, i);
        parcel.writeParcelable(this.rightImage, i);
        parcel.writeString(this.leftTitle);
        parcel.writeString(this.rightTitle);
        parcel.writeInt(this.rightValue);
        parcel.writeInt(this.leftValue);
    }

    /**
     * Reads each field in the order writeToParcel wrote it. Any field added or moved must change
     * both methods together, or later fields will be read from the wrong bytes.
     */
    public BrandEquityConnectionCloseness(Parcel parcel) {
        this.imageUrl = parcel.readString();
        // Images are written with writeParcelable, so they are read back the same way.
        this.leftImage = parcel.readParcelable(BrandEquityImage.class.getClassLoader());
        this.rightImage = parcel.readParcelable(BrandEquityImage.class.getClassLoader());
        this.leftTitle = parcel.readString();
        this.rightTitle = parcel.readString();
        // rightValue comes before leftValue here because writeToParcel writes it first. Reordering
        // only one side would silently swap the two ints, for example left 3 and right 7 coming
        // back as left 7 and right 3.
        this.rightValue = parcel.readInt();
        this.leftValue = parcel.readInt();
    }

    public BrandEquityConnectionCloseness(GraphQLTreeModel model) {
        GraphQLImage leftGraphQLImage;
        GraphQLImage rightGraphQLImage;
        GraphQLImage mainGraphQLImage = model.getImage(43);
        // The short-circuit && means image 201 is fetched only if image 43 exists, and image 210
        // only if both do. If any of the three is null, nothing is assigned, so imageUrl, both
        // images and both titles stay null and both values stay 0; the titles and values are never
        // read in that case.
        if (mainGraphQLImage != null && (leftGraphQLImage = model.getImage(201)) != null && (rightGraphQLImage = model.getImage(210)) != null) {
            this.imageUrl = mainGraphQLImage.getUrl();
            this.leftImage = new BrandEquityImage(leftGraphQLImage);
            this.rightImage = new BrandEquityImage(rightGraphQLImage);
            this.leftTitle = model.getString(462);
            this.rightTitle = model.getString(511);
            // leftValue is read from model int 161 and rightValue from model int 150; neither is
            // range-checked.
            this.leftValue = model.getInt(161);
            this.rightValue = model.getInt(150);
        }
    }
}
