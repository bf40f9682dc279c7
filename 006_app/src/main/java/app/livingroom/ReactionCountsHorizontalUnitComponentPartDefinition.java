/*
 * Binds a horizontal counts row from a unit component's count items, using countBinder for each
 * item and assigning items in list order to fixed view slots. isEligible admits the unit only when
 * the list is non-empty and every item passes its check, so bindPart can read item 0 unguarded.
 * bindPart produces no view data of its own and returns null.
 */
package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.inject.ContextScoped;
import com.facebook.reaction.common.ReactionUnitComponentNode;
import com.google.common.collect.ImmutableList;

@ContextScoped
public final class ReactionCountsHorizontalUnitComponentPartDefinition
        extends ComponentPartDefinitionBase {

    public static final LayoutViewFactory viewType = new ReactionCountsViewType();

    private final ReactionFooterBinder countBinder;

    public ReactionCountsHorizontalUnitComponentPartDefinition(
            final ReactionFooterBinder countBinder) {
        this.countBinder = countBinder;
    }

    @Override
    public final LayoutViewFactory getViewType() {
        return viewType;
    }

    @Override
    public final Object bindPart(
            final BindingSink sink,
            final Object convertModel,
            final ComponentContext3 context) {

        final ReactionUnitComponentNode convertedModel = (ReactionUnitComponentNode) convertModel;
        final Object unitComponent = convertedModel.model;
        final ImmutableList<GSTModelShape1S0000000> nodes =
                UnitComponentModels.getCountItems((PrivacyOptionSource) unitComponent);

        // The first item always goes to the root view. Eligibility guarantees that this item
        // exists.
        sink.bindToView(
                R.id.root,
                countBinder,
                new ReactionStoryInfo(
                        nodes.get(0),
                        convertedModel.unitType,
                        convertedModel.unitId));

        // Slots fill in order. With three items, root, right_top_text and right_bottom_text are
        // bound and comments_count stays unbound. Items past the fourth are never bound.
        if (nodes.size() >= 2) {
            sink.bindToView(
                    R.id.right_top_text,
                    countBinder,
                    new ReactionStoryInfo(
                            nodes.get(1),
                            convertedModel.unitType,
                            convertedModel.unitId));
        }

        if (nodes.size() >= 3) {
            sink.bindToView(
                    R.id.right_bottom_text,
                    countBinder,
                    new ReactionStoryInfo(
                            nodes.get(2),
                            convertedModel.unitType,
                            convertedModel.unitId));
        }

        if (nodes.size() >= 4) {
            sink.bindToView(
                    R.id.comments_count,
                    countBinder,
                    new ReactionStoryInfo(
                            nodes.get(3),
                            convertedModel.unitType,
                            convertedModel.unitId));
        }
        // Everything is bound through the sink, so there is no per-row value to return.
        return null;
    }

    @Override
    public final boolean isEligible(final Object convertModel) {
        final ImmutableList<GSTModelShape1S0000000> nodes =
                UnitComponentModels.getCountItems(
                        (PrivacyOptionSource) ((ReactionUnitComponentNode)convertModel).model);

        // An empty list is rejected, so a unit with no count items renders nothing from this part.
        if (!nodes.isEmpty()) {
            // every item needs a label and a non-negative count
            for (GSTModelShape1S0000000 node : nodes) {
                TextModel text = node.getTextAt(8);
                if (text == null || StringUtil.isNullOrEmpty(text.getText()) || node.getIntField(22) < 0) {
                    // A single failing item rejects the whole unit rather than being skipped.
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    public static ContextScopedInjection scopeCache;
}
