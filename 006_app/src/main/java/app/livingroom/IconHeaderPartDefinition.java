package app.livingroom;

import com.facebook.inject.ContextScoped;
import com.facebook.reaction.common.ReactionUnitComponentNode;

/**
 * The icon header of a reaction card: the header model, with the card's unit type and id, is bound
 * as the reaction header row binds it (title, subtitle and icon).
 */
@ContextScoped
public final class IconHeaderPartDefinition extends ReactionPartDefinitionBase {
    public static ContextScopedInjection instanceHolder;
    private final ReactionHeaderPartDefinition headerPart;

    public IconHeaderPartDefinition(ReactionHeaderPartDefinition headerPart) {
        this.headerPart = headerPart;
    }

    // Creates the instance once per context scope.
    public static final IconHeaderPartDefinition getInstance(InjectorContext injector) {
        synchronized (IconHeaderPartDefinition.class) {
            instanceHolder = ContextScopedInjection.obtain(instanceHolder);
            try {
                if (instanceHolder.enter(injector)) {
                    instanceHolder.value = new IconHeaderPartDefinition(ReactionHeaderPartDefinition.getInstance((InjectorContext) instanceHolder.getScopeAwareInjector()));
                }
                return (IconHeaderPartDefinition) instanceHolder.value;
            } finally {
                instanceHolder.release();
            }
        }
    }

    public final Object prepare(ComponentRegistrar registrar, Object model, ComponentContext3 context) {
        ReactionStoryInfo info = (ReactionStoryInfo) model;
        // ReactionStoryInfo carries the unit type and id in its title and subtitle slots.
        return this.headerPart.render(registrar, new ReactionUnitComponentNode(info.story, info.title, info.subtitle), context);
    }
}
