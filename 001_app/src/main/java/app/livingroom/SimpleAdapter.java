/*
 * Base for a child adapter that works with plain views: subclasses supply create, bind and count,
 * and the final RecyclerView methods wrap these in ItemViewHolder. Observers registered here are
 * wrapped in an ObserverDispatcher so they receive this adapter's change events.
 */
package app.livingroom;

import android.view.View;
import android.view.ViewGroup;

public abstract class SimpleAdapter extends BaseRecyclerAdapter {
    public abstract View createView(ViewGroup viewGroup, int i);

    public abstract void bindView(View view, int i);

    public abstract int getCount();

    public abstract int getItemId();

    public abstract Object getItem(int i);

    public final int getItemCount() {
        return getCount();
    }

    public final void registerDataObserver(DataObserver dataObserver) {
        // Each call adds a new dispatcher, so registering the same observer twice delivers every
        // event to it twice.
        super.registerCallback(new ObserverDispatcher(dataObserver));
    }

    @Override // X.BaseRecyclerAdapter
    public final BaseViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new ItemViewHolder(createView(viewGroup, i), this);
    }

    @Override // X.BaseRecyclerAdapter
    public final void onBindViewHolder(BaseViewHolder holder, int i) {
        bindView(((ItemViewHolder) holder).itemView, i);
    }
}
