/*
 * Factory for the one renderer key "CopyRenderer": it advertises that key and builds a new
 * CopyRendererImpl for it, throwing for any other key.
 */
package app.livingroom;

import com.google.common.collect.ImmutableSet;

import com.facebook.videocodec.effects.persistence.common.PersistedGLRenderer;

import java.util.HashSet;
import java.util.Set;

public final class CopyRendererFactory implements PersistedRendererFactory {
    private static final Set SUPPORTED_KEYS = ImmutableSet.of("CopyRenderer");

    static {
        new HashSet().add(CopyRendererImpl.class);
    }

    @Override
    public final Set getSupportedKeys() {
        return SUPPORTED_KEYS;
    }

    @Override
    public final MediaTrack createRenderer(PersistedGLRenderer persistedGLRenderer) {
        String str = persistedGLRenderer.A01;
        Object obj = -1;
        // The hash test only gates the equals call; a matching key leaves obj null, which selects
        // the copy renderer. A null key throws NullPointerException here.
        if (str.hashCode() == 1836934008) {
            if (str.equals("CopyRenderer")) {
                obj = null;
            }
        }
        if (obj == null) {
            return new CopyRendererImpl();
        }
        // Reached for any other key; e.g. "Blur" produces a RuntimeException whose message names
        // that key.
        throw new RuntimeException(StringConcat.concat("No EmptyRenderer with ", str, " key"));
    }
}
