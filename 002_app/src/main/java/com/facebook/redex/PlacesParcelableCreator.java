/*
 * Unmarshals ten places-related parcelable classes from an Android Parcel, with one creator per
 * class chosen by an index set in the constructor. Most cases defer to the class's Parcel
 * constructor. Index 5 is rebuilt from a string through valueOf, and index 9 reads its fields
 * inline and passes them to a constructor. newArray mirrors the same index-to-class mapping for
 * typed arrays.
 */
package com.facebook.redex;

import app.livingroom.CollectionFactory;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.places.create.citypicker.FetchCityParam;
import com.facebook.places.create.home.HomeActivityLoggerData;
import com.facebook.places.create.home.HomeActivityModel;
import com.facebook.places.create.home.HomeUpdateParams;
import com.facebook.places.create.network.PlaceCreationParams;
import com.facebook.places.create.network.PlacePinAppId;
import com.facebook.places.create.privacypicker.PrivacyPickerRowData;
import com.facebook.places.pagetopics.FetchPageTopicsResult;
import com.facebook.places.pagetopics.FetchPageTopicsResult$PageTopicsGetResponseSummary;
import com.facebook.places.pagetopics.stores.PlacePickerCategory;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;

/** Shared creator for several parcelable types; the type index picks which one is built. */
public class PlacesParcelableCreator extends PCreatorEmptyBase implements Parcelable.Creator {
    /**
     * Valid range 0 to 9. Out-of-range values give null objects and empty Object arrays.
     */
    public final int typeIndex;

    public PlacesParcelableCreator(int i) {
        this.typeIndex = i;
    }

    /**
     * For each index, the parcel must hold data written for that class, because the reads assume
     * its layout.
     */
    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch(typeIndex) {
            case 0:
                return new FetchCityParam(parcel);
            case 1:
                return new HomeActivityLoggerData(parcel);
            case 2:
                return new HomeActivityModel(parcel);
            case 3:
                return new HomeUpdateParams(parcel);
            case 4:
                return new PlaceCreationParams(parcel);
            case 5:
                // Only one string is stored for this type, and valueOf maps it back to a value
                // instead of calling a constructor.
                return PlacePinAppId.valueOf(parcel.readString());
            case 6:
                return new PrivacyPickerRowData(parcel);
            case 7:
                return new FetchPageTopicsResult(parcel);
            case 8:
                return new FetchPageTopicsResult$PageTopicsGetResponseSummary(parcel);
            case 9:
                // Reads fields inline, in a fixed order: a string, a long, a second string, a
                // one-byte flag, then a string list. The writer must use the same order and types.
                String firstText = parcel.readString();
                long readLong = parcel.readLong();
                String secondText = parcel.readString();
                boolean flag = false;
                // Any nonzero byte counts as true, so 1 and 2 both set the flag and only 0 leaves
                // it false.
                if (parcel.readByte() != 0) {
                    flag = true;
                }
                // Starts as a fresh list that readStringList then fills with the strings from the
                // parcel.
                ArrayList stringList = CollectionFactory.newArrayList();
                parcel.readStringList(stringList);
                // ImmutableList.copyOf takes an immutable snapshot of the list. Guava rejects null
                // elements, so a null string in the parcel would throw NullPointerException here.
                return new PlacePickerCategory(firstText, readLong, secondText, flag, ImmutableList.copyOf(stringList));
        }
        return null;
    }

    /**
     * Gives an array of i nulls typed to the indexed class, e.g. index 9 with i = 2 gives a
     * two-slot PlacePickerCategory array.
     */
    @Override
    public final Object[] newArray(int i) {
        switch(typeIndex) {
            case 0:
                return new FetchCityParam[i];
            case 1:
                return new HomeActivityLoggerData[i];
            case 2:
                return new HomeActivityModel[i];
            case 3:
                return new HomeUpdateParams[i];
            case 4:
                return new PlaceCreationParams[i];
            case 5:
                return new PlacePinAppId[i];
            case 6:
                return new PrivacyPickerRowData[i];
            case 7:
                return new FetchPageTopicsResult[i];
            case 8:
                return new FetchPageTopicsResult$PageTopicsGetResponseSummary[i];
            case 9:
                return new PlacePickerCategory[i];
        }
        // Reached only for indices outside 0 to 9; the length i is ignored.
        return new Object[0];
   }
}
