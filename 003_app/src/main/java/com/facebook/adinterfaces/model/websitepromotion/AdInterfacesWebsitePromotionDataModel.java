package com.facebook.adinterfaces.model.websitepromotion;

import android.os.Parcel;
import android.os.Parcelable;

import app.livingroom.WebsitePromotionDataBuilder;

import com.facebook.adinterfaces.model.boostpost.AdInterfacesBoostedComponentDataModel;
import com.facebook.graphql.enums.GraphQLBoostedPostAudienceOption;
import com.facebook.graphql.enums.GraphQLCallToActionType;
import com.facebook.redex.PCreatorEBaseShape4S0000000_4;
import com.google.common.collect.ImmutableList;

/**
 * A boost that promotes a website: besides the boost itself it carries the running ad's objective
 * name and the audience option it was shown to.
 */
public final class AdInterfacesWebsitePromotionDataModel extends AdInterfacesBoostedComponentDataModel {
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape4S0000000_4(7);

    public String objectiveName;
    public GraphQLBoostedPostAudienceOption audienceOption;
    /** The call to action of the running ad. */
    public GraphQLCallToActionType callToActionType;
    /** The first label of the promoted website; "" when it has none. */
    public String label;
    public ImmutableList adItems;

    public AdInterfacesWebsitePromotionDataModel(WebsitePromotionDataBuilder builder) {
        super(builder);
    }

    public AdInterfacesWebsitePromotionDataModel(Parcel parcel) {
        super(parcel);
        this.objectiveName = parcel.readString();
        this.audienceOption = (GraphQLBoostedPostAudienceOption) parcel.readSerializable();
        this.callToActionType = (GraphQLCallToActionType) parcel.readSerializable();
        this.label = parcel.readString();
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        super.writeToParcel(parcel, flags);
        parcel.writeString(this.objectiveName);
        parcel.writeSerializable(this.audienceOption);
        parcel.writeSerializable(this.callToActionType);
        parcel.writeString(this.label);
    }
}
