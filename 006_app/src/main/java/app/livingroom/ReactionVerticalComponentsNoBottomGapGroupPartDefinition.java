/*
 * Renders the components of a SUCCESS unit, binding the bottom gap part first when one is wanted.
 * renderPart looks up the part for the first component's style. When a part exists, it works out
 * whether anything will render, either that first component or later ones. It binds the gap only
 * if so and only if the style is not in NO_GAP_STYLE_NAMES. The no-top-no-bottom-gap part is then
 * bound for the whole shape. The collapsable vertical group reads the same NO_GAP_STYLE_NAMES set
 * for its own gap choice.
 */
package app.livingroom;

import com.google.common.collect.ImmutableSet;

import com.google.common.collect.ImmutableList;

import com.facebook.graphql.enums.GraphQLReactionUnitComponentStyle;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.inject.ContextScoped;
import com.facebook.reaction.common.ReactionUnitComponentNode;

@ContextScoped
public final class ReactionVerticalComponentsNoBottomGapGroupPartDefinition extends BaseMultiRowGroupPartDefinition {

    private final ReactionVerticalComponentsNoTopNoBottomGapGroupPartDefinition noTopNoBottomGapPart;
    private final ReactionUnitBottomGapPartDefinition bottomGapPart;
    private static ContextScopedInjection scopedInstance;
    private final ReactionVerticalComponentsWithoutHeaderGroupPartDefinition withoutHeaderPart;
    private final ComponentStyleToPartMapper partMapper;
    private final ReactionUnitStatusChecker statusChecker;
    // Styles of the first component after which no gap is added
    public static final ImmutableSet NO_GAP_STYLE_NAMES;

    private ReactionVerticalComponentsNoBottomGapGroupPartDefinition(ReactionVerticalComponentsNoTopNoBottomGapGroupPartDefinition noTopNoBottomGapPart, ReactionUnitBottomGapPartDefinition bottomGapPart, ReactionVerticalComponentsWithoutHeaderGroupPartDefinition withoutHeaderPart, ComponentStyleToPartMapper partMapper, ReactionUnitStatusChecker statusChecker) {
        this.noTopNoBottomGapPart = noTopNoBottomGapPart;
        this.bottomGapPart = bottomGapPart;
        this.withoutHeaderPart = withoutHeaderPart;
        this.partMapper = partMapper;
        this.statusChecker = statusChecker;
    }

    // One instance per injection scope
    public static ReactionVerticalComponentsNoBottomGapGroupPartDefinition getInstance(InjectorLike injector) {
        // Locking on the class keeps obtain, enter and release on the shared scopedInstance from
        // interleaving across threads.
        synchronized (ReactionVerticalComponentsNoBottomGapGroupPartDefinition.class) {
            scopedInstance = ContextScopedInjection.obtain(scopedInstance);

            Object instance;
            try {
                if (scopedInstance.enter((InjectorContext) injector)) {
                    InjectorLike scopeInjector = (InjectorLike) scopedInstance.getScopeAwareInjector();
                    // Each dependency comes from its own scoped getInstance, except the status
                    // checker, which is built new for this instance.
                    scopedInstance.value = new ReactionVerticalComponentsNoBottomGapGroupPartDefinition(ReactionVerticalComponentsNoTopNoBottomGapGroupPartDefinition.getInstance(scopeInjector), ReactionUnitBottomGapPartDefinition.getInstance(scopeInjector), ReactionVerticalComponentsWithoutHeaderGroupPartDefinition.getInstance(scopeInjector), ComponentStyleToPartMapper.getInstance(scopeInjector), new ReactionUnitStatusChecker(scopeInjector));
                }

                instance = scopedInstance.value;
            } finally {
                // Being in finally, release runs even if building the dependencies throws.
                scopedInstance.release();
            }

            return (ReactionVerticalComponentsNoBottomGapGroupPartDefinition) instance;
        }
    }

    @Override
    public boolean canHandle(Object model) {
        GSTModelShape1S0000000 shape = (GSTModelShape1S0000000) model;
        return "SUCCESS".equals(this.statusChecker.getModelStatus(shape));
    }

    public Object renderPart(MultiRowPartHost host, Object model, ComponentContext3 environment) {
        GSTModelShape1S0000000 shape = (GSTModelShape1S0000000) model;
        String unitType = shape.A8i(231);
        String unitId = shape.A8i(535);
        // get(0) throws on an empty A8g(420) list; canHandle checks only the status, so callers
        // need at least one component.
        ReactionUnitComponentModel firstComponent = (ReactionUnitComponentModel) shape.A8g(420).get(0);
        GraphQLReactionUnitComponentStyle style = firstComponent.getComponentStyle();
        ReactionComponentPartDefinition part = this.partMapper.getPartDefinition(style);
        boolean rendersContent;
        // A style with no mapped part skips the gap decision, so no gap is bound.
        if (part != null) {
            String styleName = style.name();
            if (!part.isNeeded(new ReactionUnitComponentNode(firstComponent, unitType, unitId))) {
                // Example: first part not needed and one entry in A8g(420) gives false, so no gap;
                // with two entries and SUCCESS status it gives true.
                rendersContent = this.withoutHeaderPart.hasComponentsAfterFirst(shape);
            } else {
                rendersContent = true;
            }

            // Names are compared as strings because the set holds Enum.name() values, not enum
            // constants.
            boolean needsGap = !NO_GAP_STYLE_NAMES.contains(styleName);
            if (needsGap && rendersContent) {
                host.bindPart(this.bottomGapPart, shape);
            }
        }

        // Bound whether or not a part or gap was found; that part checks for a missing first part
        // itself.
        host.bindPart(this.noTopNoBottomGapPart, shape);
        return null;
    }

    static {
        // Built once when the class loads, from the names of three style constants.
        NO_GAP_STYLE_NAMES = ImmutableSet.of(GraphQLReactionUnitComponentStyle.A1C.name(), GraphQLReactionUnitComponentStyle.A3L.name(), GraphQLReactionUnitComponentStyle.A4Z.name());
    }
}
