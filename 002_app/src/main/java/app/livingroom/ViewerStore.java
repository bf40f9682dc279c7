package app.livingroom;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The concurrent viewers of a live video, shared by the viewers plugins of one context. Plugins
 * join through weak references; while one holds on (subscribed) the store asks for the video's
 * viewers and hands each plugin the list on the main thread.
 */
public final class ViewerStore {
    public static ContextScopedInjection scopedProvider;

    public final ScopeSnapshot injector;
    public final MainThreadExecutor2 dispatcher;
    public final ViewerPresenceChannel sender;
    public final List viewerRefs = new ArrayList();
    public final Map viewersById = new LinkedHashMap();
    public boolean subscribed;
    public String storyId;
    public String mediaId;
    // This device's viewer, told in once the store has a media to announce it for.
    public ViewerItem pendingViewer;

    public ViewerStore(InjectorContext injectorContext) {
        this.injector = new ScopeSnapshot(2, injectorContext);
        this.dispatcher = (MainThreadExecutor2) ServiceLocator.get(0, 17994, this.injector);
        this.sender = new ViewerPresenceChannel(this);
    }

    /** Reads the media's viewers into the store and tells the plugins; nothing while unsubscribed. */
    public static void requestData(ViewerStore store) {
        if (!store.subscribed || store.mediaId == null) {
            return;
        }
        store.viewersById.clear();
        for (ViewerItem viewer : store.sender.fetchViewers()) {
            store.viewersById.put(viewer.id, viewer);
        }
        store.refreshViewers();
    }

    /** Leaves the video once no plugin holds on: the store unsubscribes and forgets its viewers. */
    public static void sync(ViewerStore store) {
        if (store.viewerRefs.isEmpty()) {
            store.subscribed = false;
            store.viewersById.clear();
        }
    }

    /** Hands each joined plugin a copy of the current viewers, on the main thread. */
    public final void refreshViewers() {
        final ArrayList viewers = new ArrayList(this.viewersById.values());
        Iterator iterator = this.viewerRefs.iterator();
        while (iterator.hasNext()) {
            final Object listener = ((WeakReference) iterator.next()).get();
            if (listener instanceof ViewersListener) {
                this.dispatcher.post(new Runnable() {
                    @Override
                    public void run() {
                        ((ViewersListener) listener).setViewers(new ArrayList(viewers));
                    }
                });
            }
        }
    }
}
