/*
 * Carries one FAQ entry's id, question and answer texts, and FAQ and page names between screens as
 * a Parcelable.
 */
package com.facebook.pages.common.faq.datamodel;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PagesCommonParcelCreator;

public final class QuestionEditModel implements Parcelable  {
  /**
   * The platform uses this static CREATOR to rebuild instances from a Parcel.
   */
  public static final Parcelable.Creator CREATOR = new PagesCommonParcelCreator(5);
  public String id;
  public String questionText;
  public String answerText;
  public String faqName;
  public String pageName;

  @Override
  public final int describeContents() {
    // Zero, because no file descriptors are written.
    return 0;
  }

  @Override
  public final void writeToParcel(Parcel out, int flags) {
    // Fields are written in a fixed order, and the Parcel constructor reads them back in that same
    // order. Adding or reordering a field means changing both.
    out.writeString(this.id);
    out.writeString(this.questionText);
    out.writeString(this.answerText);
    out.writeString(this.faqName);
    out.writeString(this.pageName);
  }

  public QuestionEditModel() {}

  public QuestionEditModel(Parcel in) {
    this.id = in.readString();
    this.questionText = in.readString();
    this.answerText = in.readString();
    this.faqName = in.readString();
    this.pageName = in.readString();
  }
}
