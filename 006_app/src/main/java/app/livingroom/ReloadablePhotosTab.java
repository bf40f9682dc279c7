package app.livingroom;

import android.os.ParcelUuid;

/** A tab of a page's surface, known by its fragment's uuid, that loads its photos again when tapped again. */
public interface ReloadablePhotosTab {
    ParcelUuid getFragmentUuid();

    void reloadPhotos();
}
