package app.livingroom;

import java.util.AbstractSet;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * The set of objects bound to the ids of a table (the listeners or plugins a module contributes),
 * looked up through the injector on first use and kept from then on. Ids with nothing bound are
 * left out.
 */
public final class ListenerSetFactory<E> extends AbstractSet<E> {
    private final InjectorLike injector;
    private final ScopeSnapshot snapshot;
    private final int[] ids;
    private List<E> elements;

    public ListenerSetFactory(InjectorLike injector, int[] ids) {
        this.injector = injector;
        this.snapshot = null;
        this.ids = ids;
    }

    public ListenerSetFactory(ScopeSnapshot snapshot, int[] ids) {
        this.injector = null;
        this.snapshot = snapshot;
        this.ids = ids;
    }

    private synchronized List<E> elements() {
        if (this.elements == null) {
            List<E> found = new ArrayList<>();
            for (int id : this.ids) {
                E element;
                try {
                    element = this.snapshot != null ? ServiceLocator.getInstance(id, this.snapshot) : ServiceLocator.getInstance(id, this.injector);
                } catch (IllegalStateException e) {
                    if (e.getMessage() == null || !e.getMessage().startsWith("No binding")) {
                        throw e;
                    }
                    continue;
                }
                if (element != null && !found.contains(element)) {
                    found.add(element);
                }
            }
            this.elements = found;
        }
        return this.elements;
    }

    @Override
    public Iterator<E> iterator() {
        return elements().iterator();
    }

    @Override
    public int size() {
        return elements().size();
    }
}
