package X;

import app.livingroom.Event;

import com.facebook.pages.identity.fragments.identity.PageIdentityFragment;

/** Shows a badge count posted on the page bus on the admin tab bar, once the bar exists. */
public final class PageEventHandler extends PageEventSubscriber {
    private final PageIdentityFragment fragment;

    public PageEventHandler(PageIdentityFragment fragment) {
        this.fragment = fragment;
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
