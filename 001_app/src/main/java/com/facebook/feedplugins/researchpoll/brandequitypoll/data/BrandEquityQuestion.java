package com.facebook.feedplugins.researchpoll.brandequitypoll.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.graphql.modelutil.GraphQLTreeModel;

/**
 * One question of a brand equity poll: its id and text, and the part the poll type asks with
 * (price premium, connection closeness or connection attributes), each null when absent.
 */
public final class BrandEquityQuestion implements Parcelable {
    public static final Parcelable.Creator<BrandEquityQuestion> CREATOR = new Parcelable.Creator<BrandEquityQuestion>() {
        @Override // android.os.Parcelable.Creator
        public final BrandEquityQuestion createFromParcel(Parcel parcel) {
            return new BrandEquityQuestion(parcel);
        }

        @Override // android.os.Parcelable.Creator
        public final BrandEquityQuestion[] newArray(int i) {
            return new BrandEquityQuestion[i];
        }
    };
    public BrandEquityConnectionAttributes connectionAttributes;
    public BrandEquityConnectionCloseness connectionCloseness;
    public BrandEquityPricePremium pricePremium;
    public String questionId;
    public String text;

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.questionId);
        parcel.writeString(this.text);
        parcel.writeParcelable(this.pricePremium, i);
        parcel.writeParcelable(this.connectionCloseness, i);
        parcel.writeParcelable(this.connectionAttributes, i);
    }

    public BrandEquityQuestion(Parcel parcel) {
        this.questionId = parcel.readString();
        this.text = parcel.readString();
        this.pricePremium = parcel.readParcelable(BrandEquityPricePremium.class.getClassLoader());
        this.connectionCloseness = parcel.readParcelable(BrandEquityConnectionCloseness.class.getClassLoader());
        this.connectionAttributes = parcel.readParcelable(BrandEquityConnectionAttributes.class.getClassLoader());
    }

    /**
     * The id is string 165, as the poll component reads it. The text and the three parts read keys
     * of their own; a part the model lacks stays null.
     */
    public BrandEquityQuestion(GraphQLTreeModel model) {
        this.questionId = model.getString(165);
        this.text = model.getString(-1030340122);
        GraphQLTreeModel pricePremiumModel = model.getTreeModel(1228328289);
        if (pricePremiumModel != null) {
            this.pricePremium = new BrandEquityPricePremium(pricePremiumModel);
        }
        GraphQLTreeModel closenessModel = model.getTreeModel(-1516459986);
        if (closenessModel != null) {
            this.connectionCloseness = new BrandEquityConnectionCloseness(closenessModel);
        }
        GraphQLTreeModel attributesModel = model.getTreeModel(-1606801064);
        if (attributesModel != null) {
            this.connectionAttributes = new BrandEquityConnectionAttributes(attributesModel);
        }
    }
}
