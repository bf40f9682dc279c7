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
 * Who a boost reaches: the youngest and oldest age, the gender, how places are picked, the places
 * and the excluded ones, the regions, the interests, and the audience option with the saved
 * audience's id, name and custom audiences. locationText is a place typed by hand.
 */
public final class AdInterfacesTargetingData implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape4S0000000_4(0);
    // No places or interests at all.
    public static final ImmutableList EMPTY = ImmutableList.of();

    public int minAge;
    public int maxAge;
    public TargetingLocationType locationType;
    public CtaTreeFactory ctaTreeFactory;
    public GraphQLAdsTargetingGender gender;
    public GraphQLBoostedPostAudienceOption audienceOption;
    public ImmutableList regions;
    public ImmutableList excludedLocations;
    public ImmutableList interests;
    public ImmutableList customAudiences;
    public ImmutableList locations;
    public String audienceId;
    public String audienceName;
    public String locationText;

    public AdInterfacesTargetingData() {
        this.locationType = TargetingLocationType.REGION;
    }

    /**
     * Lists of tree models and the CTA tree do not travel in a parcel; they come back empty and
     * are fetched again.
     */
    public AdInterfacesTargetingData(Parcel parcel) {
        this.minAge = parcel.readInt();
        this.maxAge = parcel.readInt();
        this.locationType = (TargetingLocationType) parcel.readSerializable();
        this.gender = (GraphQLAdsTargetingGender) parcel.readSerializable();
        this.audienceOption = (GraphQLBoostedPostAudienceOption) parcel.readSerializable();
        this.audienceId = parcel.readString();
        this.audienceName = parcel.readString();
        this.locationText = parcel.readString();
        this.regions = EMPTY;
        this.excludedLocations = EMPTY;
        this.interests = EMPTY;
        this.customAudiences = EMPTY;
        this.locations = EMPTY;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(this.minAge);
        parcel.writeInt(this.maxAge);
        parcel.writeSerializable(this.locationType);
        parcel.writeSerializable(this.gender);
        parcel.writeSerializable(this.audienceOption);
        parcel.writeString(this.audienceId);
        parcel.writeString(this.audienceName);
        parcel.writeString(this.locationText);
    }
}
