package app.livingroom;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

/**
 * A list adapter that makes a row view once per view type and binds each item into it.
 */
public abstract class BaseAdapter2 extends BaseAdapter {
    public abstract View createView(int viewType, ViewGroup parent);

    public abstract void bindItemView(int position, Object item, View view, int viewType, ViewGroup parent);

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        int viewType = getItemViewType(position);
        View view = convertView != null ? convertView : createView(viewType, parent);
        bindItemView(position, getItem(position), view, viewType, parent);
        return view;
    }
}
