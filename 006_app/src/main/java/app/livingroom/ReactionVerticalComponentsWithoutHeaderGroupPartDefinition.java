/*
 * Binds every component of a unit except the first, with optional dividers between them.
 * hasComponentsAfterFirst requires SUCCESS status and more than one entry in A8g(420). It also
 * serves as canHandle and is called by the no-bottom-gap group. renderPart walks the list from
 * index 1 and maps each component's style to a part. When the shape's boolean flag is set, it asks
 * the style selector for a divider from the previous and current styles and binds it before the
 * component.
 */
package app.livingroom;

import com.facebook.graphql.enums.GraphQLReactionUnitComponentStyle;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.graphservice.tree.TreeJNI;
import com.facebook.inject.ContextScoped;
import com.facebook.reaction.common.ReactionUnitComponentNode;
import com.google.common.collect.ImmutableList;

@ContextScoped
public final class ReactionVerticalComponentsWithoutHeaderGroupPartDefinition extends BaseMultiRowGroupPartDefinition {

    public static ContextScopedInjection scopedInstance;
    private final ReactionComponentStyleSelector styleSelector;
    private final ComponentStyleToPartMapper partMapper;
    private final ReactionUnitStatusChecker statusChecker;

    private ReactionVerticalComponentsWithoutHeaderGroupPartDefinition(ReactionComponentStyleSelector styleSelector, ReactionUnitStatusChecker statusChecker,
                                                                       ComponentStyleToPartMapper partMapper) {
        this.styleSelector = styleSelector;
        this.statusChecker = statusChecker;
        this.partMapper = partMapper;
    }

    // One instance per injection scope
    public static ReactionVerticalComponentsWithoutHeaderGroupPartDefinition getInstance(InjectorLike injector) {
        // Locking on the class keeps obtain, enter and release on the shared scopedInstance from
        // interleaving across threads.
        synchronized (ReactionVerticalComponentsWithoutHeaderGroupPartDefinition.class) {
            scopedInstance = ContextScopedInjection.obtain(scopedInstance);

            Object instance;
            try {
                // A new instance is built only when enter reports true; otherwise the holder's
                // stored value is returned.
                if (scopedInstance.enter((InjectorContext) injector)) {
                    InjectorLike scopeInjector = (InjectorLike) scopedInstance.getScopeAwareInjector();
                    scopedInstance.value = new ReactionVerticalComponentsWithoutHeaderGroupPartDefinition(ReactionComponentStyleSelector.getInstance(scopeInjector), new ReactionUnitStatusChecker(scopeInjector), ComponentStyleToPartMapper.getInstance(scopeInjector));
                }

                instance = scopedInstance.value;
            } finally {
                // Being in finally, release runs even if construction throws.
                scopedInstance.release();
            }

            return (ReactionVerticalComponentsWithoutHeaderGroupPartDefinition) instance;
        }
    }

    // The first component is rendered elsewhere, so at least two are needed
    public boolean hasComponentsAfterFirst(GSTModelShape1S0000000 shape) {
        // The && short-circuits, so A8g(420) is read only for SUCCESS shapes. Example: list sizes
        // 0 and 1 give false, and 2 gives true.
        return "SUCCESS".equals(this.statusChecker.getModelStatus(shape)) && shape.A8g(420).size() > 1;
    }

    @Override
    public boolean canHandle(Object model) {
        GSTModelShape1S0000000 shape = (GSTModelShape1S0000000) model;
        return this.hasComponentsAfterFirst(shape);
    }

    public Object renderPart(MultiRowPartHost host, Object model, ComponentContext3 environment) {
        GSTModelShape1S0000000 shape = (GSTModelShape1S0000000) model;
        ImmutableList components = shape.A8g(420);
        int size = components.size();
        String unitType = shape.A8i(231);
        String unitId = shape.A8i(535);

        // Starting at index 1 skips the first component, which other parts bind.
        for (int i = 1; i < size; ++i) {
            ReactionUnitComponentModel component = (ReactionUnitComponentModel) components.get(i);
            GraphQLReactionUnitComponentStyle style = component.getComponentStyle();
            ReactionComponentPartDefinition part = this.partMapper.getPartDefinition(style);
            ReactionUnitComponentNode node = new ReactionUnitComponentNode(component, unitType, unitId);
            // A component with no mapped part is skipped together with its divider.
            if (part != null) {
                // The flag is read from the shape on each iteration; when it is false, no dividers
                // are bound.
                if (((TreeJNI) shape).getBooleanValue(-2138955783)) {
                    // The previous style comes from index i-1 even if that component had no part,
                    // so a divider can follow a skipped component.
                    GraphQLReactionUnitComponentStyle previousStyle = ((ReactionUnitComponentModel) components.get(i - 1)).getComponentStyle();
                    ReactionComponentPartDefinition divider = this.styleSelector.getDividerPart(previousStyle, style);
                    if (divider != null) {
                        // The divider is bound with the current component's node.
                        host.bindPart(divider, node);
                    }
                }

                host.bindPart(part, node);
            }
        }

        return null;
    }
}
