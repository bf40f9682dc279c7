package X;

import app.livingroom.Event;

import android.os.ParcelUuid;

import com.facebook.pages.identity.fragments.identity.PageIdentityFragment;

/**
 * Hears the page session's realtime badge counts while the admin view of the session (by its
 * fragment uuid) is resumed, and shows them on its tab bar.
 */
public final class PageRealtimeSubscriber extends PageEventSubscriber {
    private final PageIdentityFragment fragment;
    public final ParcelUuid fragmentUuid;

    public PageRealtimeSubscriber(PageIdentityFragment fragment, ParcelUuid fragmentUuid) {
        this.fragment = fragment;
        this.fragmentUuid = fragmentUuid;
    }

    @Override
    public final Class getEventClass() {
        return BadgeCountEvent.class;
    }

    @Override
    public final void onEvent(Event event) {
        AdminTabBar tabBar = this.fragment.adminTabBar;
        if (tabBar != null) {
            tabBar.badgeIndicator.setCount(((BadgeCountEvent) event).count);
        }
    }
}
