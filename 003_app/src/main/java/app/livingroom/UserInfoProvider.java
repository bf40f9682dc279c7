package app.livingroom;

/**
 * Gives the text put between user names when they are listed one after another in a title
 * ("Ann, Bob, Cy").
 */
public final class UserInfoProvider {
    private static final String NAME_SEPARATOR = ", ";

    private UserInfoProvider() {
    }

    public static UserInfoProvider create(InjectorLike injectorLike) {
        return new UserInfoProvider();
    }

    public final String provide() {
        return NAME_SEPARATOR;
    }
}
