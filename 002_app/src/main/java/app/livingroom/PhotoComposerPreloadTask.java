package app.livingroom;

/**
 * Registered ahead of the composer's launch while the photo gate is open: loads, without
 * initializing, the classes the composer needs to post photos.
 */
public final class PhotoComposerPreloadTask extends PreloadTask {
    private static final String[] PHOTO_CLASSES = {
        "app.livingroom.PhotoComposerPlugin",
        "com.facebook.ipc.media.MediaItem",
        "com.facebook.ipc.media.data.LocalMediaData",
    };

    @Override
    public final void preloadClasses() {
        ClassLoader loader = PhotoComposerPreloadTask.class.getClassLoader();
        for (String name : PHOTO_CLASSES) {
            try {
                Class.forName(name, false, loader);
            } catch (ClassNotFoundException e) {
                // A class left out of this build is skipped.
            }
        }
    }
}
