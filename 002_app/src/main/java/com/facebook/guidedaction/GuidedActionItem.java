/*
 * Holds one report-flow action's display texts, target and state, and carries all seventeen values
 * across a Parcel. Every field except selected is final, so selected is the only state that can
 * change after construction. The Parcel constructor reads in exactly the order writeToParcel
 * writes: strings as strings, the action type as a Serializable, and each boolean as the int 1 or
 * 0.
 */
package com.facebook.guidedaction;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.graphql.enums.GraphQLNegativeFeedbackActionType;

/**
 * One action the report flow offers after a report (unfollow, block, hide and the like): its
 * texts, its type, the profile it acts on and where it stands.
 */
public final class GuidedActionItem implements Parcelable {
    public static final Parcelable.Creator<GuidedActionItem> CREATOR = new Parcelable.Creator<GuidedActionItem>() {
        @Override
        public GuidedActionItem createFromParcel(Parcel parcel) {
            return new GuidedActionItem(parcel);
        }

        @Override
        public GuidedActionItem[] newArray(int size) {
            return new GuidedActionItem[size];
        }
    };
    public final String id;
    public final String title;
    public final String subtitle;
    public final String confirmationTitle;
    public final String confirmationSubtitle;
    public final String url;
    public final String typeName;
    public final GraphQLNegativeFeedbackActionType actionType;
    public final boolean completed;
    public final String targetId;
    public final String targetName;
    public final boolean targetIsPage;
    public final boolean undoable;
    public final String detail;
    public final boolean flagged;
    public final String token;
    /**
     * Can be changed after construction; writeToParcel writes its current value, so a change made
     * before parceling is kept.
     */
    public boolean selected;

    /**
     * Takes all seventeen values by position, and several neighbors share a type (seven strings in
     * a row at the start), so swapped arguments compile without complaint.
     */
    public GuidedActionItem(String id, String title, String subtitle, String confirmationTitle, String confirmationSubtitle, String url, String typeName, GraphQLNegativeFeedbackActionType actionType, boolean completed, String targetId, String targetName, boolean targetIsPage, boolean undoable, String detail, boolean flagged, String token, boolean selected) {
        this.id = id;
        this.title = title;
        this.subtitle = subtitle;
        this.confirmationTitle = confirmationTitle;
        this.confirmationSubtitle = confirmationSubtitle;
        this.url = url;
        this.typeName = typeName;
        this.actionType = actionType;
        this.completed = completed;
        this.targetId = targetId;
        this.targetName = targetName;
        this.targetIsPage = targetIsPage;
        this.undoable = undoable;
        this.detail = detail;
        this.flagged = flagged;
        this.token = token;
        this.selected = selected;
    }

    public GuidedActionItem(Parcel parcel) {
        this.id = parcel.readString();
        this.title = parcel.readString();
        this.subtitle = parcel.readString();
        this.confirmationTitle = parcel.readString();
        this.confirmationSubtitle = parcel.readString();
        this.url = parcel.readString();
        this.typeName = parcel.readString();
        // A null action type is written and read back as null; the cast assumes the Serializable
        // read here is a GraphQLNegativeFeedbackActionType.
        this.actionType = (GraphQLNegativeFeedbackActionType) parcel.readSerializable();
        // Any nonzero int reads as true, though writeToParcel only ever writes 1 or 0.
        this.completed = parcel.readInt() != 0;
        this.targetId = parcel.readString();
        this.targetName = parcel.readString();
        this.targetIsPage = parcel.readInt() != 0;
        this.undoable = parcel.readInt() != 0;
        this.detail = parcel.readString();
        this.flagged = parcel.readInt() != 0;
        this.token = parcel.readString();
        this.selected = parcel.readInt() != 0;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.id);
        parcel.writeString(this.title);
        parcel.writeString(this.subtitle);
        parcel.writeString(this.confirmationTitle);
        parcel.writeString(this.confirmationSubtitle);
        parcel.writeString(this.url);
        parcel.writeString(this.typeName);
        // Adding or moving a field here needs the same change in the Parcel constructor, or every
        // value after it is read into the wrong field.
        parcel.writeSerializable(this.actionType);
        parcel.writeInt(this.completed ? 1 : 0);
        parcel.writeString(this.targetId);
        parcel.writeString(this.targetName);
        parcel.writeInt(this.targetIsPage ? 1 : 0);
        parcel.writeInt(this.undoable ? 1 : 0);
        parcel.writeString(this.detail);
        parcel.writeInt(this.flagged ? 1 : 0);
        parcel.writeString(this.token);
        parcel.writeInt(this.selected ? 1 : 0);
    }
}
