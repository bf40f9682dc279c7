/*
 * Caches admin-tab content fragments by nav item type: load asks the registry first and builds a
 * fragment through PageIdentityFragment only on a miss.
 */
package X;

import androidx.fragment.app.Fragment;

import com.facebook.pages.fb4a.admintabs.common.PageAdminSurfaceTab;
import com.facebook.pages.identity.fragments.identity.PageIdentityFragment;

/** Gives each admin tab its content fragment, made once and then kept in the registry. */
public final class PageTabLoader {
    private final PageIdentityFragment fragment;
    private final TabContentRegistry registry;

    public PageTabLoader(PageIdentityFragment fragment, TabContentRegistry registry) {
        this.fragment = fragment;
        this.registry = registry;
    }

    public final Fragment load(PageAdminSurfaceTab tab) {
        Fragment content = this.registry.get(tab.navItemType);
        // A null from the factory is not stored, so the next load for that type tries to build
        // again.
        if (content == null) {
            content = PageIdentityFragment.createAdminTabFragment(this.fragment, tab);
            if (content != null) {
                // Keyed by nav item type, so two tabs of the same type share one fragment.
                this.registry.put(tab.navItemType, content);
            }
        }
        return content;
    }
}
