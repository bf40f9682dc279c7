package com.facebook.api.feedtype;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.Objects;

/**
 * Which feed a fetch, a cache row or a controller is about: its name and the values that pick one
 * feed of that name (a group's feed takes the group's parameters). Feeds of the same name and
 * values are the same feed.
 */
public class FeedType implements Parcelable {
    public enum Name {
        NEWS_FEED,
        UNCACHED_FEED,
        HOME_FEED,
        GROUP,
        GROUP_BIO,
        GROUPS_TAB,
        VIDEO,
        STORIES_FEED;
    }

    public static final Parcelable.Creator<FeedType> CREATOR = new Parcelable.Creator<FeedType>() {
        @Override
        public FeedType createFromParcel(Parcel parcel) {
            return new FeedType(parcel);
        }

        @Override
        public FeedType[] newArray(int size) {
            return new FeedType[size];
        }
    };

    public static final FeedType NEWS_FEED = new FeedType("most_recent", Name.NEWS_FEED);
    public static final FeedType MAIN_FEED = NEWS_FEED;
    public static final FeedType A05 = NEWS_FEED;
    public static final FeedType UNCACHED_FEED = new FeedType("uncached", Name.UNCACHED_FEED);
    public static final FeedType HOME_FEED = new FeedType("home", Name.HOME_FEED);
    public static final FeedType GROUPS_TAB = new FeedType("groups_tab", Name.GROUPS_TAB);
    public static final FeedType A04 = GROUPS_TAB;
    public static final FeedType STORIES_FEED = new FeedType("stories", Name.STORIES_FEED);

    public final Object params;
    public final Name name;

    public FeedType(Object params, Name name) {
        this.params = params;
        this.name = name;
    }

    public FeedType(Parcel parcel) {
        this.params = parcel.readValue(FeedType.class.getClassLoader());
        this.name = Name.valueOf(parcel.readString());
    }

    /** The key the feed is stored under: its name, with its values when it has any. */
    public String getKey() {
        return params == null ? name.name() : name.name() + ":" + params;
    }

    /** The value the feed is for (a friend list id, a hashtag, a page id), or null. */
    public String A01() {
        return params == null ? null : params.toString();
    }

    @Override
    public String toString() {
        return getKey();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FeedType)) {
            return false;
        }
        FeedType other = (FeedType) obj;
        return name == other.name && Objects.equals(params, other.params);
    }

    @Override
    public int hashCode() {
        return Objects.hash(name, params);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeValue(params);
        parcel.writeString(name.name());
    }
}
