/*
 * Supplies a Parcelable.Creator for ten feed API types: request parameters for hiding stories,
 * negative feedback, polls and surveys, plus fetch and survey results. One instance handles one
 * type, fixed by the typeIndex given to the constructor and read by both methods. For example,
 * typeIndex 9 makes newArray(4) return a SubmitSurveyResponseResult array of length 4, and
 * createFromParcel return a SubmitSurveyResponseResult built from the parcel.
 */
package com.facebook.redex;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.api.feed.FetchFeedResult;
import com.facebook.api.feed.FetchFollowUpFeedUnitParams;
import com.facebook.api.feed.HideFeedStoryMethod$Params;
import com.facebook.api.feed.MarkResearchPollCompletedParams;
import com.facebook.api.feed.NegativeFeedbackActionOnFeedMethod$Params;
import com.facebook.api.feed.RecentPYMKVPV;
import com.facebook.api.feed.SetHScrollUnitVisibleItemIndexParams;
import com.facebook.api.feed.SubmitResearchPollResponseParams;
import com.facebook.api.feed.SubmitSurveyResponseParams;
import com.facebook.api.feed.SubmitSurveyResponseResult;

public class FeedApiParcelCreator extends PCreatorEmptyBase implements Parcelable.Creator {
    // Selects which Parcelable type this creator builds.
    public final int typeIndex;

    /**
     * Any int is accepted here; only 0 through 9 map to a type.
     */
    public FeedApiParcelCreator(int i) {
        this.typeIndex = i;
    }

    @Override
    public final Object[] newArray(int i) {
        // The array's component type follows typeIndex; an unknown index gives an Object array of
        // length 0, not length i.
        switch (this.typeIndex) {
            case 0:
                return new FetchFeedResult[i];
            case 1:
                return new FetchFollowUpFeedUnitParams[i];
            case 2:
                return new HideFeedStoryMethod$Params[i];
            case 3:
                return new MarkResearchPollCompletedParams[i];
            case 4:
                return new NegativeFeedbackActionOnFeedMethod$Params[i];
            case 5:
                return new RecentPYMKVPV[i];
            case 6:
                return new SetHScrollUnitVisibleItemIndexParams[i];
            case 7:
                return new SubmitResearchPollResponseParams[i];
            case 8:
                return new SubmitSurveyResponseParams[i];
            case 9:
                return new SubmitSurveyResponseResult[i];
            default:
                return new Object[0];
        }
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Mirrors the case order of newArray, so reordering one switch without the other would
        // pair arrays and objects of different types. Unknown indices return null and leave the
        // parcel unread.
        switch (this.typeIndex) {
            case 0:
                return new FetchFeedResult(parcel);
            case 1:
                return new FetchFollowUpFeedUnitParams(parcel);
            case 2:
                return new HideFeedStoryMethod$Params(parcel);
            case 3:
                return new MarkResearchPollCompletedParams(parcel);
            case 4:
                return new NegativeFeedbackActionOnFeedMethod$Params(parcel);
            case 5:
                return new RecentPYMKVPV(parcel);
            case 6:
                return new SetHScrollUnitVisibleItemIndexParams(parcel);
            case 7:
                return new SubmitResearchPollResponseParams(parcel);
            case 8:
                return new SubmitSurveyResponseParams(parcel);
            case 9:
                return new SubmitSurveyResponseResult(parcel);
            default:
                return null;
        }
    }
}
