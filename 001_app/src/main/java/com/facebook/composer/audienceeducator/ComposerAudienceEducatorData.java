/*
 * Holds the audience educator's survey state as an immutable value that can be passed between
 * Android components in a Parcel. Every constructor ends in the eight-argument one, whether the
 * values come straight from a caller, from an AudienceEducatorDataBuilder or from a Parcel.
 * writeToParcel writes the fields in the order the Parcel constructor reads them back, so the two
 * must change together. equals and hashCode cover the same eight fields, so two instances with
 * matching values work the same as map keys or in change checks.
 */
package com.facebook.composer.audienceeducator;

import android.os.Parcel;
import android.os.Parcelable;
import app.livingroom.AudienceEducatorDataBuilder;
import app.livingroom.EducatorType;
import app.livingroom.TagExpansionType;

/**
 * The audience educator's survey in the composer: its text, what set it off, and whether it was dismissed or left the privacy choice pending.
 */
public final class ComposerAudienceEducatorData implements Parcelable {
    /**
     * Android looks up this static field by name to rebuild instances, and createFromParcel hands
     * the parcel to the Parcel constructor.
     */
    public static final Parcelable.Creator<ComposerAudienceEducatorData> CREATOR = new Parcelable.Creator<ComposerAudienceEducatorData>() {
        @Override
        public ComposerAudienceEducatorData createFromParcel(Parcel parcel) {
            return new ComposerAudienceEducatorData(parcel);
        }

        @Override
        public ComposerAudienceEducatorData[] newArray(int size) {
            return new ComposerAudienceEducatorData[size];
        }
    };

    public final boolean isSurveyDismissed;
    public final String surveyTitle;
    public final String surveyMessage;
    public final String privacyLabel;
    public final EducatorType surveyTrigger;
    public final TagExpansionType tagExpansionType;
    public final boolean isPrivacyPending;
    public final boolean isCreatedFromSurvey;

    public ComposerAudienceEducatorData(boolean isSurveyDismissed, String surveyTitle, String surveyMessage, String privacyLabel, EducatorType surveyTrigger, TagExpansionType tagExpansionType, boolean isPrivacyPending, boolean isCreatedFromSurvey) {
        this.isSurveyDismissed = isSurveyDismissed;
        this.surveyTitle = surveyTitle;
        this.surveyMessage = surveyMessage;
        this.privacyLabel = privacyLabel;
        this.surveyTrigger = surveyTrigger;
        this.tagExpansionType = tagExpansionType;
        this.isPrivacyPending = isPrivacyPending;
        this.isCreatedFromSurvey = isCreatedFromSurvey;
    }

    /**
     * Copies the builder's fields without checks, so any null the builder holds is passed through
     * unchanged.
     */
    public ComposerAudienceEducatorData(AudienceEducatorDataBuilder builder) {
        this(builder.isSurveyDismissed, builder.surveyTitle, builder.surveyMessage, builder.privacyLabel,
                builder.surveyTrigger, builder.tagExpansionType, builder.isPrivacyPending, builder.isCreatedFromSurvey);
    }

    public ComposerAudienceEducatorData(Parcel parcel) {
        // Java evaluates arguments left to right, so the reads follow the order writeToParcel
        // wrote them: the dismissed flag, three strings, the two enums, then the pending and
        // created-from-survey flags. Each flag was written as 1 or 0, and any value other than 1
        // reads back as false.
        this(parcel.readInt() == 1,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                (EducatorType) parcel.readValue(ComposerAudienceEducatorData.class.getClassLoader()),
                (TagExpansionType) parcel.readValue(ComposerAudienceEducatorData.class.getClassLoader()),
                parcel.readInt() == 1,
                parcel.readInt() == 1);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(isSurveyDismissed ? 1 : 0);
        parcel.writeString(surveyTitle);
        parcel.writeString(surveyMessage);
        parcel.writeString(privacyLabel);
        // The enums go through writeValue rather than being written as an int ordinal, so a null
        // trigger or expansion type survives the round trip.
        parcel.writeValue(surveyTrigger);
        parcel.writeValue(tagExpansionType);
        parcel.writeInt(isPrivacyPending ? 1 : 0);
        parcel.writeInt(isCreatedFromSurvey ? 1 : 0);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ComposerAudienceEducatorData)) {
            return false;
        }
        ComposerAudienceEducatorData other = (ComposerAudienceEducatorData) obj;
        return isSurveyDismissed == other.isSurveyDismissed
                && java.util.Objects.equals(surveyTitle, other.surveyTitle)
                && java.util.Objects.equals(surveyMessage, other.surveyMessage)
                && java.util.Objects.equals(privacyLabel, other.privacyLabel)
                && java.util.Objects.equals(surveyTrigger, other.surveyTrigger)
                && java.util.Objects.equals(tagExpansionType, other.tagExpansionType)
                && isPrivacyPending == other.isPrivacyPending
                && isCreatedFromSurvey == other.isCreatedFromSurvey;
    }

    @Override
    public int hashCode() {
        // Hashes exactly the fields equals compares, which keeps the hashes of equal objects
        // equal.
        return java.util.Objects.hash(isSurveyDismissed, surveyTitle, surveyMessage, privacyLabel, surveyTrigger, tagExpansionType, isPrivacyPending, isCreatedFromSurvey);
    }
}
