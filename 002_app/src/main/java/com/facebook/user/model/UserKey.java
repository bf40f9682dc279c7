package com.facebook.user.model;

/**
 * Names a user by Facebook id, as presence, avatars and participant lists key them. Two keys are
 * equal when their ids are.
 */
public final class UserKey {
    public final String id;

    private UserKey(String id) {
        this.id = id;
    }

    public static UserKey fromId(String id) {
        return new UserKey(id);
    }

    public static UserKey A01(String id) {
        return fromId(id);
    }

    public static UserKey forFbId(String id) {
        return fromId(id);
    }

    public static UserKey fromProfileId(String id) {
        return fromId(id);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof UserKey && (id == null ? ((UserKey) other).id == null : id.equals(((UserKey) other).id));
    }

    @Override
    public int hashCode() {
        return id == null ? 0 : id.hashCode();
    }

    @Override
    public String toString() {
        return id;
    }
}
