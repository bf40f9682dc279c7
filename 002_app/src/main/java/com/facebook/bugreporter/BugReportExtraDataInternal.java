/*
 * Carries the seven form fields in one immutable object and writes them to a Parcel in a fixed
 * order: title, subject, category, includeLogs, userEmail, description, extraNote. The Parcel
 * constructor reads them back in that same order, so adding, removing or reordering a field means
 * changing both methods together.
 */
package com.facebook.bugreporter;

import android.os.Parcel;
import android.os.Parcelable;

/** The fields a bug report form fills in; includeLogs stays null until the reporter chooses. */
public final class BugReportExtraDataInternal implements Parcelable {
    public static final Parcelable.Creator<BugReportExtraDataInternal> CREATOR = new Parcelable.Creator<BugReportExtraDataInternal>() {
        @Override
        public BugReportExtraDataInternal createFromParcel(Parcel source) {
            return new BugReportExtraDataInternal(source);
        }

        @Override
        public BugReportExtraDataInternal[] newArray(int size) {
            return new BugReportExtraDataInternal[size];
        }
    };

    public final String title;
    public final String subject;
    public final String category;
    public final Boolean includeLogs;
    public final String userEmail;
    public final String description;
    public final String extraNote;

    public BugReportExtraDataInternal(String title, String subject, String category, Boolean includeLogs, String userEmail, String description, String extraNote) {
        this.title = title;
        this.subject = subject;
        this.category = category;
        this.includeLogs = includeLogs;
        this.userEmail = userEmail;
        this.description = description;
        this.extraNote = extraNote;
    }

    public BugReportExtraDataInternal(Parcel source) {
        // readString gives back null for a string written as null, so the text fields keep null
        // too.
        this.title = source.readString();
        this.subject = source.readString();
        this.category = source.readString();
        // includeLogs goes through writeValue and readValue, not a primitive boolean, so null
        // survives the round trip as null rather than turning into false. The cast is needed
        // because readValue returns Object.
        this.includeLogs = (Boolean) source.readValue(Boolean.class.getClassLoader());
        this.userEmail = source.readString();
        this.description = source.readString();
        this.extraNote = source.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.title);
        dest.writeString(this.subject);
        dest.writeString(this.category);
        dest.writeValue(this.includeLogs);
        dest.writeString(this.userEmail);
        dest.writeString(this.description);
        dest.writeString(this.extraNote);
    }
}
