/*
 * A context-scoped reaction part. getInstance hands back the scope's instance under a lock on the
 * class. prepare reads the icon from the unit node's model and registers the icon part with that
 * icon's uri as a child. It prepares no value of its own.
 */
package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.inject.ContextScoped;
import com.facebook.reaction.common.ReactionUnitComponentNode;
import com.google.common.base.Strings;

/**
 * The icon of a reaction unit's message row: the unit's icon uri goes to the icon part. An icon
 * without a uri binds nothing.
 */
@ContextScoped
public final class IconMessagePartDefinition extends ReactionPartDefinitionBase {
    /**
     * The holder is shared by every caller and is only touched inside the synchronized block.
     */
    public static ContextScopedInjection instanceHolder;
    private final ReactionInfoRowScopeProvider iconPart;

    public IconMessagePartDefinition(ReactionInfoRowScopeProvider iconPart) {
        this.iconPart = iconPart;
    }

    // Creates the instance once per context scope.
    public static final IconMessagePartDefinition getInstance(InjectorLike injector) {
        synchronized (IconMessagePartDefinition.class) {
            instanceHolder = ContextScopedInjection.obtain(instanceHolder);
            try {
                // A new part is built only when enter returns true, with the icon part looked up
                // from the given injector; otherwise the value already stored is returned.
                if (instanceHolder.enter(injector)) {
                    instanceHolder.value = new IconMessagePartDefinition(ReactionInfoRowScopeProvider.getInstance((InjectorContext) injector));
                }
                return (IconMessagePartDefinition) instanceHolder.value;
            } finally {
                // release runs in finally, so it follows every enter, even when the lookup or the
                // constructor throws.
                instanceHolder.release();
            }
        }
    }

    public final Object prepare(ComponentRegistrar registrar, Object model, ComponentContext3 context) {
        // The model must be a ReactionUnitComponentNode whose model is a PrivacyOptionSource, or
        // the casts throw ClassCastException.
        Object icon = UnitComponentModels.getIcon((PrivacyOptionSource) ((ReactionUnitComponentNode) model).model);
        if (icon != null) {
            String uri = GSTModelShape1S0000000.readUri((PrivacyOptionSource) icon);
            // A null or an empty uri is skipped, because Strings.isNullOrEmpty treats both as
            // missing.
            if (!Strings.isNullOrEmpty(uri)) {
                registrar.addPart(this.iconPart, uri);
            }
        }
        // The icon child added above is this part's only output.
        return null;
    }
}
