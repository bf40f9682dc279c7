/*
 * Holds the two providers the member picker bar reads during layout, a logged-in user provider and
 * a UserInfoProvider, both built from the given injector.
 */
package app.livingroom;

import com.facebook.auth.annotations.LoggedInUser;

public final class MemberPickerDependencies {

    @LoggedInUser
    public final Provider loggedInUser;
    public final UserInfoProvider userProvider;

    private MemberPickerDependencies(InjectorLike injectorLike) {
        new ScopeSnapshot(1, injectorLike);
        this.userProvider = UserInfoProvider.create(injectorLike);
        UserIdProviderFactory.create(injectorLike);
        this.loggedInUser = UserIdProviderFactory.create(injectorLike);
    }

    /**
     * Builds a new instance on every call.
     */
    public static final MemberPickerDependencies create(InjectorLike injectorLike) {
        return new MemberPickerDependencies(injectorLike);
    }
}
