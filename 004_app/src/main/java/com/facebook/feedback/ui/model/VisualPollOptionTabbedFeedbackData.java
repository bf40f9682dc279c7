/*
 * An immutable value holding one poll option's id, text and index. It is built from a
 * PollOptionModel, with null checks on id and text, or read back from a Parcel. writeToParcel and
 * the Parcel constructor must keep the same field order: id, then text, then index. equals and
 * hashCode use the same three fields, so equal instances hash alike.
 */
package com.facebook.feedback.ui.model;

import app.livingroom.ArgumentChecks;
import app.livingroom.PollOptionModel;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PCreatorEBaseShape39S0000000_39;

public final class VisualPollOptionTabbedFeedbackData implements Parcelable {
    /**
     * Parcelable requires this static creator to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape39S0000000_39(6);
    public final int index;
    public final String optionId;
    public final String optionText;

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final int hashCode() {
        // The id hash is folded first, then the text, then the index is added with the usual
        // multiplier of 31.
        return ArgumentChecks.combineHash(ArgumentChecks.combineHash(1, this.optionId), this.optionText) * 31 + this.index;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The order must match the Parcel constructor, or id and text would be read into the wrong
        // fields.
        parcel.writeString(this.optionId);
        parcel.writeString(this.optionText);
        parcel.writeInt(this.index);
    }

    @Override
    public final boolean equals(Object obj) {
        // An identity match returns true without comparing fields.
        if (this != obj) {
            return (obj instanceof VisualPollOptionTabbedFeedbackData) && ArgumentChecks.equal(this.optionId, ((VisualPollOptionTabbedFeedbackData) obj).optionId) && ArgumentChecks.equal(this.optionText, ((VisualPollOptionTabbedFeedbackData) obj).optionText) && this.index == ((VisualPollOptionTabbedFeedbackData) obj).index;
        }
        return true;
    }

    public VisualPollOptionTabbedFeedbackData(PollOptionModel pollOptionModel) {
        String id = pollOptionModel.id;
        // A null id or text fails at construction; index is a primitive and needs no check.
        ArgumentChecks.checkNotNull(id, "iD");
        this.optionId = id;
        String text = pollOptionModel.text;
        ArgumentChecks.checkNotNull(text, "text");
        this.optionText = text;
        this.index = pollOptionModel.index;
    }

    public VisualPollOptionTabbedFeedbackData(Parcel parcel) {
        // Reads in exactly the order writeToParcel wrote: two strings, then the int.
        this.optionId = parcel.readString();
        this.optionText = parcel.readString();
        this.index = parcel.readInt();
    }
}
