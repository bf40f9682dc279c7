/*
 * Builds the camera roll state for photo tools from recent photos, adding locally stored videos
 * when the params include videos. It merges them newest first and caps the result at 20 items,
 * returning null when neither source has anything. The first call that includes videos also
 * triggers the recent refresh and video load. Later calls read whatever the video store holds,
 * which may still be empty while that load runs.
 */
package app.livingroom;

import com.facebook.media.model.MediaModel;
import com.facebook.photos.creativelab.phototools.ui.params.PhotoToolsParams;
import com.google.common.collect.ImmutableList;

/**
 * Gate that checks if there is a recent media section available and returns it.
 */
public final class RecentMediaSectionFactory implements PhotoToolsGate {

    private final PhotoLoader mediaStore;

    private RecentMediaSectionFactory(InjectorContext injector) {
        mediaStore = PhotoLoader.create(injector);
    }

    public static final RecentMediaSectionFactory create(InjectorContext injector) {
        return new RecentMediaSectionFactory(injector);
    }

    @Override
    public final boolean isEnabled() {
        return true;
    }

    @Override
    public final PhotoAccessState getAccessState(PhotoToolsParams params) {
        boolean videosEnabled = params.includeVideos;

        // recent media from the store
        ImmutableList photos = mediaStore.getMedia(TimeWindow.RECENT);

        // videos are loaded once, then read from the local video store
        ImmutableList videos;
        if (videosEnabled) {
            PhotoLoader store = mediaStore;
            // getAndSet lets only one caller start the load, even when several call at once. Until
            // LocalVideoListCallback fills the store, that caller may read an empty video list.
            if (!store.videoLoadRequested.getAndSet(true)) {
                store.refreshRecentMedia();
                store.loadVideos();
            }
            LocalVideoStore videoStore =
                    (LocalVideoStore) ServiceLocator.getInstance(2, 17674, store.injector);
            synchronized (videoStore.lock) {
                videos = videoStore.videos;
            }
        } else {
            videos = EmptyImmutableList.INSTANCE;
        }

        // Returns null only when both sources are empty. If just one source has items, its first
        // 20 are used as they are.
        if (photos.isEmpty() && (!videosEnabled || videos.isEmpty())) {
            return null;
        } else if (photos.isEmpty()) {
            return new CameraRollPhotos(videos.size() > 20
                    ? videos.subList(0, 20)
                    : videos);
        } else if (videos.isEmpty()) {
            return new CameraRollPhotos(photos.size() > 20
                    ? photos.subList(0, 20)
                    : photos);
        } else {
            // merge both lists, newest first, up to 20 items
            ImmutableList.Builder items = ImmutableList.builder();
            int photoIndex = 0;
            int videoIndex = 0;
            int totalIndex = 0;
            // Two-pointer merge that takes the later timestamp each step, with ties going to the
            // video; it assumes both lists are newest first. For example, photos at 9 and 5 with
            // videos at 7 and 3 give 9, 7, 5, then the photos run out.
            while (photoIndex < photos.size()
                    && videoIndex < videos.size()
                    && totalIndex < 20) {
                MediaModel photo = (MediaModel) photos.get(photoIndex);
                MediaModel video = (MediaModel) videos.get(videoIndex);
                if (photo.timestamp > video.timestamp) {
                    items.add(photo);
                    photoIndex++;
                } else {
                    items.add(video);
                    videoIndex++;
                }
                totalIndex++;
            }
            // When one list runs out first, the rest of the other list is appended up to the
            // remaining room. In the example above, 3 items are merged, leaving 17, so the
            // leftover video 3 is appended. After 18 merged items, at most 2 more would be added.
            int remainingIndices = 20 - totalIndex;
            if (totalIndex < 20) {
                if (photoIndex >= photos.size()) {
                    items.addAll(videos.subList(
                            videoIndex,
                            Math.min(videos.size(), videoIndex + remainingIndices)));
                } else {
                    items.addAll(photos.subList(
                            photoIndex,
                            Math.min(photos.size(), photoIndex + remainingIndices)));
                }
            }
            return new CameraRollPhotos(items.build());
        }
    }

}
