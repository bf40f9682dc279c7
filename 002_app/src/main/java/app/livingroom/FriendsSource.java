package app.livingroom;

import java.util.ArrayList;
import java.util.List;

/**
 * The tagging profiles of the user's friends. load() makes sure profiles stands; it answers
 * empty until profiles are put into it.
 */
public final class FriendsSource {
    public List profiles;

    public static FriendsSource get(InjectorLike injector) {
        return new FriendsSource();
    }

    public final void load() {
        if (this.profiles == null) {
            this.profiles = new ArrayList();
        }
    }
}
