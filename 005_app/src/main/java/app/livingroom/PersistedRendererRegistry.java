/*
 * Turns a list of persisted GL renderer descriptions into renderers by asking the injected factory
 * set, in its iteration order, for the first factory that supports each description's key.
 */
package app.livingroom;

import com.facebook.videocodec.effects.persistence.common.PersistedGLRenderer;
import com.google.common.collect.ImmutableList;

import java.util.List;
import java.util.Set;

public final class PersistedRendererRegistry {
    public final Set rendererFactories;

    public PersistedRendererRegistry(InjectorContext injectorContext) {
        this.rendererFactories = new ListenerSetFactory(injectorContext, IdTables.persistedRendererFactories);
        LoggerProvider2.initialize(injectorContext);
    }

    /**
     * Output order matches the input list, and an empty list gives an empty result.
     */
    public final ImmutableList createRenderers(List list) {
        ImmutableList.Builder builder = ImmutableList.builder();
        nextRenderer:
        for (PersistedGLRenderer persistedGLRenderer : (List<PersistedGLRenderer>) list) {
            for (PersistedRendererFactory persistedRendererFactory : (Set<PersistedRendererFactory>) this.rendererFactories) {
                if (persistedRendererFactory.getSupportedKeys().contains(persistedGLRenderer.A01)) {
                    builder.add(persistedRendererFactory.createRenderer(persistedGLRenderer));
                    // The labelled continue moves on to the next description after the first
                    // matching factory, so later factories that share the key are not used.
                    continue nextRenderer;
                }
            }
            // Reached only when no factory claims the key, so one unknown description fails the
            // whole call and no partial list is returned.
            throw new IllegalStateException(StringConcat.concat("PersistedGLRendererRegistry: factory not found for ",
                    persistedGLRenderer.A01, StringTable.$const$string(318)));
        }
        return builder.build();
    }
}
