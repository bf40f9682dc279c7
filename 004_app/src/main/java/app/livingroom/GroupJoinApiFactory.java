package app.livingroom;

/**
 * Hands out the group join service, as the injector binds it (id 9051).
 */
public final class GroupJoinApiFactory {
    private GroupJoinApiFactory() {
    }

    public static GroupJoinApi create(InjectorLike injector) {
        return (GroupJoinApi) ServiceLocator.get(9051, injector);
    }
}
