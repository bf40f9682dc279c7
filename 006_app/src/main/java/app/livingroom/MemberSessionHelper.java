package app.livingroom;

/** The viewer the admin list is shown to. */
public final class MemberSessionHelper {
    public final String viewerId;

    public MemberSessionHelper(InjectorLike injector) {
        this.viewerId = UserIdProvider.get(injector);
    }
}
