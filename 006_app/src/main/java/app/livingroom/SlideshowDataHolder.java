package app.livingroom;

import com.facebook.ipc.composer.model.ComposerSlideshowData;

/** A composer model that may hold a slideshow made of its photos; null when it holds none. */
public interface SlideshowDataHolder {
    ComposerSlideshowData getSlideshowData();
}
