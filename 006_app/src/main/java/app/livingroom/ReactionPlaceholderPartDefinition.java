/*
 * Accepts every object and supplies a PlaceholderViewFactory as its part style; it overrides
 * nothing else.
 */
package app.livingroom;

import com.facebook.inject.ContextScoped;

@ContextScoped
public final class ReactionPlaceholderPartDefinition extends ComponentPartDefinitionBase {
    public static ContextScopedInjection instanceState;
    public static final String __redex_internal_original_name = "com.facebook.reaction.feed.unitcomponents.partdefinition.ReactionPlaceholderPartDefinition";
    /**
     * One static factory is shared by all instances of this part.
     */
    public static final LayoutViewFactory placeholderStyle = new PlaceholderViewFactory();

    @Override
    public final LayoutViewFactory getPartStyle() {
        return placeholderStyle;
    }

    @Override
    public final boolean accepts(Object obj) {
        return true;
    }
}
