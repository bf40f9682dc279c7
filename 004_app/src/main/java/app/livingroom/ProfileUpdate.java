package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.google.common.collect.ImmutableList;

/**
 * One state of a list of dating profiles: the profiles loaded so far, whether loading has ended,
 * and the position of the profile shown, which is null while the list has none there yet.
 * Type 0 is a change of the profile shown, type 1 a change of the list around it.
 */
public final class ProfileUpdate {
    public final ImmutableList profiles;
    public final boolean isLoaded;
    public final int position;
    public final GSTModelShape1S0000000 profile;
    public int type;

    public ProfileUpdate(ImmutableList profiles, boolean isLoaded, int position) {
        this.profiles = profiles;
        this.isLoaded = isLoaded;
        this.position = position;
        this.profile = position >= 0 && position < profiles.size() ? (GSTModelShape1S0000000) profiles.get(position) : null;
    }
}
