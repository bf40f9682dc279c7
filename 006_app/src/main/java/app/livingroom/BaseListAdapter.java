/*
 * Passes each list request on: counts, items and view types go to the item source, the number of
 * view types to the config, and making and filling row views to the view type source. The adapter
 * keeps no state beyond these four references.
 */
package app.livingroom;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

/**
 * A list adapter whose rows come from a ListItemSource and whose row views are made and bound by
 * an ItemViewTypeSource.
 */
public class BaseListAdapter extends BaseAdapter2 {
    public final Context context;
    public final ListItemSource itemSource;
    public final ItemViewTypeSource viewTypeSource;
    public final ListAdapterConfig config;

    public BaseListAdapter(Context context, ListItemSource itemSource, ItemViewTypeSource viewTypeSource, ListAdapterConfig config) {
        this.context = context;
        this.itemSource = itemSource;
        this.viewTypeSource = viewTypeSource;
        this.config = config;
    }

    @Override
    public int getCount() {
        return this.itemSource.getCount();
    }

    @Override
    public Object getItem(int position) {
        return this.itemSource.getItem(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are row positions, so a row's id changes when rows before it are added or removed.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        return this.itemSource.getItemViewType(position);
    }

    @Override
    public int getViewTypeCount() {
        return this.config.getViewTypeCount();
    }

    @Override
    public View createView(int viewType, ViewGroup parent) {
        return this.viewTypeSource.createView(viewType, parent);
    }

    @Override
    public void bindItemView(int position, Object item, View view, int viewType, ViewGroup parent) {
        // The position is not passed on; binding depends only on the item, view and type.
        this.viewTypeSource.bindView(item, view, viewType, parent);
    }
}
