/*
 * Gathers, once at construction, everything the admin screens need from the injector, and lets
 * them share it. changeAdminType only posts an AdminChangedEvent on the group bus and sends no
 * request itself.
 */
package app.livingroom;

import android.content.res.Resources;

import com.facebook.graphql.enums.GraphQLGroupAdminType;

import java.util.concurrent.Executor;

/**
 * What the group admin screens act through: the admin service, the group bus, mutations sent as
 * the resolved actor, and toasts.
 */
public final class GroupAdminActions {
    public final GroupAdminService adminService;
    public final Resources resources;
    public final GroupEventBus eventBus;
    public final Toaster toasts;
    public final GroupActorIdResolver actorIdResolver;
    public final String defaultActorId;
    public final GraphServiceClient graphServiceClient;
    public final Executor executor;

    public GroupAdminActions(InjectorContext injector) {
        // The executor is read first because the admin service built on the next line runs its
        // callbacks on it.
        this.executor = MainThreadExecutor.get(injector);
        this.adminService = new GroupAdminService(this.executor);
        this.resources = ContextProvider.getAppContext(injector).getResources();
        this.eventBus = GroupEventBus.getInstance(injector);
        this.toasts = Toaster.getInstance(injector);
        this.actorIdResolver = new GroupActorIdResolver(injector);
        // The user id is read once here, so later changes to the injected user are not seen by
        // this instance.
        this.defaultActorId = UserIdProvider.getUserId(injector);
        this.graphServiceClient = GraphServiceClient.getInstance(injector);
    }

    /**
     * This method posts the change on the bus at once, so the bus's subscribers hear of it whether
     * or not any server call succeeded.
     */
    public static void changeAdminType(GroupAdminActions actions, String groupId, String userId, GraphQLGroupAdminType adminType) {
        actions.eventBus.post(new AdminChangedEvent(groupId, userId, adminType));
    }
}
