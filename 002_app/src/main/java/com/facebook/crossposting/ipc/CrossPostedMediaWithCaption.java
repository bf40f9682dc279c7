/*
 * Immutable value object for one cross-posted media item: a required allowDelete flag plus an
 * optional caption, alt text, media Uri and index. It is built either from a builder, which
 * rejects a null flag, or from a Parcel written by writeToParcel, so those two methods define one
 * wire format and must change together. equals and hashCode work on all five fields through
 * ArgumentChecks.
 */
package com.facebook.crossposting.ipc;

import app.livingroom.ArgumentChecks;
import X.CrossPostedMediaBuilder;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Media with its caption for cross posting, parcelable across processes.
 */
public final class CrossPostedMediaWithCaption implements Parcelable {
  /**
   * Never null: both constructors set it, and writeToParcel unboxes it without a check.
   */
  private final Boolean allowDelete;
  private final String caption;
  private final String altText;
  private final Uri mediaUri;
  private final Integer mediaIndex;

  public static final Parcelable.Creator<CrossPostedMediaWithCaption> CREATOR = new Parcelable.Creator<CrossPostedMediaWithCaption>() {
    @Override
    public final CrossPostedMediaWithCaption createFromParcel(Parcel parcel) {
      return new CrossPostedMediaWithCaption(parcel);
    }

    @Override
    public final CrossPostedMediaWithCaption[] newArray(int size) {
      return new CrossPostedMediaWithCaption[size];
    }
  };

  @Override
  public final int describeContents() {
    return 0;
  }

  @Override
  public final boolean equals(Object obj) {
    boolean result;
    if (this != obj) {
      if ((obj instanceof CrossPostedMediaWithCaption)) {
        final CrossPostedMediaWithCaption other = (CrossPostedMediaWithCaption)obj;
        if (ArgumentChecks.equal(this.allowDelete, other.allowDelete) && ArgumentChecks.equal(this.caption, other.caption) && ArgumentChecks.equal(this.altText, other.altText) && ArgumentChecks.equal(this.mediaUri, other.mediaUri) && ArgumentChecks.equal(this.mediaIndex, other.mediaIndex)) {
          result = true;
        } else {
          result = false;
        }
      } else {
        result = false;
      }
    } else {
      result = true;
    }
    return result;
  }

  @Override
  public final int hashCode() {
    // Folds the five fields into one hash seeded with 1, in the same order that equals compares
    // them.
    return ArgumentChecks.hash(ArgumentChecks.hash(ArgumentChecks.hash(ArgumentChecks.hash(ArgumentChecks.hash(1, this.allowDelete), this.caption), this.altText), this.mediaUri), this.mediaIndex);
  }

  @Override
  public final void writeToParcel(Parcel out, int flags) {
    // Format: one int for allowDelete, then for each nullable field an int flag, 0 for null and 1
    // for present, followed by the value only when it is present; for example, a null caption
    // followed by alt text "x" writes 0, then 1 and "x".
    out.writeInt(this.allowDelete.booleanValue() ? 1 : 0);
    if (this.caption == null) {
      out.writeInt(0);
    } else {
      out.writeInt(1);
      out.writeString(this.caption);
    }
    if (this.altText == null) {
      out.writeInt(0);
    } else {
      out.writeInt(1);
      out.writeString(this.altText);
    }
    if (this.mediaUri == null) {
      out.writeInt(0);
    } else {
      out.writeInt(1);
      out.writeParcelable(this.mediaUri, flags);
    }
    if (this.mediaIndex == null) {
      out.writeInt(0);
    } else {
      out.writeInt(1);
      out.writeInt(this.mediaIndex.intValue());
    }
  }

  public CrossPostedMediaWithCaption(CrossPostedMediaBuilder builder) {
    Boolean allowDelete = builder.allowDelete;
    ArgumentChecks.checkNotNull(allowDelete, "allowDelete");
    this.allowDelete = allowDelete;
    this.caption = builder.caption;
    this.altText = builder.altText;
    this.mediaUri = builder.mediaUri;
    this.mediaIndex = builder.mediaIndex;
  }

  public CrossPostedMediaWithCaption(Parcel parcel) {
    // Reads must mirror the write order exactly; any stored int other than 1 gives allowDelete
    // false, and any flag other than 0 marks the next field as present.
    this.allowDelete = Boolean.valueOf(parcel.readInt() == 1);
    if (parcel.readInt() == 0) {
      this.caption = null;
    } else {
      this.caption = parcel.readString();
    }
    if (parcel.readInt() == 0) {
      this.altText = null;
    } else {
      this.altText = parcel.readString();
    }
    if (parcel.readInt() == 0) {
      this.mediaUri = null;
    } else {
      // The Uri class loader is used to resolve the class of the parcelled object.
      this.mediaUri = (Uri)parcel.readParcelable(Uri.class.getClassLoader());
    }
    if (parcel.readInt() == 0) {
      this.mediaIndex = null;
    } else {
      this.mediaIndex = Integer.valueOf(parcel.readInt());
    }
  }
}
