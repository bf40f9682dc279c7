package com.facebook.photos.mediagallery.ui;

import app.livingroom.BaseFragment;

/**
 * One page of the media gallery. Once its photo is zoomed or moved the page keeps the gallery
 * from paging away until the photo is back as it was (resetTransform).
 */
public class MediaGalleryPageFragment extends BaseFragment {
    public boolean photoTransformed;

    public static void onPhotoTransformed(MediaGalleryPageFragment fragment) {
        fragment.photoTransformed = true;
    }

    public static void resetTransform(MediaGalleryPageFragment fragment) {
        fragment.photoTransformed = false;
    }
}
