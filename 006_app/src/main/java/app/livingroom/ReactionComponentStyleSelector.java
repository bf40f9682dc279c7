/*
 * Holds the two parts used between adjacent list components and picks one for each pair of styles.
 * getInstance builds it from the default part definitions and the style factory stored for the
 * injector's scope. getDividerPart then returns the style factory, the default part, or null for
 * no divider.
 */
package app.livingroom;

import com.facebook.graphql.enums.GraphQLReactionUnitComponentStyle;

public final class ReactionComponentStyleSelector {
    public final ReactionDefaultPartDefinitions defaultPart;
    private final ReactionUnitStyleFactory unitStyleFactory;

    private ReactionComponentStyleSelector(ReactionDefaultPartDefinitions defaultPart, ReactionUnitStyleFactory unitStyleFactory) {
        this.defaultPart = defaultPart;
        this.unitStyleFactory = unitStyleFactory;
    }

    public static ReactionComponentStyleSelector getInstance(InjectorLike injector) {
        ReactionDefaultPartDefinitions defaultPart = ReactionDefaultPartDefinitions.getInstance(injector);
        ReactionUnitStyleFactory unitStyleFactory;
        // The style factory is a context-scoped singleton
        synchronized (ReactionUnitStyleFactory.class) {
            ReactionUnitStyleFactory.scopedInstance = ContextScopedInjection.obtain(ReactionUnitStyleFactory.scopedInstance);

            try {
                // A new factory is created only when enter reports true; otherwise the value
                // already stored on the holder is reused.
                if (ReactionUnitStyleFactory.scopedInstance.enter(injector)) {
                    ReactionUnitStyleFactory.scopedInstance.getScopeAwareInjector();
                    ReactionUnitStyleFactory.scopedInstance.value = new ReactionUnitStyleFactory();
                }

                unitStyleFactory = (ReactionUnitStyleFactory) ReactionUnitStyleFactory.scopedInstance.value;
            } finally {
                // Being in finally, release runs even if creating the factory throws.
                ReactionUnitStyleFactory.scopedInstance.release();
            }
        }
        return new ReactionComponentStyleSelector(defaultPart, unitStyleFactory);
    }

    public ReactionComponentPartDefinition getDividerPart(GraphQLReactionUnitComponentStyle previousStyle, GraphQLReactionUnitComponentStyle nextStyle) {
        // Example: (A1V, A1V) gives unitStyleFactory, A1V next to any other non-A16 style gives
        // defaultPart, and A16 on either side gives null, which callers treat as no divider.
        if (previousStyle != GraphQLReactionUnitComponentStyle.A16 && nextStyle != GraphQLReactionUnitComponentStyle.A16) {
            return previousStyle == GraphQLReactionUnitComponentStyle.A1V && nextStyle == GraphQLReactionUnitComponentStyle.A1V ? this.unitStyleFactory : this.defaultPart;
        } else {
            return null;
        }
    }
}
