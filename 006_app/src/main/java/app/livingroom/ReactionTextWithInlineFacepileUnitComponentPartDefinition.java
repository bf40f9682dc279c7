/*
 * Renders a unit's text with an inline facepile of at most three profile images and an optional
 * action. render binds the text model through the event binder, binds the preview images only when
 * that list is non-empty, and attaches an action model when a uri icon model exists. accepts
 * requires a non-empty text.
 */
package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.graphservice.modelutil.GSTModelShape3S0000000;
import com.facebook.inject.ContextScoped;
import com.facebook.reaction.common.ReactionUnitComponentNode;
import com.google.common.collect.ImmutableList;

@ContextScoped
public final class ReactionTextWithInlineFacepileUnitComponentPartDefinition extends ComponentPartDefinitionBase {
    public static ContextScopedInjection instanceState;
    public static final String __redex_internal_original_name = "com.facebook.reaction.feed.unitcomponents.partdefinition.ReactionTextWithInlineFacepileUnitComponentPartDefinition";
    public static final LayoutViewFactory partStyle = LayoutViewFactory.ofLayout(2132280021);
    private final ActionPartDefinition uriIconPart;
    private final ReactionUriListPartDefinition facepilePart;
    private final EventBinder eventBinder;

    @Override
    public final LayoutViewFactory getPartStyle() {
        return partStyle;
    }

    /**
     * The constructor takes the list part, the event binder and the action part, in that order,
     * which differs from the field order. Keep the argument order in mind when wiring it.
     */
    public ReactionTextWithInlineFacepileUnitComponentPartDefinition(ReactionUriListPartDefinition reactionUriListPartDefinition, EventBinder eventBinder, ActionPartDefinition actionPartDefinition) {
        this.uriIconPart = actionPartDefinition;
        this.facepilePart = reactionUriListPartDefinition;
        this.eventBinder = eventBinder;
    }

    @Override
    public final boolean accepts(Object obj) {
        GSTModelShape3S0000000 textModel = UnitComponentModels.getTextModel((PrivacyOptionSource) ((ReactionUnitComponentNode) obj).model);
        return (textModel == null || StringUtil.isNullOrEmpty(textModel.getText())) ? false : true;
    }

    @Override
    public final Object render(ComponentRegistrar componentRegistrar, Object obj, ComponentContext3 componentContext3) {
        ReactionUnitComponentNode reactionUnitComponentNode = (ReactionUnitComponentNode) obj;
        Object componentModel = reactionUnitComponentNode.model;
        String unitType = reactionUnitComponentNode.unitType;
        String unitId = reactionUnitComponentNode.unitId;
        // The text model keeps the unit type and id so the event binder can tie events to this
        // unit.
        componentRegistrar.bindView(2131302924, this.eventBinder, new ReactionTextModel(UnitComponentModels.getTextModel((PrivacyOptionSource) componentModel), unitType, unitId));
        // Only the first three facepile profiles become preview images. With five profiles,
        // getUriList returns three images; with none, it returns an empty list.
        ImmutableList uriList = ReactionUriListPartDefinition.getUriList(3, UnitComponentModels.getFacepileProfiles((PrivacyOptionSource) componentModel));
        // An empty list skips the facepile binding entirely instead of binding an empty row.
        if (ListUtils.isNotEmpty(uriList)) {
            componentRegistrar.bindView(2131302923, this.facepilePart, uriList);
        }
        GSTModelShape1S0000000 uriIconModel = UnitComponentModels.getUriIconModel((PrivacyOptionSource) componentModel);
        if (uriIconModel != null) {
            componentRegistrar.attach(this.uriIconPart, new ActionModel(uriIconModel, reactionUnitComponentNode.unitType, reactionUnitComponentNode.unitId));
            return null;
        }
        return null;
    }
}
