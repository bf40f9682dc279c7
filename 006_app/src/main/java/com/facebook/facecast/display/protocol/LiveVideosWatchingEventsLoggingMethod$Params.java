/*
 * Holds two parallel string lists and moves them through a Parcel, videoIds first and events
 * second. The parcel constructor reads them back into new ArrayLists in the same order. The
 * constructors take the lists as given, so it is the callers who must keep each index of videoIds
 * paired with the same index of events.
 */
package com.facebook.facecast.display.protocol;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * What a viewer's watching events of live videos are logged with: the videos watched and, at the
 * same index, each one's event.
 */
public final class LiveVideosWatchingEventsLoggingMethod$Params implements Parcelable {
    public static final Parcelable.Creator<LiveVideosWatchingEventsLoggingMethod$Params> CREATOR = new Parcelable.Creator<LiveVideosWatchingEventsLoggingMethod$Params>() {
        @Override
        public LiveVideosWatchingEventsLoggingMethod$Params createFromParcel(Parcel parcel) {
            return new LiveVideosWatchingEventsLoggingMethod$Params(parcel);
        }

        @Override
        public LiveVideosWatchingEventsLoggingMethod$Params[] newArray(int size) {
            return new LiveVideosWatchingEventsLoggingMethod$Params[size];
        }
    };

    public final List<String> videoIds;
    public final List<String> events;

    /**
     * Both lists are kept by reference; for example, videoIds [a, b] with events [x, y] pairs
     * video a with x and video b with y.
     */
    public LiveVideosWatchingEventsLoggingMethod$Params(List<String> videoIds, List<String> events) {
        this.videoIds = videoIds;
        this.events = events;
    }

    public LiveVideosWatchingEventsLoggingMethod$Params(Parcel parcel) {
        // Each list is created before readStringList fills it. The reads follow the write order in
        // writeToParcel; swapping them would load the events into videoIds.
        this.videoIds = new ArrayList<>();
        parcel.readStringList(this.videoIds);
        this.events = new ArrayList<>();
        parcel.readStringList(this.events);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeStringList(this.videoIds);
        dest.writeStringList(this.events);
    }
}
