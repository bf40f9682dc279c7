package com.facebook.businessintegrity.mlex.survey.common;

import app.livingroom.IntentExtras;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.graphql.model.GraphQLAdSeen;
import com.facebook.redex.BugReporterParcelCreator;

/**
 * What a feedback survey is launched about: the ad the viewer saw, the promotion session it was
 * shown in and the source that opened it.
 */
public final class MLEXFeedbackLaunchData implements Parcelable {
    public static final Parcelable.Creator CREATOR = new BugReporterParcelCreator(6);

    public final GraphQLAdSeen adSeen;
    public final String qpSessionId;
    public final String source;

    public MLEXFeedbackLaunchData(Parcel parcel) {
        this.adSeen = (GraphQLAdSeen) IntentExtras.readValue(parcel);
        this.qpSessionId = parcel.readString();
        this.source = parcel.readString();
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        IntentExtras.writeValue(parcel, this.adSeen);
        parcel.writeString(this.qpSessionId);
        parcel.writeString(this.source);
    }
}
