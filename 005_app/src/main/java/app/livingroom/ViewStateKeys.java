/*
 * Holds the eleven context signal names in the same order as the indexes in
 * ViewStateIndexes.VIEW_STATE_STATS_INDEXES, so a name's array position equals its index.
 */
package app.livingroom;

import javax.inject.Singleton;

@Singleton
public final class ViewStateKeys {
    public static volatile ViewStateKeys sInstance;
    public final static Class TAG = ViewStateKeys.class;
    public final static String[] VIEW_STATE_KEYS = new String[]{"CONNECTION_QUALITY", "IS_OFFLINE", "PHOTO_TAKEN_IN_LAST_N_MINUTES", "WAITING_FOR_NEW_STORIES", "REACTION_COUNT", "VIDEO_PLAY_COUNT", "VIDEO_PLAY_SECS", "RECENT_STORY_COUNT", "BATTERY_LEVEL", "BATTERY_CHARGE_STATE", "NEXT_VIEWSTATE_POSITION"};
}
