/*
 * Immutable value holding a static flag, a name, a profile picture URL and a ViewerContext.
 * Instances come from ComposerDifferentVoiceDataBuilder, from JSON through the $Deserializer, or
 * from a Parcel. equals and hashCode cover all four fields. Parceling writes each nullable field
 * behind a presence int, and the Parcel constructor reads them back in exactly the same order.
 */
package com.facebook.ipc.composer.model;

import app.livingroom.ArgumentChecks;
import app.livingroom.ComposerDifferentVoiceDataBuilder;
import app.livingroom.ComposerDifferentVoiceDataCreator;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.auth.viewercontext.ViewerContext;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

@JsonDeserialize(using=ComposerDifferentVoiceData$Deserializer.class)
@JsonSerialize(using=ComposerDifferentVoiceData$Serializer.class)
public final class ComposerDifferentVoiceData implements Parcelable {
  public final boolean isStatic;
  public final String name;
  public final String profilePicUrl;
  public final ViewerContext viewerContext;
  
  /**
   * Each call returns a new builder that is not shared.
   */
  public static ComposerDifferentVoiceDataBuilder builder() {
    return new ComposerDifferentVoiceDataBuilder();
  }
  
  public final int describeContents() {
    return 0;
  }
  
  @Override
  public final boolean equals(final Object o) {
    boolean b = true;
    if (this != o) {
      if (o instanceof ComposerDifferentVoiceData) {
        final ComposerDifferentVoiceData composerDifferentVoiceData = (ComposerDifferentVoiceData)o;
        // All four fields must match; the identity test above already returns true for the same
        // instance.
        if (this.isStatic == composerDifferentVoiceData.isStatic && ArgumentChecks.equal(this.name, composerDifferentVoiceData.name) && ArgumentChecks.equal(this.profilePicUrl, composerDifferentVoiceData.profilePicUrl) && ArgumentChecks.equal(this.viewerContext, composerDifferentVoiceData.viewerContext)) {
          return b;
        }
      }
      b = false;
    }
    return b;
  }
  
  @Override
  public final int hashCode() {
    // Folds the fields into one hash in a fixed order, starting from 1 with isStatic and then
    // adding name, profilePicUrl and viewerContext. Changing the order changes the hash values.
    return ArgumentChecks.hash(ArgumentChecks.hash(ArgumentChecks.hash(ArgumentChecks.hashBoolean(1, this.isStatic), this.name), this.profilePicUrl), this.viewerContext);
  }
  
  // Nullable values are preceded by a presence flag (0 = null, 1 = present).
  public final void writeToParcel(final Parcel parcel, final int n) {
    int n2;
    // isStatic is always written as an int, 1 for true and 0 for false, with no presence flag
    // because a boolean cannot be null.
    if (this.isStatic) {
      n2 = 1;
    }
    else {
      n2 = 0;
    }
    parcel.writeInt(n2);
    if (this.name == null) {
      parcel.writeInt(0);
    }
    else {
      parcel.writeInt(1);
      parcel.writeString(this.name);
    }
    if (this.profilePicUrl == null) {
      parcel.writeInt(0);
    }
    else {
      parcel.writeInt(1);
      parcel.writeString(this.profilePicUrl);
    }
    // The context writes itself in place after its flag, with no class name, so the reader must
    // use ViewerContext.CREATOR directly.
    if (this.viewerContext == null) {
      parcel.writeInt(0);
      return;
    }
    parcel.writeInt(1);
    this.viewerContext.writeToParcel(parcel, n);
  }
  
  public ComposerDifferentVoiceData(final ComposerDifferentVoiceDataBuilder composerDifferentVoiceDataBuilder) {
    this.isStatic = composerDifferentVoiceDataBuilder.isStatic;
    this.name = composerDifferentVoiceDataBuilder.name;
    this.profilePicUrl = composerDifferentVoiceDataBuilder.profilePicUrl;
    this.viewerContext = composerDifferentVoiceDataBuilder.viewerContext;
  }
  
  public ComposerDifferentVoiceData(final Parcel parcel) {
    super();
    // The reads must follow the write order exactly. Any int other than 1 reads isStatic as false.
    this.isStatic = (parcel.readInt() == 1);
    if (parcel.readInt() == 0) {
      this.name = null;
    }
    else {
      this.name = parcel.readString();
    }
    if (parcel.readInt() == 0) {
      this.profilePicUrl = null;
    }
    else {
      this.profilePicUrl = parcel.readString();
    }
    if (parcel.readInt() == 0) {
      this.viewerContext = null;
      return;
    }
    // Matches the inline write in writeToParcel. readParcelable would expect a class name that was
    // never written.
    this.viewerContext = (ViewerContext)ViewerContext.CREATOR.createFromParcel(parcel);
  }
  
  public static final Parcelable.Creator CREATOR;
  
  static {
    // Android looks up this public static CREATOR field to rebuild instances from a Parcel.
    CREATOR = new ComposerDifferentVoiceDataCreator();
  }
}
