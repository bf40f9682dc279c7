/*
 * Carries a two-option poll through a Parcel. It is built only by reading one, and writeToParcel
 * writes the same sixteen values back in the same order. The two option ids and the two vote
 * counts are kept in private two-slot arrays, read through getOptionId and getVoteCount by option
 * index.
 */
package com.facebook.feedplugins.games.interactivepoll;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A two-option poll shown in an instant game's start screen: its ids, texts, the option ids with
 * their vote counts, the correct and the viewer's selected option, and its state (1 once closed).
 */
public final class InstantGamesInteractivePollData implements Parcelable {
    public final String pollId;
    public final String pollGraphId;
    public final String appId;
    public final String entryPoint;
    public final String title;
    public final String subtitle;
    public final String headerText;
    public final String option0Text;
    public final String option1Text;
    public final String correctOptionId;
    /**
     * The one non-final field, so the viewer's choice can change after the poll is read; it is
     * parcelled with its current value.
     */
    public String selectedOptionId;
    public final int state;
    /**
     * Both arrays are indexed by option, 0 or 1, and always have length 2.
     */
    private final String[] optionIds;
    private final int[] voteCounts;

    public InstantGamesInteractivePollData(Parcel parcel) {
        this.pollId = parcel.readString();
        this.pollGraphId = parcel.readString();
        this.appId = parcel.readString();
        this.entryPoint = parcel.readString();
        this.title = parcel.readString();
        this.subtitle = parcel.readString();
        this.headerText = parcel.readString();
        this.option0Text = parcel.readString();
        this.option1Text = parcel.readString();
        this.correctOptionId = parcel.readString();
        this.selectedOptionId = parcel.readString();
        this.state = parcel.readInt();
        // Array initializers run left to right, so the first id read lands in slot 0, matching the
        // write order.
        this.optionIds = new String[] {parcel.readString(), parcel.readString()};
        this.voteCounts = new int[] {parcel.readInt(), parcel.readInt()};
    }

    /** The id of option 0 or 1. */
    public String getOptionId(int option) {
        // Any option other than 0 or 1 throws ArrayIndexOutOfBoundsException.
        return optionIds[option];
    }

    /** How many votes option 0 or 1 has. */
    public int getVoteCount(int option) {
        return voteCounts[option];
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(pollId);
        parcel.writeString(pollGraphId);
        parcel.writeString(appId);
        parcel.writeString(entryPoint);
        parcel.writeString(title);
        parcel.writeString(subtitle);
        parcel.writeString(headerText);
        parcel.writeString(option0Text);
        parcel.writeString(option1Text);
        parcel.writeString(correctOptionId);
        parcel.writeString(selectedOptionId);
        parcel.writeInt(state);
        // Option 0 is written before option 1 for both the ids and the counts, matching the reads.
        parcel.writeString(optionIds[0]);
        parcel.writeString(optionIds[1]);
        parcel.writeInt(voteCounts[0]);
        parcel.writeInt(voteCounts[1]);
    }
}
