package app.livingroom;

/**
 * Registered ahead of the composer's launch while the voice gate is open: loads, without
 * initializing, the classes the composer needs to post in another voice.
 */
public final class VoiceComposerPlugin extends PreloadTask {
    private static final String[] VOICE_CLASSES = {
        "app.livingroom.ComposerPagesRoleSource",
        "com.facebook.ipc.composer.model.ComposerDifferentVoiceData",
    };

    @Override
    public final void preloadClasses() {
        ClassLoader loader = VoiceComposerPlugin.class.getClassLoader();
        for (String name : VOICE_CLASSES) {
            try {
                Class.forName(name, false, loader);
            } catch (ClassNotFoundException e) {
                // A class left out of this build is skipped.
            }
        }
    }
}
