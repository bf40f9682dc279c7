package app.livingroom;

import com.facebook.user.model.User;
import com.facebook.user.model.UserKey;

/** What a participant avatar shows: whose picture (by user key or square picture) and which badge. */
public final class AvatarParamsFactory {
    public final ShareTargetType keyType;
    public final Object key;
    public final PaymentStatus status;

    public AvatarParamsFactory(UserKeyParamsBuilder builder) {
        this.keyType = builder.keyType;
        this.key = builder.key;
        this.status = builder.status;
    }

    public static AvatarParamsFactory create(UserKey userKey) {
        return createForStatus(userKey, PaymentStatus.NONE);
    }

    public static AvatarParamsFactory createDefault(UserKey userKey) {
        return create(userKey);
    }

    public static AvatarParamsFactory createForStatus(UserKey userKey, PaymentStatus status) {
        UserKeyParamsBuilder builder = new UserKeyParamsBuilder();
        builder.keyType = ShareTargetType.USER_KEY;
        builder.key = userKey;
        builder.status = status;
        return new AvatarParamsFactory(builder);
    }

    /** A null user (nobody logged in) gives an avatar with no key. */
    public static AvatarParamsFactory forUser(User user) {
        return create(user == null ? null : user.userKey);
    }
}
