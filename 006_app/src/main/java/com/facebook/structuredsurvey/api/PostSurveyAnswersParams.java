/*
 * Holds a survey id, a session id and a list of answer strings, and round-trips them through a
 * parcel in that order.
 */
package com.facebook.structuredsurvey.api;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * What the "post_survey_answers" operation sends: the survey, its session and the answers given.
 */
public final class PostSurveyAnswersParams implements Parcelable {
    public static final Parcelable.Creator<PostSurveyAnswersParams> CREATOR = new Parcelable.Creator<PostSurveyAnswersParams>() {
        @Override
        public PostSurveyAnswersParams createFromParcel(Parcel parcel) {
            return new PostSurveyAnswersParams(parcel);
        }

        @Override
        public PostSurveyAnswersParams[] newArray(int size) {
            return new PostSurveyAnswersParams[size];
        }
    };

    public final String surveyId;
    public final String sessionId;
    /**
     * When read from a parcel this is a new ArrayList; when built with the other constructor it is
     * the caller's list itself, not a copy.
     */
    public final List<String> answers;

    public PostSurveyAnswersParams(String surveyId, String sessionId, List<String> answers) {
        this.surveyId = surveyId;
        this.sessionId = sessionId;
        this.answers = answers;
    }

    public PostSurveyAnswersParams(Parcel parcel) {
        this.surveyId = parcel.readString();
        this.sessionId = parcel.readString();
        this.answers = new ArrayList<>();
        // readStringList fills an existing list, which is why an empty ArrayList is assigned just
        // before it.
        parcel.readStringList(this.answers);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.surveyId);
        dest.writeString(this.sessionId);
        // Writes the answers last, so the constructor reads them after both ids.
        dest.writeStringList(this.answers);
    }
}
