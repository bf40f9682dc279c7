/*
 * A named value for the surface asking for a feed, with four shared constants. Instances are
 * compared and hashed by name alone, so one read back from a parcel equals the constant with the
 * same name even though it is a different object.
 */
package com.facebook.api.feed;

import android.os.Parcel;
import android.os.Parcelable;

/** Which surface asked for a feed page; carried in the fetch params and their parcel. */
public final class FeedFetchContext implements Parcelable {
    public static final FeedFetchContext DEFAULT = new FeedFetchContext("default");
    public static final FeedFetchContext GROUP_FEED = new FeedFetchContext("group_feed");
    public static final FeedFetchContext GROUPS_TAB = new FeedFetchContext("groups_tab");
    public static final FeedFetchContext PUSHED_STORIES = new FeedFetchContext("pushed_stories");

    public final String name;

    public FeedFetchContext(String name) {
        this.name = name;
    }

    public FeedFetchContext(Parcel parcel) {
        this.name = parcel.readString();
    }

    @Override
    public final boolean equals(Object obj) {
        // name must not be null, because equals and hashCode call methods on it. Two contexts
        // built separately with "groups_tab" are equal and hash alike.
        return obj instanceof FeedFetchContext && this.name.equals(((FeedFetchContext) obj).name);
    }

    @Override
    public final int hashCode() {
        return this.name.hashCode();
    }

    @Override
    public final String toString() {
        // Returns the bare name, for example "pushed_stories" for PUSHED_STORIES, which is also
        // the string the parcel carries.
        return this.name;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.name);
    }
}
