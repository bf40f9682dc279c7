/*
 * Renders a facepile header for cards whose shape 1334 has a non-empty text in field 87 and more
 * than one profile in list 407, each with an image uri. render binds the text, builds preview
 * images for every profile and, when shape 29 exists, binds an action model carrying the text read
 * from its nested shape 1221. The images and the action use the same view id, and the layout comes
 * from headerStyle.
 */
package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.inject.ContextScoped;
import com.facebook.reaction.common.ReactionCardNode;
import com.google.common.base.Strings;
import com.google.common.collect.ImmutableList;

@ContextScoped
public final class ReactionMultiFacepileHeaderPartDefinition extends ComponentPartDefinitionBase {
    public static ContextScopedInjection instanceState;
    public static final String __redex_internal_original_name = "com.facebook.reaction.feed.rows.ReactionMultiFacepileHeaderPartDefinition";
    public static final LayoutViewFactory headerStyle = LayoutViewFactory.ofLayout(2132215671);
    private final ActionPartDefinition facepileSelector;
    private final ReactionUriListPartDefinition facepilePart;
    private final EventBinder eventBinder;

    @Override
    public final LayoutViewFactory getPartStyle() {
        return headerStyle;
    }

    public ReactionMultiFacepileHeaderPartDefinition(ActionPartDefinition actionPartDefinition, ReactionUriListPartDefinition reactionUriListPartDefinition, EventBinder eventBinder) {
        this.facepileSelector = actionPartDefinition;
        this.facepilePart = reactionUriListPartDefinition;
        this.eventBinder = eventBinder;
    }

    /**
     * Any missing link returns false. For example, two profiles where the second lacks field 21
     * fail on the second pass, two complete profiles pass, and one complete profile fails because
     * the size must exceed one.
     */
    @Override
    public final boolean accepts(Object obj) {
        ReactionCardNode reactionCardNode = (ReactionCardNode) obj;
        GSTModelShape1S0000000 facepileModel = reactionCardNode.getModelShape().getShape(1334);
        if (facepileModel != null) {
            Object titleModel = facepileModel.getModel(87);
            if (titleModel != null && !Strings.isNullOrEmpty(GSTModelShape1S0000000.readText((PrivacyOptionSource) titleModel))) {
                ImmutableList profiles = facepileModel.getModelList(407);
                // Needs more than one profile, each with an image uri
                if (profiles.size() > 1) {
                    for (int i = 0; i < profiles.size(); i++) {
                        Object imageModel = GSTModelShape1S0000000.readModel((PrivacyOptionSource) profiles.get(i), 21);
                        if (imageModel == null || Strings.isNullOrEmpty(GSTModelShape1S0000000.readUri((PrivacyOptionSource) imageModel))) {
                            return false;
                        }
                    }
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final Object render(ComponentRegistrar componentRegistrar, Object obj, ComponentContext3 componentContext3) {
        ReactionCardNode reactionCardNode = (ReactionCardNode) obj;
        // render depends on accepts having passed. facepileModel is not null-checked here, and
        // getUriList reads each profile's uri without checks.
        GSTModelShape1S0000000 facepileModel = reactionCardNode.getModelShape().getShape(1334);
        // Unit type and id come from string fields 231 and 535 of the card shape, not from a unit
        // node.
        String unitType = reactionCardNode.getModelShape().getString(231);
        String unitId = reactionCardNode.getModelShape().getString(535);
        componentRegistrar.bindView(2131302847, this.eventBinder, new ReactionTextModel(facepileModel.getModel(87), unitType, unitId));
        ReactionUriListPartDefinition reactionUriListPartDefinition = this.facepilePart;
        ImmutableList profiles = facepileModel.getModelList(407);
        // Passing the list size as the limit makes getUriList convert every profile.
        componentRegistrar.bindView(2131302846, reactionUriListPartDefinition, ReactionUriListPartDefinition.getUriList(profiles.size(), profiles));
        GSTModelShape1S0000000 actionModel = facepileModel.getShape(29);
        if (actionModel != null) {
            GSTModelShape1S0000000 actionDetails = actionModel.getShape(1221);
            // A missing shape 1221 leaves the action text null, but the action model is still
            // bound.
            String actionText = actionDetails != null ? actionDetails.getString(310) : null;
            componentRegistrar.bindView(2131302846, this.facepileSelector, new ActionModel(actionModel, actionText, unitType, unitId));
            return null;
        }
        return null;
    }
}
