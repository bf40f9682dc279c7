/*
 * Query state for fetching users of a target, together with toUser, which converts one returned
 * node into a User. toUser reads the id, picture URL, name parts, display name and a flag from the
 * node, and sets an optional context label.
 */
package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModelShapeTree;
import com.facebook.user.model.Name;
import com.facebook.user.model.User;
import com.google.common.base.Strings;
import com.google.common.collect.ImmutableList;

public final class UserModelQuery extends BaseFetchQuery {
    public int limit;
    public ImmutableList users = EmptyImmutableList.EMPTY;
    public String targetId;
    public boolean includeViewer;
    public boolean fetchAll;

    public static User toUser(Object node, String contextLabel) {
        UserBuilder builder = new UserBuilder();
        // Every user built here gets type 5.
        Integer userType = 5;
        String userId = GSTModelShapeTree.readString((BaseTreeModel) node, 231, 417863322, 2016693923);
        builder.type = userType;
        builder.id = userId;
        builder.profilePicUrl = GSTModelShapeTree.readModel((BaseTreeModel) node, 1298, 417863322, 2016693923).getString(538);
        ImmutableList nameParts = GSTModelShapeTree.readStringList((BaseTreeModel) node, 252, 417863322, 2016693923);
        String firstName = "";
        String lastName = "";
        // The first two name parts become the first and last name. An empty list leaves both
        // empty, and a single part such as Ada gives first name Ada and an empty last name. Parts
        // beyond the second are ignored.
        if (!nameParts.isEmpty()) {
            firstName = (String) nameParts.get(0);
            if (nameParts.size() > 1) {
                lastName = (String) nameParts.get(1);
            }
        }
        builder.name = new Name(firstName, lastName, GSTModelShapeTree.readString((BaseTreeModel) node, 310, 417863322, 2016693923));
        // A null or empty label leaves the builder's context label unset.
        if (!Strings.isNullOrEmpty(contextLabel)) {
            builder.contextLabel = contextLabel;
        }
        builder.flagged = GSTModelShapeTree.readBoolean((BaseTreeModel) node, 221, 417863322, 2016693923);
        return builder.build();
    }

    public UserModelQuery(BackgroundTaskManager taskManager, String targetId, Integer limit, GraphServiceClient graphClient, FetchFilter fetchFilter, boolean fetchAll, boolean includeViewer) {
        super(taskManager, graphClient, fetchFilter);
        this.targetId = targetId;
        // limit is unboxed here, so a null Integer throws a NullPointerException.
        this.limit = limit.intValue();
        this.fetchAll = fetchAll;
        this.includeViewer = includeViewer;
    }
}
