/*
 * Holds an injector context; get builds a new instance on every call rather than reusing one.
 */
package app.livingroom;

public final class ProfileBadgeHelper {
    public final InjectorContext injector;

    public ProfileBadgeHelper(InjectorContext injector) {
        this.injector = injector;
    }

    public static ProfileBadgeHelper get(InjectorContext injector) {
        return new ProfileBadgeHelper(injector);
    }
}
