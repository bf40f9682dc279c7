/*
 * Renders a unit that shows a row of up to 12 preview images and a text, plus an optional action
 * built from a uri icon model. accepts checks three things: that the image list is non-empty, that
 * each of the first 12 items has holder 165 with a uri under field 21, and that the text is
 * non-empty. render then reads those same values without null checks, so it relies on accepts
 * having returned true.
 */
package app.livingroom;

import android.net.Uri;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.graphservice.modelutil.GSTModelShape3S0000000;
import com.facebook.inject.ContextScoped;
import com.facebook.reaction.common.ReactionUnitComponentNode;
import com.google.common.base.Strings;
import com.google.common.collect.ImmutableList;

@ContextScoped
public final class ReactionPostPivotUnitComponentDefinition extends ComponentPartDefinitionBase {
    public static ContextScopedInjection instanceState;
    public static final String __redex_internal_original_name = "com.facebook.reaction.feed.unitcomponents.partdefinition.ReactionPostPivotUnitComponentDefinition";
    public static final LayoutViewFactory partStyle = LayoutViewFactory.ofLayout(2132280030);
    private final SimpleTextPartDefinition textPart;
    private final ActionPartDefinition uriIconPart;
    private final ReactionUriListPartDefinition uriListPart;

    @Override
    public final LayoutViewFactory getPartStyle() {
        return partStyle;
    }

    @Override
    public final boolean accepts(Object obj) {
        ReactionUnitComponentNode reactionUnitComponentNode = (ReactionUnitComponentNode) obj;
        Object componentModel = reactionUnitComponentNode.model;
        ImmutableList imageItems = UnitComponentModels.getImageItems((PrivacyOptionSource) componentModel);
        // An empty image list is rejected at once, so an accepted unit has at least one preview.
        if (imageItems.isEmpty()) {
            return false;
        }
        // Every one of the first 12 items needs an image with a uri
        for (int i = 0; i < Math.min(12, imageItems.size()); i++) {
            Object imageHolder = ((GSTModelShape1S0000000) imageItems.get(i)).getModel(165);
            if (imageHolder == null) {
                return false;
            }
            Object imageModel = GSTModelShape1S0000000.readModel((PrivacyOptionSource) imageHolder, 21);
            if (imageModel == null || Strings.isNullOrEmpty(GSTModelShape1S0000000.readUri((PrivacyOptionSource) imageModel))) {
                return false;
            }
        }
        GSTModelShape3S0000000 textModel = UnitComponentModels.getTextModel((PrivacyOptionSource) componentModel);
        // The text check comes last, so a unit with valid images but an empty text is still
        // rejected.
        return (textModel == null || StringUtil.isNullOrEmpty(textModel.getText())) ? false : true;
    }

    public ReactionPostPivotUnitComponentDefinition(ActionPartDefinition actionPartDefinition, ReactionUriListPartDefinition reactionUriListPartDefinition, SimpleTextPartDefinition simpleTextPartDefinition) {
        this.uriIconPart = actionPartDefinition;
        this.uriListPart = reactionUriListPartDefinition;
        this.textPart = simpleTextPartDefinition;
    }

    @Override
    public final Object render(ComponentRegistrar componentRegistrar, Object obj, ComponentContext3 componentContext3) {
        ReactionUnitComponentNode reactionUnitComponentNode = (ReactionUnitComponentNode) obj;
        Object componentModel = reactionUnitComponentNode.model;
        GSTModelShape1S0000000 uriIconModel = UnitComponentModels.getUriIconModel((PrivacyOptionSource) componentModel);
        // The action part is attached only when a uri icon model exists, and its model carries the
        // unit type and id.
        if (uriIconModel != null) {
            componentRegistrar.attach(this.uriIconPart, new ActionModel(uriIconModel, reactionUnitComponentNode.unitType, reactionUnitComponentNode.unitId));
        }
        ReactionUriListPartDefinition reactionUriListPartDefinition = this.uriListPart;
        ImmutableList imageItems = UnitComponentModels.getImageItems((PrivacyOptionSource) componentModel);
        ImmutableList.Builder builder = new ImmutableList.Builder();
        // Using the same cap of 12 as accepts keeps render from reading items that were never
        // checked.
        int min = Math.min(12, imageItems.size());
        for (int i = 0; i < min; i++) {
            Object imageHolder = ((GSTModelShape1S0000000) imageItems.get(i)).getModel(165);
            // Each uri is parsed into a Uri and wrapped in a PreviewImage, keeping list order.
            builder.add(new PreviewImage(Uri.parse(GSTModelShape1S0000000.readUri((PrivacyOptionSource) GSTModelShape1S0000000.readModel((PrivacyOptionSource) imageHolder, 21)))));
        }
        componentRegistrar.bindView(2131302485, reactionUriListPartDefinition, builder.build());
        // getTextModel is not null-checked here because accepts has already required a non-empty
        // text.
        componentRegistrar.bindView(2131302486, this.textPart, UnitComponentModels.getTextModel((PrivacyOptionSource) componentModel).getText());
        return null;
    }
}
