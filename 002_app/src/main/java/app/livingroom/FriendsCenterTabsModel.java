/*
 * Supplies tab titles and badges for the friends center tabs, chosen by the tab enum's ordinal. It
 * also holds the badge count and new-requests flag that the listeners set, plus the preferences,
 * clock and user session used for contacts visit tracking. Ordinal 2 shows the count in its title
 * and as a badge when the count is above zero. Ordinal 3 shows a badge of "1" while new requests
 * are flagged.
 */
package app.livingroom;

import android.content.Context;
import android.content.res.Resources;

import com.facebook.prefs.shared.FbSharedPreferences;
import com.google.common.collect.ImmutableList;

public final class FriendsCenterTabsModel extends TabsModelBase {
    public int badgeCount;
    private final Context context;
    public boolean hasNewRequests;
    public final Clock5 lastSeenClock = ClockProvider.get();
    public final FbSharedPreferences prefs;
    private final ImmutableList<FriendsCenterTab> tabs;
    public final ViewerContextProvider userSession;

    public FriendsCenterTabsModel(InjectorContext injectorContext, Context context, ImmutableList<FriendsCenterTab> immutableList) {
        this.prefs = PrefsProvider.provide(injectorContext);
        this.userSession = UserIdProviderFactory.getViewerContextProvider(injectorContext);
        this.context = context;
        this.tabs = immutableList;
    }

    @Override
    public final CharSequence getTitle(int tabPosition) {
        int ordinal = this.tabs.get(tabPosition).ordinal();
        if (ordinal == 0) {
            return this.context.getResources().getString(2131825593);
        }
        if (ordinal == 1) {
            return this.context.getResources().getString(2131825590);
        }
        if (ordinal == 2) {
            String string = this.context.getResources().getString(2131825589);
            Resources resources = this.context.getResources();
            int i = this.badgeCount;
            // Example: a badge count of 3 gives the title string, a space, then the plural text
            // for 3. A count of 0 still adds its plural text.
            return StringUtil2.concat(string, " ", resources.getQuantityString(2131689734, i, Integer.valueOf(i)));
        } else if (ordinal == 3) {
            return this.context.getResources().getString(2131825577);
        } else {
            if (ordinal == 4) {
                return this.context.getResources().getString(2131825586);
            }
            if (ordinal == 5) {
                return this.context.getResources().getString(2131825578);
            }
            // Ordinals past 5 get no title.
            return null;
        }
    }

    @Override
    public final CharSequence getBadgeText(int tabPosition) {
        int ordinal = this.tabs.get(tabPosition).ordinal();
        if (ordinal == 2) {
            int i = this.badgeCount;
            // A zero or negative count shows no badge.
            if (i > 0) {
                return Integer.toString(i);
            }
            return null;
        } else if (ordinal != 3 || !this.hasNewRequests) {
            return null;
        } else {
            return "1";
        }
    }
}
