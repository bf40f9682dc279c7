/*
 * Backs Parcel round trips for ten classes through one Parcelable.Creator, and the code passed to
 * the constructor decides the class. Android calls createFromParcel to rebuild an instance from a
 * Parcel and newArray to get an array of the matching element type. Each code from 0 to 9 maps to
 * the same class in both switches, and that shared mapping is the main rule to keep when adding or
 * reordering cases.
 */
package com.facebook.redex;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.movies.location.LocationResult;
import com.facebook.nativetemplates.fb.action.inapppurchasepurchaseproduct.NTIAPPurchaseParams;
import com.facebook.nativetemplates.fb.components.checkpoint.utils.IdAttributeParcelable;
import com.facebook.navigation.tabbar.state.NavigationConfig;
import com.facebook.nearby.v2.model.NearbyPlacesResultListQueryTopic;
import com.facebook.nearby.v2.model.NearbyPlacesSearchDataModel;
import com.facebook.nearby.v2.typeahead.NearbyPlacesTypeaheadParams;
import com.facebook.nearby.v2.typeahead.model.NearbyPlacesLocationResult;
import com.facebook.nearby.v2.typeahead.model.NearbyPlacesPlacesAndTopicsResult;
import com.facebook.nearby.v2.typeahead.model.NearbyPlacesTypeaheadModel;

public class PCreatorEBaseShape60S0000000_60 extends PCreatorEmptyBase implements Parcelable.Creator {

    /**
     * Final class selector; an instance built with, say, 7 serves only NearbyPlacesLocationResult,
     * and a number outside 0 to 9 maps to no class.
     */
    public final int type;

    public PCreatorEBaseShape60S0000000_60(int i) {
        this.type = i;
    }

    /**
     * Allocates a typed array of length i. For example, type 3 with i = 1 gives a NavigationConfig
     * array with a single null slot.
     */
    @Override
    public final Object[] newArray(int i) {
        switch (this.type) {
            case 0:
                return new LocationResult[i];
            case 1:
                return new NTIAPPurchaseParams[i];
            case 2:
                return new IdAttributeParcelable[i];
            case 3:
                return new NavigationConfig[i];
            case 4:
                return new NearbyPlacesResultListQueryTopic[i];
            case 5:
                return new NearbyPlacesSearchDataModel[i];
            case 6:
                return new NearbyPlacesTypeaheadParams[i];
            case 7:
                return new NearbyPlacesLocationResult[i];
            case 8:
                return new NearbyPlacesPlacesAndTopicsResult[i];
            case 9:
                return new NearbyPlacesTypeaheadModel[i];
            // An unmatched code produces a zero-length Object array, and i is not used.
            default:
                return new Object[0];
        }
    }

    /**
     * Passes the parcel to the chosen class's constructor; type 6, for example, returns a new
     * NearbyPlacesTypeaheadParams.
     */
    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (this.type) {
            case 0:
                return new LocationResult(parcel);
            case 1:
                return new NTIAPPurchaseParams(parcel);
            case 2:
                return new IdAttributeParcelable(parcel);
            case 3:
                return new NavigationConfig(parcel);
            case 4:
                return new NearbyPlacesResultListQueryTopic(parcel);
            case 5:
                return new NearbyPlacesSearchDataModel(parcel);
            case 6:
                return new NearbyPlacesTypeaheadParams(parcel);
            case 7:
                return new NearbyPlacesLocationResult(parcel);
            case 8:
                return new NearbyPlacesPlacesAndTopicsResult(parcel);
            case 9:
                return new NearbyPlacesTypeaheadModel(parcel);
            // Returns null when the code matches no case.
            default:
                return null;
        }
    }
}
