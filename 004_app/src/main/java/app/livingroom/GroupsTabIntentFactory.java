/*
 * Creates the intent that opens the groups tab: the target ComponentName is resolved from the
 * injector snapshot, and extras select fragment 575 and the search title bar setup.
 */
package app.livingroom;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

public final class GroupsTabIntentFactory extends BaseIntentFactory {
    public ScopeSnapshot injector;

    public GroupsTabIntentFactory(Context context) {
        injector = new ScopeSnapshot(2, ServiceLocator.get(context));
    }

    /**
     * Ignores its second argument; only the Context is used.
     */
    public static GroupsTabIntentFactory create(Context context, GroupsTabLegacyComponent context1) {
        return new GroupsTabIntentFactory(context);
    }

    public final Intent createIntent(Context context) {
        Intent localIntent = new Intent().setComponent((ComponentName)ServiceLocator.resolve(0, 33825, injector));
        localIntent.putExtra("target_fragment", 575);
        localIntent.putExtra("SHOULD_SET_UP_SEARCH_TITLE_BAR", true);
        return localIntent;
    }
}
