package app.livingroom;

/** The admin actions (make or remove admins and moderators, block) the admin list sends. */
public final class MemberCommandHelper {
    public final GroupAdminActions actions;

    public MemberCommandHelper(InjectorContext injector) {
        this.actions = new GroupAdminActions(injector);
    }
}
