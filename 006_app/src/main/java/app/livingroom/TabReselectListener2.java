package app.livingroom;

import android.os.ParcelUuid;

/** A tab of a page's surface, known by its fragment's uuid, that loads its photos again when tapped again. */
public interface TabReselectListener2 {
    ParcelUuid getFragmentUuid();

    void reloadPhotos();
}
