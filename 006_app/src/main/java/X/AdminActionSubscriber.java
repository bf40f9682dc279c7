package X;

import app.livingroom.Event;

import com.facebook.pages.identity.fragments.identity.PageIdentityFragment;

/** Opens the tab an admin action asks for in the page's admin view. */
public final class AdminActionSubscriber extends AdminActionListener {
    private final PageIdentityFragment fragment;

    public AdminActionSubscriber(PageIdentityFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onEvent(Event event) {
        AdminActionEvent actionEvent = (AdminActionEvent) event;
        if (actionEvent.navItemType != null) {
            this.fragment.selectTab(actionEvent.navItemType);
        }
    }
}
