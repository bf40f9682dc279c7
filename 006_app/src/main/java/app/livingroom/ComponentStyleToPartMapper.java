/*
 * Maps reaction unit component styles to part definitions, holding one mapper per injection scope.
 * getInstance, and its alias get, lock the class and enter the scope for the given injector. The
 * mapper is built with the scope-aware injector only when enter returns true. The constructor
 * fills the map with a single entry, SINGLE_BUTTON.
 */
package app.livingroom;

import com.facebook.graphql.enums.GraphQLReactionUnitComponentStyle;
import com.facebook.inject.ContextScoped;

import java.util.EnumMap;
import java.util.Map;

/**
 * The part that renders a reaction unit component of a given style. A style that no part renders
 * maps to null, and callers leave such components out.
 */
@ContextScoped
public final class ComponentStyleToPartMapper {
    public static ContextScopedInjection scopedInstance;
    private final Map<GraphQLReactionUnitComponentStyle, ReactionComponentPartDefinition> partsByStyle =
            new EnumMap<>(GraphQLReactionUnitComponentStyle.class);

    private ComponentStyleToPartMapper(InjectorLike injector) {
        this.partsByStyle.put(GraphQLReactionUnitComponentStyle.SINGLE_BUTTON,
                new ReactionSingleButtonUnitComponentPartDefinition(ActionPartDefinition.getInstance(injector), SimpleTextPartDefinition.getInstance(injector)));
    }

    // One instance per injection scope
    public static ComponentStyleToPartMapper getInstance(InjectorLike injector) {
        // The class lock serializes use of the shared static scopedInstance across threads.
        synchronized (ComponentStyleToPartMapper.class) {
            scopedInstance = ContextScopedInjection.obtain(scopedInstance);
            try {
                if (scopedInstance.enter((InjectorContext) injector)) {
                    InjectorLike scopeInjector = (InjectorLike) scopedInstance.getScopeAwareInjector();
                    scopedInstance.value = new ComponentStyleToPartMapper(scopeInjector);
                }
                return (ComponentStyleToPartMapper) scopedInstance.value;
            } finally {
                // release runs in finally, so the scope is left even when the constructor throws.
                scopedInstance.release();
            }
        }
    }

    public static ComponentStyleToPartMapper get(InjectorLike injector) {
        return getInstance(injector);
    }

    public ReactionComponentPartDefinition getPartDefinition(GraphQLReactionUnitComponentStyle style) {
        // A null style and any style other than SINGLE_BUTTON both give null.
        return style == null ? null : this.partsByStyle.get(style);
    }
}
