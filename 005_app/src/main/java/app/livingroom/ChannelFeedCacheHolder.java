/*
 * Builds a ScopeSnapshot from the injector and looks up a ChannelDataSource through it. It stores
 * that source on the given presenter and, when the presenter already has an event listener, also
 * writes it into that listener's controller state, so both refer to one source.
 */
package app.livingroom;

import java.util.WeakHashMap;

public final class ChannelFeedCacheHolder {
    public WeakHashMap viewCache;
    public ChannelFeedState presenter;
    public ScopeSnapshot cache;

    public ChannelFeedCacheHolder(InjectorContext injector, ChannelFeedState presenter) {
        cache = new ScopeSnapshot(4, injector);
        viewCache = new WeakHashMap();
        this.presenter = presenter;
        final ChannelDataSource dataSource =
            (ChannelDataSource) (presenter.dataSource =
                (ChannelDataSource) ServiceLocator.getService(3, 33358, cache));

        if (presenter.eventListener != null) {
            presenter.eventListener.controller.state.dataSource = dataSource;
        }
    }
}
