/*
 * Rebuilds ten Parcelable types from a Parcel, and the index given at construction chooses which
 * one. Every case from 0 to 9 in createFromParcel passes the Parcel to that class's own
 * constructor, so the read order lives in those classes. For the same index, newArray returns a
 * typed array of the requested size. Any other index yields an empty Object array or null.
 */
package com.facebook.redex;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.storyline.model.Cutdown;
import com.facebook.storyline.model.Cutdown$Section;
import com.facebook.storyline.model.Mood;
import com.facebook.storyline.model.Mood$Icon;
import com.facebook.structuredsurvey.api.ParcelableStringArrayList;
import com.facebook.structuredsurvey.api.PostSurveyAnswersParams;
import com.facebook.structuredsurvey.api.PostSurveyImpressionsParams;
import com.facebook.surveyplatform.remix.integration.SurveyEventLoggingParam;
import com.facebook.surveyplatform.remix.integration.SurveyResponsePostingParam;
import com.facebook.tagging.conversion.FriendSelectorConfig;

public class PCreatorEBaseShape112S0000000_112 extends PCreatorEmptyBase implements Parcelable.Creator {
    /**
     * Fixed for the lifetime of the creator; index 5, for example, always means
     * PostSurveyAnswersParams in both methods.
     */
    public final int type;

    public PCreatorEBaseShape112S0000000_112(int i) {
        this.type = i;
    }

    @Override
    public final Object[] newArray(int i) {
        switch (this.type) {
            case 0:
                return new Cutdown[i];
            case 1:
                return new Cutdown$Section[i];
            case 2:
                return new Mood[i];
            case 3:
                return new Mood$Icon[i];
            case 4:
                return new ParcelableStringArrayList[i];
            case 5:
                return new PostSurveyAnswersParams[i];
            case 6:
                return new PostSurveyImpressionsParams[i];
            case 7:
                return new SurveyEventLoggingParam[i];
            case 8:
                return new SurveyResponsePostingParam[i];
            case 9:
                return new FriendSelectorConfig[i];
            default:
                // The requested size is ignored here, and the array is empty.
                return new Object[0];
        }
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // No state is kept between calls, so one creator can rebuild any number of objects of its
        // type.
        switch (this.type) {
            case 0:
                return new Cutdown(parcel);
            case 1:
                return new Cutdown$Section(parcel);
            case 2:
                return new Mood(parcel);
            case 3:
                return new Mood$Icon(parcel);
            case 4:
                return new ParcelableStringArrayList(parcel);
            case 5:
                return new PostSurveyAnswersParams(parcel);
            case 6:
                return new PostSurveyImpressionsParams(parcel);
            case 7:
                return new SurveyEventLoggingParam(parcel);
            case 8:
                return new SurveyResponsePostingParam(parcel);
            case 9:
                return new FriendSelectorConfig(parcel);
            default:
                // Returned for any index outside 0 to 9, so callers get null instead of an
                // exception.
                return null;
        }
    }
}
