/*
 * Parcelable.Creator that serves ten types from one class. The kind given at construction picks
 * the type, and createFromParcel and newArray switch on that same kind, so one creator only
 * produces one type. For example, a creator built with 5 reads SearchResultUnit objects and makes
 * SearchResultUnit arrays.
 */
package com.facebook.redex;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.search.model.KeywordTypeaheadUnit;
import com.facebook.search.model.WatchTabNullStateModuleCollectionUnit;
import com.facebook.search.model.WatchTabNullStateModuleSuggestionUnit;
import com.facebook.search.recent.commands.LogSelectedSuggestionToActivityLogParams;
import com.facebook.search.results.filters.state.FilterPersistentState;
import com.facebook.search.results.model.SearchResultUnit;
import com.facebook.search.results.model.SearchResultsMutableContext;
import com.facebook.search.results.protocol.filters.FilterValue;
import com.facebook.securedaction.challenges.SecuredActionChallengeData;
import com.facebook.securedaction.defaultchallengefactory.SecuredActionDefaultFragmentFactory;

public class PCreatorEBaseShape105S0000000_105 extends PCreatorEmptyBase implements Parcelable.Creator {
    /**
     * Fixed for the creator's life; only values 0 to 9 match a case.
     */
    public final int kind;

    public PCreatorEBaseShape105S0000000_105(int i) {
        this.kind = i;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Each case except 9 hands the parcel to the chosen type's constructor, which does the
        // reading.
        switch (this.kind) {
            case 0:
                return new KeywordTypeaheadUnit(parcel);
            case 1:
                return new WatchTabNullStateModuleCollectionUnit(parcel);
            case 2:
                return new WatchTabNullStateModuleSuggestionUnit(parcel);
            case 3:
                return new LogSelectedSuggestionToActivityLogParams(parcel);
            case 4:
                return new FilterPersistentState(parcel);
            case 5:
                return new SearchResultUnit(parcel);
            case 6:
                return new SearchResultsMutableContext(parcel);
            case 7:
                return new FilterValue(parcel);
            case 8:
                return new SecuredActionChallengeData(parcel);
            case 9:
                // Built without reading anything, so the parcel position does not move for this
                // kind.
                return new SecuredActionDefaultFragmentFactory();
            default:
                // An unrecognized kind yields null rather than throwing.
                return null;
        }
    }

    @Override
    public final Object[] newArray(int i) {
        // Returns a typed array of length i. For example, kind 3 with i = 4 gives a
        // LogSelectedSuggestionToActivityLogParams[4] of nulls.
        switch (this.kind) {
            case 0:
                return new KeywordTypeaheadUnit[i];
            case 1:
                return new WatchTabNullStateModuleCollectionUnit[i];
            case 2:
                return new WatchTabNullStateModuleSuggestionUnit[i];
            case 3:
                return new LogSelectedSuggestionToActivityLogParams[i];
            case 4:
                return new FilterPersistentState[i];
            case 5:
                return new SearchResultUnit[i];
            case 6:
                return new SearchResultsMutableContext[i];
            case 7:
                return new FilterValue[i];
            case 8:
                return new SecuredActionChallengeData[i];
            case 9:
                return new SecuredActionDefaultFragmentFactory[i];
            default:
                // An unrecognized kind yields a length-zero Object array, whatever i is.
                return new Object[0];
        }
    }
}
