package app.livingroom;

import androidx.fragment.app.Fragment;

/**
 * Provides a group screen's sections: createBuilder ties it to the screen, and the group's feed id
 * says which group they show.
 */
public final class GroupSectionsProvider {
    public final ServiceLocator locator;
    public Fragment fragment;
    public String groupFeedId;

    public GroupSectionsProvider(ServiceLocator locator) {
        this.locator = locator;
    }

    public GroupSectionsProvider createBuilder(Fragment fragment) {
        this.fragment = fragment;
        return this;
    }

    public GroupSectionsProvider setGroupFeedId(String groupFeedId) {
        this.groupFeedId = groupFeedId;
        return this;
    }
}
