/*
 * Renders a SUCCESS unit's components with no gap above or below. renderPart binds the part mapped
 * from the first component's style, wrapping that component in a node with the A8i(231) and
 * A8i(535) strings. It then hands the whole shape to the without-header group, which binds
 * components from index 1 on. getInstance keeps one instance per injection scope, built from
 * scoped dependencies and a new status checker.
 */
package app.livingroom;

import com.facebook.graphql.enums.GraphQLReactionUnitComponentStyle;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.inject.ContextScoped;
import com.facebook.reaction.common.ReactionUnitComponentNode;

@ContextScoped
public final class ReactionVerticalComponentsNoTopNoBottomGapGroupPartDefinition extends BaseMultiRowGroupPartDefinition {

    private static ContextScopedInjection scopedInstance;
    private final ReactionVerticalComponentsWithoutHeaderGroupPartDefinition withoutHeaderPart;
    private final ComponentStyleToPartMapper partMapper;
    private final ReactionUnitStatusChecker statusChecker;

    private ReactionVerticalComponentsNoTopNoBottomGapGroupPartDefinition(ReactionVerticalComponentsWithoutHeaderGroupPartDefinition withoutHeaderPart, ComponentStyleToPartMapper partMapper, ReactionUnitStatusChecker statusChecker) {
        this.withoutHeaderPart = withoutHeaderPart;
        this.partMapper = partMapper;
        this.statusChecker = statusChecker;
    }

    // One instance per injection scope
    public static ReactionVerticalComponentsNoTopNoBottomGapGroupPartDefinition getInstance(InjectorLike injector) {
        // Locking on the class keeps obtain, enter and release on the shared scopedInstance from
        // interleaving across threads.
        synchronized (ReactionVerticalComponentsNoTopNoBottomGapGroupPartDefinition.class) {
            scopedInstance = ContextScopedInjection.obtain(scopedInstance);

            Object instance;
            try {
                // A new instance is built only when enter reports true; otherwise the holder's
                // stored value is returned.
                if (scopedInstance.enter((InjectorContext) injector)) {
                    InjectorLike scopeInjector = (InjectorLike) scopedInstance.getScopeAwareInjector();
                    scopedInstance.value = new ReactionVerticalComponentsNoTopNoBottomGapGroupPartDefinition(ReactionVerticalComponentsWithoutHeaderGroupPartDefinition.getInstance(scopeInjector), ComponentStyleToPartMapper.getInstance(scopeInjector), new ReactionUnitStatusChecker(scopeInjector));
                }

                instance = scopedInstance.value;
            } finally {
                // Being in finally, release runs even if construction throws.
                scopedInstance.release();
            }

            return (ReactionVerticalComponentsNoTopNoBottomGapGroupPartDefinition) instance;
        }
    }

    @Override
    public boolean canHandle(Object model) {
        GSTModelShape1S0000000 shape = (GSTModelShape1S0000000) model;
        // Only the status is checked here; renderPart also needs a non-empty A8g(420) list, since
        // get(0) throws on an empty one.
        return "SUCCESS".equals(this.statusChecker.getModelStatus(shape));
    }

    public Object renderPart(MultiRowPartHost host, Object model, ComponentContext3 environment) {
        GSTModelShape1S0000000 shape = (GSTModelShape1S0000000) model;
        String unitType = shape.A8i(231);
        String unitId = shape.A8i(535);
        ReactionUnitComponentModel firstComponent = (ReactionUnitComponentModel) shape.A8g(420).get(0);
        GraphQLReactionUnitComponentStyle style = firstComponent.getComponentStyle();
        ReactionComponentPartDefinition part = this.partMapper.getPartDefinition(style);
        // With no part mapped for the first style, the first component is not bound, but the rest
        // are still handed on below.
        if (part != null) {
            host.bindPart(part, new ReactionUnitComponentNode(firstComponent, unitType, unitId));
        }

        // The without-header group starts at index 1, so the first component is not bound twice.
        host.bindPart(this.withoutHeaderPart, shape);
        return null;
    }
}
