/*
 * Parcelable value object holding an immutable list of guided-tour keyframes, built either from a
 * builder or from a Parcel. Equality and hash code depend only on that list. The parcel layout is
 * the keyframe count followed by each keyframe as a Parcelable, and the Parcel constructor reads
 * them back in the same order.
 */
package com.facebook.spherical.video.model;

import app.livingroom.ArgumentChecks;
import app.livingroom.GuidedTourBuilder;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PCreatorEBaseShape109S0000000_109;
import com.google.common.collect.ImmutableList;

public final class GuidedTourParams implements Parcelable {

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public boolean equals(final Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof GuidedTourParams)) {
      return false;
    }

    final GuidedTourParams that = (GuidedTourParams) other;

    return ArgumentChecks.equal(this.keyframes, that.keyframes);
  }

  @Override
  public int hashCode() {
    int runningHash = ArgumentChecks.hash(1, this.keyframes);
    return runningHash;
  }

  @Override
  public void writeToParcel(final Parcel dest, final int flags) {
    // The count written first tells the Parcel constructor how many keyframes to read, so both
    // sides must keep this order.
    dest.writeInt(keyframes.size());

    for (final KeyframeParams keyframe : keyframes) {
      dest.writeParcelable(keyframe, flags);
    }
  }

  public final ImmutableList<KeyframeParams> keyframes;

  public GuidedTourParams(final GuidedTourBuilder builder) {
    final ImmutableList<KeyframeParams> keyframes = builder.keyframes;
    ArgumentChecks.checkNotNull(keyframes, "keyframes");
    this.keyframes = keyframes;
  }

  public static final Parcelable.Creator<GuidedTourParams> CREATOR =
      new PCreatorEBaseShape109S0000000_109(2);

  public GuidedTourParams(final Parcel source) {
    final int count = source.readInt();
    // An array sized by the count is filled and then copied into an ImmutableList, which rejects
    // null elements, so a null keyframe read from the parcel throws.
    final KeyframeParams[] keyframes = new KeyframeParams[count];
    for (int i = 0; i < count; ++i) {
      keyframes[i] = source.readParcelable(KeyframeParams.class.getClassLoader());
    }
    this.keyframes = ImmutableList.copyOf(keyframes);
  }
}
