/*
 * Receives a user lookup's results together with the query they match.
 */
package app.livingroom;

import java.util.List;

public interface UsersCallback {
    void onUsersLoaded(
            CharSequence query,
            List users);
}
