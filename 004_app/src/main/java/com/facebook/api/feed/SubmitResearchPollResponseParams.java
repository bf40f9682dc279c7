/*
 * Carries a research poll answer across a Parcel as three strings; the Parcel constructor reads
 * them in the order writeToParcel writes them, pollId, sponsorId, then email, so the two methods
 * must change together.
 */
package com.facebook.api.feed;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.FeedApiParcelCreator;

/** A request to send the viewer's answer to a research poll: the poll, its sponsor and the email the viewer gave. */
public final class SubmitResearchPollResponseParams implements Parcelable {
    public static final Parcelable.Creator CREATOR = new FeedApiParcelCreator(7);
    public final String pollId;
    public final String sponsorId;
    public final String email;

    public SubmitResearchPollResponseParams(String pollId, String sponsorId, String email) {
        this.pollId = pollId;
        this.sponsorId = sponsorId;
        this.email = email;
    }

    /**
     * Any of the three values may come back null if null was written, since writeString and
     * readString pass nulls through.
     */
    public SubmitResearchPollResponseParams(Parcel parcel) {
        this.pollId = parcel.readString();
        this.sponsorId = parcel.readString();
        this.email = parcel.readString();
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.pollId);
        parcel.writeString(this.sponsorId);
        parcel.writeString(this.email);
    }
}
