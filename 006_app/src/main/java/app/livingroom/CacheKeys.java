package app.livingroom;

import com.facebook.composer.system.model.ComposerModelImpl;

public final class CacheKeys {
    private CacheKeys() {
    }

    /** A camera session's entries are kept under its composer session id. */
    public static String keyFor(ComposerModelAccessor model) {
        return ((ComposerModelImpl) model).getSessionId();
    }

    /** A model is cached under its name, lower-cased, with what a cache key can't hold as '_'. */
    public static String keyFor(String modelName) {
        String key = modelName.toLowerCase(java.util.Locale.US).replaceAll("[^a-z0-9_-]", "_");
        return key.length() > 120 ? key.substring(0, 120) : key;
    }
}
