/*
 * Holds six strings naming what a survey concerns and carries them through a Parcel. It is built
 * either from all six values or from a click's SurveyClickParams. In the second case only
 * contextData is set, to a JSON object made from the click's fields, and the other five stay null.
 */
package com.facebook.businessintegrity.mlex.survey.common;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.BugReporterParcelCreator;

import app.livingroom.SurveyClickParams;

import com.fasterxml.jackson.databind.node.JsonNodeFactory;
import com.fasterxml.jackson.databind.node.ObjectNode;

/**
 * What a business-integrity survey is launched about: the survey, the page, ad account and story
 * it concerns, and the dfx type and context data the survey query takes.
 */
public final class MLEXSurveyLaunchData implements Parcelable {
    public final String surveyId;
    public final String pageId;
    public final String adAccountId;
    public final String storyId;
    public final String dfxType;
    public final String contextData;

    public MLEXSurveyLaunchData(String surveyId, String pageId, String adAccountId, String storyId, String dfxType, String contextData) {
        this.surveyId = surveyId;
        this.pageId = pageId;
        this.adAccountId = adAccountId;
        this.storyId = storyId;
        this.dfxType = dfxType;
        this.contextData = contextData;
    }

    /** The survey a rating of an ad leads to: the click, as the survey's context data. */
    public MLEXSurveyLaunchData(SurveyClickParams params) {
        this(null, null, null, null, null, clickContext(params));
    }

    /**
     * Builds a Jackson object with one key per click field and returns it as compact JSON text.
     * Jackson's ObjectNode keeps insertion order, so the keys appear in the order of these put
     * calls, from ad_id to surface.
     */
    private static String clickContext(SurveyClickParams params) {
        ObjectNode context = JsonNodeFactory.instance.objectNode();
        context.put("ad_id", params.adId);
        context.put("click_type", params.clickType);
        context.put("qp_session_id", params.qpSessionId);
        context.put("source", params.source);
        context.put("placement", params.placement);
        context.put("surface", params.surface);
        return context.toString();
    }

    public static final Parcelable.Creator CREATOR = new BugReporterParcelCreator(7);

    /**
     * Reads the six strings in the order writeToParcel writes them; a change to either method has
     * to be made to the other.
     */
    public MLEXSurveyLaunchData(Parcel parcel) {
        this.surveyId = parcel.readString();
        this.pageId = parcel.readString();
        this.adAccountId = parcel.readString();
        this.storyId = parcel.readString();
        this.dfxType = parcel.readString();
        this.contextData = parcel.readString();
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.surveyId);
        parcel.writeString(this.pageId);
        parcel.writeString(this.adAccountId);
        parcel.writeString(this.storyId);
        parcel.writeString(this.dfxType);
        parcel.writeString(this.contextData);
    }
}
