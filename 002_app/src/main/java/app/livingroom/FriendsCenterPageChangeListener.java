/*
 * Reacts to a new tab position in the home fragment's pager. When the contacts tab is reached, it
 * clears the new-requests flag. If the user session gives an id, it also updates that user's visit
 * count and first and last visit times in shared preferences. For every position it logs a
 * tab-selected event with the new and previous tab tags, then reports a navigation event. It
 * stores the new tab as current last, so the previous tag read earlier names the tab being left.
 */
package app.livingroom;

import com.facebook.analytics.structuredlogger.base.USLEBaseShape0S0000000;
import com.facebook.friending.center.FriendsCenterHomeFragment;
import com.google.common.collect.ImmutableMap;

public final class FriendsCenterPageChangeListener extends DefaultPlaybackEventListener {
    public final FriendsCenterHomeFragment fragment;

    public FriendsCenterPageChangeListener(FriendsCenterHomeFragment friendsCenterHomeFragment) {
        this.fragment = friendsCenterHomeFragment;
    }

    @Override
    public final void onScrollStateChanged(int i) {
        // The int is used as an index into the fragment's tab list.
        FriendsCenterTab friendsCenterTab = (FriendsCenterTab) this.fragment.tabs.get(i);
        if (friendsCenterTab == FriendsCenterTab.CONTACTS) {
            FriendsCenterTabsModel friendsCenterTabsModel = this.fragment.tabsModel;
                // The tabs model builds a badge from this flag, so the flag is cleared and
                // observers are notified only when it was set.
                if (friendsCenterTabsModel.hasNewRequests) {
                    friendsCenterTabsModel.hasNewRequests = false;
                    ((AdapterObserverHolder) friendsCenterTabsModel).observable.notifyChanged();
                }
                String str = (String) friendsCenterTabsModel.userSession.get();
                if (str != null) {
                    // The visit count starts over once the first visit is more than a year old
                    if (friendsCenterTabsModel.lastSeenClock.now() - friendsCenterTabsModel.prefs.getLong((PrefKey2) ContactsPreferenceKeys.FIRST_VISIT_TIME.extend(str), 0L) > 31536000000L) {
                        PrefsEditor editor = friendsCenterTabsModel.prefs.edit();
                        editor.putInt((PrefKey2) ContactsPreferenceKeys.VISIT_COUNT.extend(str), 0);
                        editor.commit();
                    }
                    // A count of 0, whether new, reset or never stored, records now as the first
                    // visit. The count is then written back as one more, so 0 becomes 1 on the
                    // first visit.
                    int visitCount = friendsCenterTabsModel.prefs.getInt((PrefKey2) ContactsPreferenceKeys.VISIT_COUNT.extend(str), 0);
                    if (visitCount == 0) {
                        PrefsEditor firstVisitEditor = friendsCenterTabsModel.prefs.edit();
                        firstVisitEditor.putLong((PrefKey2) ContactsPreferenceKeys.FIRST_VISIT_TIME.extend(str), friendsCenterTabsModel.lastSeenClock.now());
                        firstVisitEditor.commit();
                    }
                    PrefsEditor visitEditor = friendsCenterTabsModel.prefs.edit();
                    visitEditor.putInt((PrefKey2) ContactsPreferenceKeys.VISIT_COUNT.extend(str), visitCount + 1);
                    visitEditor.putLong((PrefKey2) ContactsPreferenceKeys.LAST_VISIT_TIME.extend(str), friendsCenterTabsModel.lastSeenClock.now());
                    visitEditor.commit();
                }
        }
        FriendsCenterHomeFragment friendsCenterHomeFragment = this.fragment;
        FriendsCenterAnalytics friendsCenterAnalytics = friendsCenterHomeFragment.analytics;
        String tabTag = friendsCenterTab.analyticsTag;
        // Read before currentTab is replaced at the end, so it names the tab being left.
        String previousTabTag = friendsCenterHomeFragment.currentTab.analyticsTag;
        AnalyticsEvent3 event = friendsCenterAnalytics.analyticsLogger.newEvent("friends_center_tab_selected");
        USLEBaseShape0S0000000 logEvent = new USLEBaseShape0S0000000(event, 309);
        if (logEvent.isSampled()) {
            logEvent.withString(tabTag, 411);
            logEvent.withString(previousTabTag, 335);
            logEvent.withString("friends_center", 276);
            logEvent.withString(friendsCenterAnalytics.sessionId, 279);
            logEvent.log();
        }
        FriendsCenterHomeFragment homeFragment = this.fragment;
        // The event bus is looked up from the service locator with the fragment's injector context
        // on every call.
        EventBus5 eventBus5 = (EventBus5) ServiceLocator.getInstance(0, 33289, homeFragment.injectorContext);
        ImmutableMap extras;
        // A fragment that is not a video player host is turned into extras and passed on as a null
        // host. Otherwise the fragment itself goes as the host and no extras are built.
        if (homeFragment != null && !((Object) homeFragment instanceof VideoPlayerHost3)) {
            extras = EventBus5.buildExtras(homeFragment, null);
            homeFragment = null;
        } else {
            extras = null;
        }
        eventBus5.reportNavigationEvent(false, (VideoPlayerHost3) (Object) homeFragment, null, null, null, null, extras, true);
        this.fragment.currentTab = friendsCenterTab;
    }
}
