package app.livingroom;

import com.facebook.inspiration.privategallery.optimistic.model.PrivateGalleryOptimisticModel;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Service 17586: the private gallery's view of its media: the items still being uploaded, deleted
 * or retried, and the upload state of each media id. Listeners hear of every change so the gallery
 * redraws. Its models are persisted by the user's OptimisticModelStore (service 17588).
 */
public final class MediaStateStore extends OptimisticModelStore implements UploadStatusTracker {
    public final ScopeSnapshot injectors;
    public final Set<MediaStoreListener> listeners = new CopyOnWriteArraySet<>();
    public final Map<String, MediaUploadState> mediaStates = new HashMap<>();
    private boolean loaded;
    private int limit;

    public MediaStateStore(InjectorContext injectorContext) {
        super(injectorContext);
        this.injectors = new ScopeSnapshot(5, injectorContext);
    }

    public final synchronized void addListener(MediaStoreListener listener) {
        this.listeners.add(listener);
    }

    @Override
    public final void addListener(UploadFinishedListener listener) {
        addListener((MediaStoreListener) listener::onFinished);
    }

    @Override
    public final int getLimit() {
        return this.limit;
    }

    @Override
    public final void setLimit(int limit) {
        this.limit = limit;
    }

    @Override
    public final void addModel(PrivateGalleryOptimisticModel model) {
        ((OptimisticModelStore) ServiceLocator.getInstance(4, 17588, this.injectors)).addModel(model);
    }

    /**
     * The optimistic items, newest first, those persisted on disk included.
     */
    public final ImmutableList getMediaItems() {
        ensureLoaded(this);
        List<PrivateGalleryOptimisticModel> models = new ArrayList<>(((OptimisticModelCache) ServiceLocator.getInstance(1, 17587, this.injectors)).modelsByPath.values());
        Collections.sort(models, new OptimisticModelComparator());
        return ImmutableList.copyOf(models);
    }

    public final void updateState(String mediaId, MediaUploadState state) {
        synchronized (this) {
            this.mediaStates.put(mediaId, state);
        }
        notifyModelsChanged(this);
    }

    /**
     * Moves the models persisted on disk into the cache, once.
     */
    public static void ensureLoaded(MediaStateStore store) {
        synchronized (store) {
            if (store.loaded) {
                return;
            }
            store.loaded = true;
        }
        ((OptimisticModelStore) ServiceLocator.getInstance(4, 17588, store.injectors)).loadPersistedModels();
    }

    public static void publishModel(MediaStateStore store, PrivateGalleryOptimisticModel model) {
        ((OptimisticModelCache) ServiceLocator.getInstance(1, 17587, store.injectors)).putModel(model);
        notifyModelsChanged(store);
    }

    /**
     * Tells the listeners that a model has moved to the given state.
     */
    public static void publishState(MediaStateStore store, MediaUploadState state) {
        notifyModelsChanged(store);
    }

    public static void notifyModelsChanged(MediaStateStore store) {
        for (MediaStoreListener listener : store.listeners) {
            listener.onFinished();
        }
    }
}
