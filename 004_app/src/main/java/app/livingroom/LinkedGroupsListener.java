package app.livingroom;

import java.util.Arrays;

/**
 * Joins the linked groups, the group and its cached model, in order, and keeps the group's fresh
 * model in the store under its id.
 */
public final class LinkedGroupsListener implements BucketsQueryFactoryType {
    private final String groupId;
    private final LinkedGroupsStore store;

    public LinkedGroupsListener(String groupId, LinkedGroupsStore store) {
        this.groupId = groupId;
        this.store = store;
    }

    @Override
    public final Object create(Object linkedGroups, Object group, Object cachedGroup, Object fourth, Object fifth, Object sixth) {
        if (group != null) {
            store.store.put(groupId, group);
        }
        return Arrays.asList(linkedGroups, group, cachedGroup);
    }
}
