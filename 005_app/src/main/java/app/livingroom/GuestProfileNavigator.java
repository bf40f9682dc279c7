package app.livingroom;

import android.content.Context;

import com.facebook.events.model.EventUser;

/**
 * Opens the profile of a guest tapped in an event's guest list. Guests known only by an email
 * address or a phone number have no profile to open.
 */
public final class GuestProfileNavigator {
    private final ProfileNavigator profileNavigator;

    public GuestProfileNavigator(InjectorLike injector) {
        this.profileNavigator = new ProfileNavigator(injector);
    }

    public final void navigate(Context context, EventUser user) {
        if (user.guestStatus != GuestUserType.USER && user.guestStatus != GuestUserType.PAGE) {
            return;
        }
        if (user.profileUrl == null) {
            return;
        }
        this.profileNavigator.openProfile(user.profileUrl, user.userName, user.subtitle, "event_guest_list");
    }
}
