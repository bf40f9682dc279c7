// Stand-in for Play services Wearable's ANCS notification parcel (zzl): a phone notification
// mirrored to the watch.
package com.google.android.gms.wearable.internal;

public class zzl {
    public final int id;
    public final String appId;
    public final String dateTime;
    public final String notificationText;
    public final String title;
    public final String subtitle;
    public final String displayName;
    public final byte eventId;
    public final byte eventFlags;
    public final byte categoryId;
    public final byte categoryCount;
    public final String packageName;

    public zzl(int id, String appId, String dateTime, String notificationText, String title,
            String subtitle, String displayName, byte eventId, byte eventFlags, byte categoryId,
            byte categoryCount, String packageName) {
        this.id = id;
        this.appId = appId;
        this.dateTime = dateTime;
        this.notificationText = notificationText;
        this.title = title;
        this.subtitle = subtitle;
        this.displayName = displayName;
        this.eventId = eventId;
        this.eventFlags = eventFlags;
        this.categoryId = categoryId;
        this.categoryCount = categoryCount;
        this.packageName = packageName;
    }
}
