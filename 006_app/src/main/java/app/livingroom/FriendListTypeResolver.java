package app.livingroom;

/**
 * The content type argument of a friends list as the constant the list compares: the user's own
 * friends (USER_FRIEND) show their results header; any other type gives null.
 */
public final class FriendListTypeResolver {
    private FriendListTypeResolver() {
    }

    public static Integer fromString(String contentType) {
        if ("USER_FRIEND".equals(contentType)) {
            return VisibilityState2.VISIBLE;
        }
        return null;
    }
}
