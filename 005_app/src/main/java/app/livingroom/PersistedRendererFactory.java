/*
 * Builds renderers from persisted GL renderer descriptions whose key appears in getSupportedKeys.
 */
package app.livingroom;

import com.facebook.videocodec.effects.persistence.common.PersistedGLRenderer;

import java.util.Set;

public interface PersistedRendererFactory {
    MediaTrack createRenderer(PersistedGLRenderer persistedGLRenderer);

    Set getSupportedKeys();
}
