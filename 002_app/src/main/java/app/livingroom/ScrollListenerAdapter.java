package app.livingroom;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Hands a RecyclerView's scroll callbacks on to a ScrollEventListener in a ListView's terms: the
 * proxy over the view, the first visible position, how many show, and the item count.
 */
public final class ScrollListenerAdapter extends RecyclerView.OnScrollListener {
    public final ScrollEventListener listener;
    private RecyclerViewProxy proxy;

    public ScrollListenerAdapter(ScrollEventListener listener) {
        this(listener, null);
    }

    public ScrollListenerAdapter(ScrollEventListener listener, RecyclerViewProxy proxy) {
        this.listener = listener;
        this.proxy = proxy;
    }

    private RecyclerViewProxy proxyFor(RecyclerView recyclerView) {
        // Without a proxy of its own the listener gets one over the view that first reports.
        if (proxy == null) {
            proxy = new RecyclerViewProxy(recyclerView, false);
        }
        return proxy;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        listener.onScrollStateChanged(proxyFor(recyclerView), newState);
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        RecyclerViewProxy listProxy = proxyFor(recyclerView);
        int first = listProxy.getFirstVisiblePosition();
        int visibleCount = first < 0 ? 0 : listProxy.getLastVisiblePosition() - first + 1;
        listener.onScrolled(listProxy, first, visibleCount, listProxy.getCount());
    }
}
