package X;

import app.livingroom.Event;

import com.facebook.pages.identity.fragments.identity.PageIdentityFragment;

/**
 * A tab hidden is marked stale; shown again, the admin view refreshes it if it was marked.
 */
public final class VisibilitySubscriber extends PageEventSubscriber {
    private final PageIdentityFragment fragment;

    public VisibilitySubscriber(PageIdentityFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Class getEventClass() {
        return ChildVisibilityEvent.class;
    }

    @Override
    public final void onEvent(Event event) {
        if (((ChildVisibilityEvent) event).visible) {
            this.fragment.notifyChildResumed();
        } else {
            this.fragment.markChildNeedsRefresh();
        }
    }
}
