package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModelShapeTree;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;

/**
 * Wraps a list of categories; the list is stored as given, without copying.
 */
public final class CategoryList {
    public final ArrayList categories;
    /** The loaded categories flattened group by group, and the group index of each. */
    public ImmutableList items = ImmutableList.of();
    public ImmutableList groups = ImmutableList.of();
    public int[] itemGroupIndices = new int[0];
    public int selectedIndex;
    /** The editor's metrics, which every loaded category is registered in; null without an injector. */
    public EditorMetrics metrics;

    public CategoryList() {
        this(new ArrayList());
    }

    public CategoryList(InjectorContext injectorContext) {
        this(new ArrayList());
        this.metrics = EditorMetrics.getInstance(injectorContext);
    }

    public CategoryList(ArrayList categories) {
        this.categories = categories;
    }

    /** The loaded category at a flattened index; null past either end. */
    public GSTModelShapeTree getCategory(int index) {
        return index >= 0 && index < this.items.size() ? (GSTModelShapeTree) this.items.get(index) : null;
    }
}
