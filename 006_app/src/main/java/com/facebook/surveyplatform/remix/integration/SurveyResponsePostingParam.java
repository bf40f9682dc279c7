/*
 * Holds a survey id, a session id and a list of response strings, and writes them to a parcel in
 * that order for the parcel constructor to read back.
 */
package com.facebook.surveyplatform.remix.integration;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * What the "post_survey_response" operation sends: the survey, its session and the responses given.
 */
public final class SurveyResponsePostingParam implements Parcelable {
    public static final Parcelable.Creator<SurveyResponsePostingParam> CREATOR = new Parcelable.Creator<SurveyResponsePostingParam>() {
        @Override
        public SurveyResponsePostingParam createFromParcel(Parcel parcel) {
            return new SurveyResponsePostingParam(parcel);
        }

        @Override
        public SurveyResponsePostingParam[] newArray(int size) {
            return new SurveyResponsePostingParam[size];
        }
    };

    public final String surveyId;
    public final String sessionId;
    /**
     * From the parcel this is a new ArrayList; from the other constructor it is the very list
     * passed in.
     */
    public final List<String> responses;

    public SurveyResponsePostingParam(String surveyId, String sessionId, List<String> responses) {
        this.surveyId = surveyId;
        this.sessionId = sessionId;
        this.responses = responses;
    }

    public SurveyResponsePostingParam(Parcel parcel) {
        this.surveyId = parcel.readString();
        this.sessionId = parcel.readString();
        this.responses = new ArrayList<>();
        // An empty list is set first because readStringList fills a given list; an empty parceled
        // list leaves it empty.
        parcel.readStringList(this.responses);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.surveyId);
        dest.writeString(this.sessionId);
        dest.writeStringList(this.responses);
    }
}
