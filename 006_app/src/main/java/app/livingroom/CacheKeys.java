package app.livingroom;

import com.facebook.composer.system.model.ComposerModelImpl;

public final class CacheKeys {
    private CacheKeys() {
    }

    /** A camera session's entries are kept under its composer session id. */
    public static String keyFor(ComposerModelAccessor model) {
        return ((ComposerModelImpl) model).getSessionId();
    }
}
