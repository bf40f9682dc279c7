package app.livingroom;

import com.facebook.user.model.User;

/**
 * The user a picker token stands for, made from a fetched user: the same user, as fetched.
 */
public final class UserTokenMapper {
    private UserTokenMapper() {
    }

    public static User map(User user) {
        return user;
    }
}
