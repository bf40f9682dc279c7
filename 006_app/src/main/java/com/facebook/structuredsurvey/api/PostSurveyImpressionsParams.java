/*
 * Holds a survey id, a session id and a list of impression strings. They are parceled as surveyId,
 * sessionId, impressions and read back in the same order.
 */
package com.facebook.structuredsurvey.api;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * What the "post_survey_impressions" operation sends: the survey, its session and the impressions it made.
 */
public final class PostSurveyImpressionsParams implements Parcelable {
    public static final Parcelable.Creator<PostSurveyImpressionsParams> CREATOR = new Parcelable.Creator<PostSurveyImpressionsParams>() {
        @Override
        public PostSurveyImpressionsParams createFromParcel(Parcel parcel) {
            return new PostSurveyImpressionsParams(parcel);
        }

        @Override
        public PostSurveyImpressionsParams[] newArray(int size) {
            return new PostSurveyImpressionsParams[size];
        }
    };

    public final String surveyId;
    public final String sessionId;
    /**
     * Shares the list passed to the constructor rather than copying it, so changes the caller
     * makes afterwards are what gets parceled later.
     */
    public final List<String> impressions;

    public PostSurveyImpressionsParams(String surveyId, String sessionId, List<String> impressions) {
        this.surveyId = surveyId;
        this.sessionId = sessionId;
        this.impressions = impressions;
    }

    public PostSurveyImpressionsParams(Parcel parcel) {
        this.surveyId = parcel.readString();
        this.sessionId = parcel.readString();
        // Made empty here so readStringList has a list to fill; the parcel decides how many
        // strings it ends with, zero included.
        this.impressions = new ArrayList<>();
        parcel.readStringList(this.impressions);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.surveyId);
        dest.writeString(this.sessionId);
        dest.writeStringList(this.impressions);
    }
}
