package app.livingroom;

import com.google.common.collect.ImmutableList;

/** The users a user search answers with: ranked ones, and the ones to fall back on when none is ranked. */
public final class UsersResult {
    public final ImmutableList rankedUsers;
    public final ImmutableList fallbackUsers;

    public UsersResult(ImmutableList rankedUsers, ImmutableList fallbackUsers) {
        this.rankedUsers = rankedUsers;
        this.fallbackUsers = fallbackUsers;
    }
}
