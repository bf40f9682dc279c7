/*
 * Holds the parameters of a user list fetch: target id, query text, result limit and the viewer's
 * id, plus the base query's task manager, graph client, filter and flag. users starts as the empty
 * list.
 */
package app.livingroom;

import com.google.common.collect.ImmutableList;

public final class UserListFetchParams extends BaseFetchQuery {
    public ImmutableList users = EmptyImmutableList.EMPTY;
    public Integer limit;
    public String targetId;
    public String queryText;
    public final String viewerId;

    public UserListFetchParams(InjectorContext injector, BackgroundTaskManager taskManager, String targetId, String queryText, Integer limit, GraphServiceClient graphClient, FetchFilter fetchFilter, Boolean flag) {
        super(taskManager, graphClient, fetchFilter, flag);
        // The viewer id is read once at construction and stays fixed for this object.
        this.viewerId = UserIdProvider.getUserId(injector);
        this.targetId = targetId;
        this.limit = limit;
        this.queryText = queryText;
    }

    /** The form the assisted factory builds: the task manager and graph client come from the injector. */
    public UserListFetchParams(InjectorContext injector, String targetId, String queryText, Integer limit, FetchFilter fetchFilter, Boolean flag) {
        this(injector, BackgroundTaskManager.getInstance(injector), targetId, queryText, limit, GraphServiceClient.getInstance(injector), fetchFilter, flag);
    }
}
