package app.livingroom;

import android.os.Parcelable;

import com.google.common.collect.ImmutableList;

/** Builds a DirectShareAudience; a new builder makes an audience with nobody in it. */
public final class DirectShareAudienceBuilder {
    public Parcelable directShareAudience;
    public Parcelable groupAudience;
    public ImmutableList groups = ImmutableList.of();
    public ImmutableList<String> userIds = ImmutableList.of();
    public ImmutableList<String> groupIds = ImmutableList.of();
    public boolean isEnabled;
}
