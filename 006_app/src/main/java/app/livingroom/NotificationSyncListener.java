package app.livingroom;

import com.google.common.collect.ImmutableList;

/** Keeps a copy of the notification list in step: told of each local change and each full sync. */
public interface NotificationSyncListener {
    void onLocalSync(ImmutableList items);

    void onFullSync(ImmutableList previousItems, ImmutableList items);
}
