package app.livingroom;

import com.facebook.user.model.User;

import java.util.Comparator;

public final class UserDisplayNameComparator implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        User user = (User) first;
        User user2 = (User) second;
        // A user without a name ranks after any user with a name.
        if (user.name == null || user2.name == null) {
            return user.name == null ? (user2.name == null ? 0 : 1) : -1;
        }
        return user.name.compareTo(user2.name);
    }
}
