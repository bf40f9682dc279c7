/*
 * Holds one event's session id, its event string and its time, and parcels them in that order,
 * with the time as a long.
 */
package com.facebook.surveyplatform.remix.integration;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One event of a survey session, as the "post_survey_events" operation logs it: the session, the event and when it happened.
 */
public final class SurveyEventLoggingParam implements Parcelable {
    public static final Parcelable.Creator<SurveyEventLoggingParam> CREATOR = new Parcelable.Creator<SurveyEventLoggingParam>() {
        @Override
        public SurveyEventLoggingParam createFromParcel(Parcel parcel) {
            return new SurveyEventLoggingParam(parcel);
        }

        @Override
        public SurveyEventLoggingParam[] newArray(int size) {
            return new SurveyEventLoggingParam[size];
        }
    };

    public final String sessionId;
    public final String event;
    /**
     * Kept as a long, written with writeLong and read with readLong. An int of milliseconds would
     * stop at 2,147,483,647, about 24.8 days.
     */
    public final long timestampMs;

    public SurveyEventLoggingParam(String sessionId, String event, long timestampMs) {
        this.sessionId = sessionId;
        this.event = event;
        this.timestampMs = timestampMs;
    }

    /**
     * Reads both strings before the long, to match writeToParcel; reading the long first would
     * take bytes that belong to the session id.
     */
    public SurveyEventLoggingParam(Parcel parcel) {
        this.sessionId = parcel.readString();
        this.event = parcel.readString();
        this.timestampMs = parcel.readLong();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.sessionId);
        dest.writeString(this.event);
        dest.writeLong(this.timestampMs);
    }
}
