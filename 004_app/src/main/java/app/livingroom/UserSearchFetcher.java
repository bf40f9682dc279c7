package app.livingroom;

import java.util.ArrayList;
import java.util.List;

/**
 * Searches the app's user store by name: filter hands the listener the users whose name matches
 * the query, all of them for the empty query.
 */
public final class UserSearchFetcher {
    private final UserQueryRunner queryRunner;
    public UsersCallback listener;

    public UserSearchFetcher(InjectorLike injector) {
        this.queryRunner = UserQueryRunner.getInstance(injector);
    }

    public final void filter(String query) {
        QueryParams params = new QueryParams();
        params.nameQuery = query;
        List users = new ArrayList();
        // Without a user store bound there are no rows, and the listener gets an empty list.
        CloseableIterator rows = this.queryRunner.query(params);
        if (rows != null) {
            try {
                while (rows.hasNext()) {
                    users.add(rows.next());
                }
            } finally {
                rows.close();
            }
        }
        if (this.listener != null) {
            this.listener.onUsersLoaded(query, users);
        }
    }
}
