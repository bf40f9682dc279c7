package app.livingroom;

import com.facebook.pages.page_profile_storage.models.PageProfileNode;
import com.google.common.collect.ImmutableList;

/**
 * Fills the stored profiles of the pages the viewer admins; the fetched pages are written to its
 * storage in the background and handed to its listener.
 */
public final class PageProfileBootstrap {
    public final InjectorContext injector;
    public final PageProfileStorage storage;
    public final Listener listener;

    public PageProfileBootstrap(InjectorContext injector, Listener listener) {
        this.injector = injector;
        this.storage = PageProfileStorage.getInstance(injector);
        this.listener = listener;
    }

    public interface Listener {
        void onPages(ImmutableList<PageProfileNode> pages);
    }
}
