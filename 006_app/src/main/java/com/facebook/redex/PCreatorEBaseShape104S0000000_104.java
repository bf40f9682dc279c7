/*
 * Rebuilds ten search-related Parcelable types from a Parcel, and the index fixed at construction
 * chooses the type. createFromParcel and newArray switch on the same index. Most cases delegate to
 * a Parcel constructor, while cases 2, 3, 7 and 8 read the fields here and assemble the object
 * through a builder or a constructor. An index outside 0 to 9 yields null from createFromParcel
 * and an empty Object array from newArray.
 */
package com.facebook.redex;

import app.livingroom.ReactNativeArgsBuilder;
import app.livingroom.SearchEntryPointParser;
import app.livingroom.SearchSessionSource;
import app.livingroom.SearchSpecBuilder;
import app.livingroom.TabModifierBuilder;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.search.api.GraphSearchQueryPlaceModifier;
import com.facebook.search.api.GraphSearchQueryProfileModifier;
import com.facebook.search.api.GraphSearchQueryReactNativeModuleArgs;
import com.facebook.search.api.GraphSearchQueryTabModifier;
import com.facebook.search.api.SearchConfig;
import com.facebook.search.api.protocol.FetchSearchTypeaheadResultParams;
import com.facebook.search.background.BackgroundSearchSession;
import com.facebook.search.logging.api.SearchEntryPoint;
import com.facebook.search.logging.api.SearchTypeaheadSession;
import com.facebook.search.model.GraphSearchQuerySpecImpl;

public class PCreatorEBaseShape104S0000000_104 extends PCreatorEmptyBase implements Parcelable.Creator {
    public final int type;

    public PCreatorEBaseShape104S0000000_104(int i) {
        this.type = i;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (this.type) {
            case 0:
                return new GraphSearchQueryPlaceModifier(parcel);
            case 1:
                return new GraphSearchQueryProfileModifier(parcel);
            case 2:
                ReactNativeArgsBuilder reactNativeArgsBuilder = new ReactNativeArgsBuilder();
                // A single string, which may be null, is the only value read for the module args.
                reactNativeArgsBuilder.args = parcel.readString();
                return new GraphSearchQueryReactNativeModuleArgs(reactNativeArgsBuilder);
            case 3:
                // The written boolean array must have exactly three entries, or readBooleanArray
                // throws. Entries 0, 1 and 2 map to flag1, flag2 and flag3.
                boolean[] zArr = new boolean[3];
                parcel.readBooleanArray(zArr);
                TabModifierBuilder tabModifierBuilder = new TabModifierBuilder();
                tabModifierBuilder.flag1 = zArr[0];
                tabModifierBuilder.flag2 = zArr[1];
                tabModifierBuilder.flag3 = zArr[2];
                return new GraphSearchQueryTabModifier(tabModifierBuilder);
            case 4:
                return new SearchConfig(parcel);
            case 5:
                return new FetchSearchTypeaheadResultParams(parcel);
            case 6:
                return new BackgroundSearchSession(parcel);
            case 7:
                SearchSpecBuilder searchSpecBuilder = new SearchSpecBuilder();
                // Values are read in this order: query text, entry point key, primary id,
                // secondary id, then a serialized source.
                searchSpecBuilder.queryText = parcel.readString();
                searchSpecBuilder.entryPoint = SearchEntryPointParser.forKey(parcel.readString());
                searchSpecBuilder.primaryId = parcel.readString();
                if (searchSpecBuilder.primaryId != null) {
                    searchSpecBuilder.secondaryId = null;
                }
                searchSpecBuilder.secondaryId = parcel.readString();
                // The two ids end up exclusive: when the secondary id is non-null the primary id
                // is cleared, so a parcel with both ids set keeps only the secondary one.
                if (searchSpecBuilder.secondaryId != null) {
                    searchSpecBuilder.primaryId = null;
                }
                // The cast throws ClassCastException if the serialized object is not a
                // SearchSessionSource.
                searchSpecBuilder.source = (SearchSessionSource) parcel.readSerializable();
                return searchSpecBuilder.build();
            case 8:
                // Java evaluates arguments left to right, so the first string read becomes the
                // first constructor argument.
                return new SearchTypeaheadSession(parcel.readString(), parcel.readString());
            case 9:
                return new GraphSearchQuerySpecImpl(parcel);
            default:
                return null;
        }
    }

    @Override
    public final Object[] newArray(int i) {
        switch (this.type) {
            case 0:
                return new GraphSearchQueryPlaceModifier[i];
            case 1:
                return new GraphSearchQueryProfileModifier[i];
            case 2:
                return new GraphSearchQueryReactNativeModuleArgs[i];
            case 3:
                return new GraphSearchQueryTabModifier[i];
            case 4:
                return new SearchConfig[i];
            case 5:
                return new FetchSearchTypeaheadResultParams[i];
            case 6:
                return new BackgroundSearchSession[i];
            case 7:
                return new SearchEntryPoint[i];
            case 8:
                return new SearchTypeaheadSession[i];
            case 9:
                return new GraphSearchQuerySpecImpl[i];
            default:
                // The array has length zero regardless of the requested size.
                return new Object[0];
        }
    }
}
