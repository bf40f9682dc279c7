package app.livingroom;

import com.facebook.user.model.User;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

/**
 * A source of users for tag suggestions. ME answers the user alone; the others the friends put
 * into users. A query with a name keeps the users whose name contains it.
 */
public final class TagSuggestionsHelper implements UserDataSource {
    public static final TagSuggestionsHelper ME = new TagSuggestionsHelper();
    /** The app's one store of friends, which every reader of the friends source shares. */
    private static final TagSuggestionsHelper FRIENDS = new TagSuggestionsHelper();
    public final List<User> users = new ArrayList<>();

    public static TagSuggestionsHelper get(InjectorLike injector) {
        return FRIENDS;
    }

    @Override
    public final CloseableIterator query(QueryParams params) {
        List<User> matches = new ArrayList<>();
        String nameQuery = params.nameQuery == null ? null : params.nameQuery.toLowerCase(Locale.getDefault());
        for (User user : this.users) {
            String name = user.getDisplayName();
            if (nameQuery == null || (name != null && name.toLowerCase(Locale.getDefault()).contains(nameQuery))) {
                matches.add(user);
            }
        }
        final Iterator<User> it = matches.iterator();
        return new CloseableIterator() {
            @Override
            public boolean hasNext() {
                return it.hasNext();
            }

            @Override
            public Object next() {
                return it.next();
            }

            @Override
            public void close() {
            }
        };
    }
}
