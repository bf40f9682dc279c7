package com.facebook.adinterfaces.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.livingroom.CtaTreeFactory;
import app.livingroom.TargetingLocationType;
import com.facebook.graphql.enums.GraphQLAdsTargetingGender;
import com.facebook.graphql.enums.GraphQLBoostedPostAudienceOption;
import com.facebook.redex.PCreatorEBaseShape4S0000000_4;
import com.google.common.collect.ImmutableList;

/**
 * Who a boost reaches: A00 and A01 the youngest and oldest age, A04 the gender, A02 how places are
 * picked, A0B the places and A08 the excluded ones, A07 the regions, A09 the interests, A05 the
 * audience option with A0C, A0D and A0A the saved audience's id, name and custom audiences.
 * locationText is a place typed by hand.
 */
public final class AdInterfacesTargetingData implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape4S0000000_4(0);
    // No places or interests at all.
    public static final ImmutableList A0F = ImmutableList.of();

    public int A00;
    public int A01;
    public TargetingLocationType A02;
    public CtaTreeFactory A03;
    public GraphQLAdsTargetingGender A04;
    public GraphQLBoostedPostAudienceOption A05;
    public ImmutableList A07;
    public ImmutableList A08;
    public ImmutableList A09;
    public ImmutableList A0A;
    public ImmutableList A0B;
    public String A0C;
    public String A0D;
    public String locationText;

    public AdInterfacesTargetingData() {
        this.A02 = TargetingLocationType.REGION;
    }

    /**
     * Lists of tree models and the CTA tree do not travel in a parcel; they come back empty and
     * are fetched again.
     */
    public AdInterfacesTargetingData(Parcel parcel) {
        this.A00 = parcel.readInt();
        this.A01 = parcel.readInt();
        this.A02 = (TargetingLocationType) parcel.readSerializable();
        this.A04 = (GraphQLAdsTargetingGender) parcel.readSerializable();
        this.A05 = (GraphQLBoostedPostAudienceOption) parcel.readSerializable();
        this.A0C = parcel.readString();
        this.A0D = parcel.readString();
        this.locationText = parcel.readString();
        this.A07 = A0F;
        this.A08 = A0F;
        this.A09 = A0F;
        this.A0A = A0F;
        this.A0B = A0F;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(this.A00);
        parcel.writeInt(this.A01);
        parcel.writeSerializable(this.A02);
        parcel.writeSerializable(this.A04);
        parcel.writeSerializable(this.A05);
        parcel.writeString(this.A0C);
        parcel.writeString(this.A0D);
        parcel.writeString(this.locationText);
    }
}
