/*
 * Represents one negative-feedback choice on a browser ad, with a required action id and an
 * optional label and reason, and carries it through a Parcel. BrowserAdInfo reads and writes a
 * list of these inside its own parcel.
 */
package com.facebook.feed.browserads.model;

import app.livingroom.ArgumentChecks;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PCreatorEBaseShape39S0000000_39;

public final class BrowserAdStoryNegativeFeedbackAction implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape39S0000000_39(1);
    public final String actionId;
    public String label;
    public String reason;

    /**
     * Reads actionId bare, then each optional string behind an int flag, in the same order
     * writeToParcel uses. A 0 flag leaves that field null.
     */
    public BrowserAdStoryNegativeFeedbackAction(Parcel parcel) {
        this.actionId = parcel.readString();
        if (parcel.readInt() != 0) {
            this.label = parcel.readString();
        }
        if (parcel.readInt() != 0) {
            this.reason = parcel.readString();
        }
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof BrowserAdStoryNegativeFeedbackAction)) {
            return false;
        }
        BrowserAdStoryNegativeFeedbackAction browserAdStoryNegativeFeedbackAction = (BrowserAdStoryNegativeFeedbackAction) o;
        return ArgumentChecks.equal(this.actionId, browserAdStoryNegativeFeedbackAction.actionId) && ArgumentChecks.equal(this.label, browserAdStoryNegativeFeedbackAction.label) && ArgumentChecks.equal(this.reason, browserAdStoryNegativeFeedbackAction.reason);
    }

    @Override
    public final int hashCode() {
        // Folds actionId, label and reason into a hash starting from 1, in the same order that
        // equals compares them.
        return ArgumentChecks.hash(ArgumentChecks.hash(ArgumentChecks.hash(1, this.actionId), this.label), this.reason);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // actionId gets no presence flag, matching the direct readString in the constructor.
        parcel.writeString(this.actionId);
        if (this.label == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeString(this.label);
        }
        if (this.reason == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeString(this.reason);
        }
    }
}
