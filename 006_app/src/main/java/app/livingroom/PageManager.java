/*
 * Holds the app-wide list of page profiles and an index from page id to list position. Both are
 * loaded from PageProfileStorage on the first lookup unless setPages ran first. setPages replaces
 * both structures together and getNodeById reads them, so the list and index stay in step.
 */
package app.livingroom;

import com.facebook.pages.page_profile_storage.models.PageProfileNode;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Singleton;

@Singleton
public final class PageManager {
    private static volatile PageManager instance;
    public LongToIntMap indexById;
    public List pages;
    private final PageProfileStorage storage;

    private PageManager(InjectorContext injector) {
        this.storage = PageProfileStorage.getInstance(injector);
    }

    /**
     * Uses double-checked creation: the volatile field is checked first without and then with the
     * class lock. When ScopeGuard.enter returns null, no instance is built here and the current
     * field value is returned.
     */
    public static final PageManager getInstance(InjectorContext injector) {
        if (instance == null) {
            synchronized (PageManager.class) {
                ScopeGuard scopeGuard = ScopeGuard.enter(instance, injector);
                if (scopeGuard != null) {
                    try {
                        InjectorContext applicationInjector = injector.getApplicationInjector();
                        instance = new PageManager(applicationInjector);
                    } finally {
                        scopeGuard.release();
                    }
                }
            }
        }
        return instance;
    }

    public final PageProfileNode getNodeById(long j) {
        // Build the index from storage on first use.
        if (this.pages == null || this.indexById == null) {
            setPages(this.storage.getAllPages());
        }
        Integer num = (Integer) this.indexById.get(j);
        // An id missing from the index, or a position beyond the list, yields null. For example,
        // pages A with id 10 and B with id 20 are indexed as 10 to 0 and 20 to 1, so id 20 returns
        // B and id 30 returns null.
        if (num == null || num.intValue() >= this.pages.size()) {
            return null;
        }
        return (PageProfileNode) this.pages.get(num.intValue());
    }

    public final void setPages(ImmutableList immutableList) {
        // An empty input leaves both structures non-null but empty, so later lookups return null
        // without reloading from storage.
        this.pages = new ArrayList();
        this.indexById = new LongToIntMap();
        int size = immutableList.size();
        for (int i = 0; i < size; i++) {
            PageProfileNode pageProfileNode = (PageProfileNode) immutableList.get(i);
            this.pages.add(pageProfileNode);
            this.indexById.put(pageProfileNode.pageId, i);
        }
    }
}
