package app.livingroom;

import com.facebook.pages.common.photos.PagePhotosType;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.ListenableFuture;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/**
 * The photos of pages, by page id, and which of a page's photos are shown (posted by it, taken
 * there or of it). They come from the server, which is not reachable here, so a page has none and
 * its photos and metadata fetches fail.
 */
public final class PagePhotosStore {
    private static PagePhotosStore instance;

    private final Map<String, ImmutableList> photos = new HashMap<>();
    public PagePhotosType photosType = PagePhotosType.UNSET_PAGE_PHOTOS_TYPE;

    public static synchronized PagePhotosStore getInstance(InjectorLike injector) {
        if (instance == null) {
            instance = new PagePhotosStore();
        }
        return instance;
    }

    public final synchronized void setPhotosType(PagePhotosType photosType) {
        this.photosType = photosType;
    }

    public final synchronized ImmutableList getPhotos(String pageId) {
        ImmutableList pagePhotos = pageId == null ? null : this.photos.get(pageId);
        return pagePhotos == null ? ImmutableList.of() : pagePhotos;
    }

    /** Asks the server for the photos of pageId; refresh drops those held first. */
    public final synchronized ListenableFuture loadPhotos(String pageId, boolean refresh) {
        if (refresh && pageId != null) {
            this.photos.remove(pageId);
        }
        return GraphServiceClient.unreachable(new IOException("No GraphQL server is reachable for the photos of page " + pageId));
    }

    /** The page's metadata: whether it has photos, which kind it shows, and its name. */
    public final ListenableFuture fetchMetaData(String pageId) {
        return GraphServiceClient.unreachable(new IOException("No GraphQL server is reachable for the metadata of page " + pageId));
    }
}
