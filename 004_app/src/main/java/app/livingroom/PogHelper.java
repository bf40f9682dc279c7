package app.livingroom;

import android.content.Intent;
import android.os.Bundle;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.litho.ComponentContext;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Opens groups from their pogs and remembers which were opened, so a group's unread badge shows
 * only until it is tapped.
 */
public final class PogHelper {
    private static volatile PogHelper instance;
    private final InjectorLike injector;
    private final Set<String> openedGroups = ConcurrentHashMap.newKeySet();

    public PogHelper(InjectorLike injector) {
        this.injector = injector;
    }

    // One for the app, so what it remembers outlives the pogs that asked.
    public static PogHelper getInstance(InjectorLike injector) {
        if (instance == null) {
            synchronized (PogHelper.class) {
                if (instance == null) {
                    instance = new PogHelper(injector.getApplicationInjector());
                }
            }
        }
        return instance;
    }

    /** Whether the group's pog may show the unread badge: a group not opened from its pog yet. */
    public final boolean isEligible(GSTModelShape1S0000000 group) {
        String groupId = group.A8i(231);
        return groupId != null && !this.openedGroups.contains(groupId);
    }

    /** The group's picture. */
    public static String getUrl(GSTModelShape1S0000000 group) {
        GSTModelShape1S0000000 picture = GSTModelShape1S0000000.A2Q(group, 234, -59056195);
        return picture == null ? null : picture.A8i(538);
    }

    /** Opens the tapped group with the request's fields; a badged tap clears the badge for good. */
    public final void openGroup(ComponentContext c, boolean showBadge, GSTModelShape1S0000000 group, int position, String pogTag, Integer tabId, Bundle request) {
        String groupId = group.A8i(231);
        if (groupId == null) {
            return;
        }
        this.openedGroups.add(groupId);
        GroupNavigator groupNavigator = (GroupNavigator) ServiceLocator.getService(0, 8843, this.injector);
        Intent intent = groupNavigator.createIntent(groupId, PogUtils.getType(tabId), false, false, 1, position);
        intent.putExtras(buildExtras(groupId, group.A8i(310), getState(showBadge, group), tabId));
        intent.putExtras(request);
        intent.putExtra("pog_tag", pogTag);
        IntentLauncher.launch(intent, c.androidContext);
    }

    public static Bundle buildExtras(String groupId, String groupName, String pogState, Integer tabId) {
        Bundle extras = new Bundle();
        extras.putString("group_feed_id", groupId);
        extras.putString("group_name", groupName);
        extras.putString("pog_state", pogState);
        if (tabId != null) {
            extras.putInt("groups_tab_id", tabId);
        }
        return extras;
    }

    /** The pog's state when it was opened: unread (badged), muted or plain. */
    public static String getState(boolean showBadge, GSTModelShape1S0000000 group) {
        if (showBadge) {
            return "unread";
        }
        return group.A8j(110) ? "muted" : "read";
    }
}
