package app.livingroom;

import java.util.concurrent.CopyOnWriteArrayList;

/** Shows the state of the album being published to the views that follow it. */
public final class AlbumPublisher {
    public interface Listener {
        void onAlbumChanged(AlbumPublishRequest request);
    }

    public final CopyOnWriteArrayList<Listener> listeners = new CopyOnWriteArrayList<>();
    public AlbumPublishRequest current;

    public void show(AlbumPublishRequest request) {
        current = request;
        for (Listener listener : listeners) {
            listener.onAlbumChanged(request);
        }
    }
}
