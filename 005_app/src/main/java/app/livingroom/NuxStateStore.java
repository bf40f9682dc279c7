package app.livingroom;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Where the viewer stands in the avatar editor's NUX pager, one for each context scope: the pages
 * seen, the page left from, the pages moved to in order, and the last page (-1 for none).
 */
public final class NuxStateStore {
    private static ContextScopedInjection scopeHolder;
    public final Set visitedPages = new HashSet();
    public final List pageHistory = new ArrayList();
    public int currentPage;
    public int lastPage = -1;

    public static final NuxStateStore getInstance(InjectorContext injectorContext) {
        synchronized (NuxStateStore.class) {
            scopeHolder = ContextScopedInjection.obtain(scopeHolder);
            try {
                if (scopeHolder.enter(injectorContext)) {
                    scopeHolder.value = new NuxStateStore();
                }
                return (NuxStateStore) scopeHolder.value;
            } finally {
                scopeHolder.release();
            }
        }
    }
}
