/*
 * Holds the FAQ id, question and answer of an entry being written, as three strings, and flattens
 * them into a Parcel and back so the entry can move between screens or processes.
 */
package com.facebook.pages.common.faq.datamodel;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PagesCommonParcelCreator;

/** A page FAQ entry an admin is writing: the FAQ it goes into, the question and the answer. */
public final class QuestionComposerDataModel implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PagesCommonParcelCreator(4);

    public String faqId;
    public String questionText;
    public String answerText;

    /**
     * Leaves all three fields null until the caller sets them; writeString and readString carry
     * null through unchanged.
     */
    public QuestionComposerDataModel() {
    }

    /**
     * Reads the strings in the order writeToParcel writes them (faq id, question, answer), so
     * changing one order without the other scrambles the fields.
     */
    public QuestionComposerDataModel(Parcel parcel) {
        this.faqId = parcel.readString();
        this.questionText = parcel.readString();
        this.answerText = parcel.readString();
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.faqId);
        dest.writeString(this.questionText);
        dest.writeString(this.answerText);
    }
}
