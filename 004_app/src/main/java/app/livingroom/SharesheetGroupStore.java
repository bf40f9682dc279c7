package app.livingroom;

import com.facebook.audience.model.SharesheetGroupData;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.ListenableFuture;

/**
 * The groups the share sheet offers as destinations, and the fetch of more that is under way.
 */
public final class SharesheetGroupStore {
    public ImmutableList groups = EmptyLists.EMPTY;
    public ListenableFuture pendingFetch;

    /** One SharesheetGroupData per group node, listed and keyed by the group's id. */
    public static ImmutableList convertGroups(ImmutableList groupNodes) {
        if (groupNodes == null) {
            return EmptyLists.EMPTY;
        }
        ImmutableList.Builder builder = ImmutableList.builder();
        for (Object node : groupNodes) {
            String groupId = ((GraphQLModel) node).A8i(231);
            if (groupId != null) {
                builder.add(new SharesheetGroupData(groupId, groupId));
            }
        }
        return builder.build();
    }
}
