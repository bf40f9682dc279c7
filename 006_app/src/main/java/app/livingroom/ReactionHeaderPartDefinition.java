/*
 * Binds a unit's header. The text in field 87 and the subtitle in field 192 go through the event
 * binder into two child views, together with the unit's type and id. An icon uri from field 60 is
 * attached through the info-row provider when it is present and non-empty. Instances are created
 * per injector context through getInstance.
 */
package app.livingroom;

import com.facebook.reaction.common.ReactionUnitComponentNode;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.inject.ContextScoped;
import com.google.common.base.Strings;

@ContextScoped
public final class ReactionHeaderPartDefinition extends ReactionPartDefinitionBase {
    public static ContextScopedInjection instanceState;
    private final ReactionInfoRowScopeProvider dataPart;
    private final EventBinder eventBinder;

    private ReactionHeaderPartDefinition(ReactionInfoRowScopeProvider reactionInfoRowScopeProvider, EventBinder eventBinder) {
        this.dataPart = reactionInfoRowScopeProvider;
        this.eventBinder = eventBinder;
    }

    /**
     * The class lock serializes use of the static instanceState. Construction, with both
     * dependencies taken from the scope-aware injector, happens only when enter returns true, and
     * release runs in finally even if construction fails.
     */
    public static final ReactionHeaderPartDefinition getInstance(InjectorContext injectorContext) {
        ReactionHeaderPartDefinition reactionHeaderPartDefinition;
        synchronized (ReactionHeaderPartDefinition.class) {
            instanceState = ContextScopedInjection.obtain(instanceState);
            try {
                if (instanceState.enter(injectorContext)) {
                    InjectorContext scopedContext = (InjectorContext) instanceState.getScopeAwareInjector();
                    instanceState.value = new ReactionHeaderPartDefinition(ReactionInfoRowScopeProvider.getInstance(scopedContext), EventBinder.getInstance(scopedContext));
                }
                reactionHeaderPartDefinition = (ReactionHeaderPartDefinition) instanceState.value;
            } finally {
                instanceState.release();
            }
        }
        return reactionHeaderPartDefinition;
    }

    @Override
    public final Object render(ComponentRegistrar componentRegistrar, Object obj, ComponentContext3 componentContext3) {
        ReactionUnitComponentNode reactionHeaderModel = (ReactionUnitComponentNode) obj;
        GSTModelShape1S0000000 headerModel = (GSTModelShape1S0000000) reactionHeaderModel.model;
        String unitType = reactionHeaderModel.unitType;
        String unitId = reactionHeaderModel.unitId;
        // Text models carry the unit type and id so the event binder can associate them with this
        // unit.
        componentRegistrar.bindView(2131302854, this.eventBinder, new ReactionTextModel(headerModel.getModel(87), unitType, unitId));
        Object subtitleModel = headerModel.getModel(192);
        // An empty subtitle is bound as no subtitle at all
        if (subtitleModel != null && Strings.isNullOrEmpty(GSTModelShape1S0000000.readText((PrivacyOptionSource) subtitleModel))) {
            subtitleModel = null;
        }
        componentRegistrar.bindView(2131302855, this.eventBinder, new ReactionTextModel(subtitleModel, unitType, unitId));
        // The icon is optional. A missing icon model or an empty uri attaches nothing, and every
        // path returns null because all bindings go through the registrar.
        Object iconModel = headerModel.getModel(60);
        if (iconModel != null) {
            String iconUri = GSTModelShape1S0000000.readUri((PrivacyOptionSource) iconModel);
            if (!Strings.isNullOrEmpty(iconUri)) {
                componentRegistrar.attach(this.dataPart, iconUri);
                return null;
            }
            return null;
        }
        return null;
    }
}
