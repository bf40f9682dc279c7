/*
 * Hosts the private gallery in a LithoView and rebuilds its component whenever the media state
 * store reports a change. onCreate must run before onCreateView, because it creates the injector
 * scope and gallery context. onCreateView uses them to start the thumbnail marker, register the
 * upload listener with the store and register the fragment on the event bus. updateComponent reads
 * the current media items from the store and pushes a fresh PandoraPrivateGalleryComponent.
 * onDestroyView undoes each registration and clears the view, so late store callbacks do nothing.
 * Event type 53 and onResume both refresh the shared scroll controller.
 */
package app.livingroom;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.litho.LithoView;

import com.facebook.litho.ComponentContext;
import com.facebook.litho.Component;

public final class PandoraPrivateGalleryFragment extends BaseFragment implements ChannelRequestListener {
    public static final String __redex_internal_original_name = "com.facebook.photos.pandora.ui.privategallery.PandoraPrivateGalleryFragment";
    /**
     * Null before onCreateView and after onDestroyView. updateComponent and ViewRefreshListener
     * both skip work while it is null.
     */
    public LithoView lithoView;
    public GalleryContext galleryContext;
    private MediaStoreListener uploadListener;
    private DeletionListener deletionListener;
    /**
     * One controller lives for the whole fragment and is handed to every rebuilt component, so a
     * refresh reaches whichever grid is current.
     */
    public final RecyclerScrollController scrollController = new RecyclerScrollController();
    public ScopeSnapshot injector;

    /**
     * Also called from ViewRefreshListener. Each call builds a new component from the store's
     * current items instead of changing the old one, so the LithoView receives the new list as new
     * props.
     */
    public static void updateComponent(PandoraPrivateGalleryFragment pandoraPrivateGalleryFragment) {
        LithoView lithoView = pandoraPrivateGalleryFragment.lithoView;
        if (lithoView != null) {
            ComponentContext componentContext = lithoView.A0K;
            PandoraPrivateGalleryComponent pandoraPrivateGalleryComponent = new PandoraPrivateGalleryComponent(componentContext.A09);
            Component parent = componentContext.A04;
            if (parent != null) {
                ((Component) pandoraPrivateGalleryComponent).A08 = parent.A06;
            }
            RecyclerScrollController recyclerScrollController = pandoraPrivateGalleryFragment.scrollController;
            pandoraPrivateGalleryComponent.scrollController = recyclerScrollController;
            GalleryContext galleryContext = pandoraPrivateGalleryFragment.galleryContext;
            pandoraPrivateGalleryComponent.galleryContext = galleryContext;
            pandoraPrivateGalleryComponent.items = ((MediaStateStore) ServiceLocator.getService(
                    1, 17586, pandoraPrivateGalleryFragment.injector)).getMediaItems();
            DeletionListener deletionListener = pandoraPrivateGalleryFragment.deletionListener;
            pandoraPrivateGalleryComponent.deletionListener = deletionListener;
            lithoView.setComponent(pandoraPrivateGalleryComponent);
        }
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // The instance key is set before the marker starts so the marker helper runs under the profile photo
        // key.
        MediaThumbnailMarkerHelper mediaThumbnailMarkerHelper =
                (MediaThumbnailMarkerHelper) ServiceLocator.getService(
                        1, 17585, this.galleryContext.injector);
        mediaThumbnailMarkerHelper.instanceKey = "profile_photo";
        mediaThumbnailMarkerHelper.startMarkerIfAbsent();
        this.lithoView = new LithoView(getContext());
        ComponentContext componentContext = this.lithoView.A0K;
        // Placeholder component. updateComponent, later in this same method, replaces it.
        Component emptyComponent = new EmptyComponent();
        Component parent = componentContext.A04;
        if (parent != null) {
            emptyComponent.A08 = parent.A06;
        }
        this.lithoView.setComponent(emptyComponent);
        // Both listeners are created before updateComponent, so the first real component already
        // carries the deletion listener and the store can trigger rebuilds.
        this.uploadListener = new ViewRefreshListener(this);
        this.deletionListener = new GalleryDeletionListener(this);
        ((MediaStateStore) ServiceLocator.getService(1, 17586, this.injector)).addListener(this.uploadListener);
        // Builds the real gallery immediately instead of waiting for the first store notification.
        updateComponent(this);
        ((EventBus) ServiceLocator.getService(0, 25708, this.injector)).register(this);
        return this.lithoView;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        MediaStoreListener listener = this.uploadListener;
        if (listener != null) {
            MediaStateStore store = (MediaStateStore) ServiceLocator.getService(1, 17586, this.injector);
            synchronized (store) {
                store.listeners.remove(listener);
            }
        }
        // These fields are cleared after the listener is removed. A notification already in flight
        // then finds lithoView null and does not rebuild a destroyed view.
        this.uploadListener = null;
        this.deletionListener = null;
        this.lithoView = null;
        ((EventBus) ServiceLocator.getService(0, 25708, this.injector)).unregister(this);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ServiceLocator serviceLocator = ServiceLocator.get(getContext());
        // Created here because onCreateView depends on both the injector and galleryContext.
        this.injector = new ScopeSnapshot(2, serviceLocator);
        this.galleryContext = new GalleryContext(serviceLocator);
        A0H.getString("userId");
    }

    public final void registerEvents(EventRegistrar eventRegistrar) {
        // Subscribes only to event type 53, the one type onEvent acts on.
        eventRegistrar.addEventType(53);
    }

    public final void onEvent(Event2 event) {
        if (event.getType() == 53) {
            this.scrollController.refresh();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Refreshes on every resume as well as on event 53.
        this.scrollController.refresh();
    }
}
