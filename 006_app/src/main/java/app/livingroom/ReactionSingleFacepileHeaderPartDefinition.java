/*
 * Renders a facepile header for a card with exactly one profile. accepts requires shape 1334 with
 * a non-empty text in field 87 and a single profile that has an image uri and a non-empty string
 * field 47. render binds the text, attaches a ReactionProfileClickListener through the click
 * binder, and attaches a drawable model. The listener reads profileActionFactory from this
 * instance at click time, so that field is shared with it.
 */
package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.inject.ContextScoped;
import com.facebook.reaction.common.ReactionCardNode;
import com.google.common.base.Strings;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

@ContextScoped
public final class ReactionSingleFacepileHeaderPartDefinition extends ComponentPartDefinitionBase {
    public static ContextScopedInjection instanceState;
    public static final String __redex_internal_original_name = "com.facebook.reaction.feed.rows.ReactionSingleFacepileHeaderPartDefinition";
    public static final LayoutViewFactory headerStyle = LayoutViewFactory.ofLayout(2132215672);
    /**
     * Holds the ClickBinder to which render attaches the profile click listener; the text goes
     * through eventBinder2.
     */
    public final ClickBinder eventBinder;
    public final ReactionDrawablePartDefinition thumbnailPart;
    public final StoryUriResolver profileActionFactory;
    public final EventBinder eventBinder2;

    @Override
    public final LayoutViewFactory getPartStyle() {
        return headerStyle;
    }

    public ReactionSingleFacepileHeaderPartDefinition(ClickBinder clickBinder, ReactionDrawablePartDefinition reactionDrawablePartDefinition, StoryUriResolver storyUriResolver, EventBinder eventBinder) {
        this.eventBinder = clickBinder;
        this.thumbnailPart = reactionDrawablePartDefinition;
        this.profileActionFactory = storyUriResolver;
        this.eventBinder2 = eventBinder;
    }

    /**
     * For example, a single profile with an image uri but an empty field 47 is rejected, since the
     * click listener reads that string. Two profiles are rejected here even when both are
     * complete.
     */
    @Override
    public final boolean accepts(Object obj) {
        ReactionCardNode reactionCardNode = (ReactionCardNode) obj;
        GSTModelShape1S0000000 facepileModel = reactionCardNode.getModelShape().getShape(1334);
        if (facepileModel != null) {
            Object titleModel = facepileModel.getModel(87);
            if (titleModel != null && !Strings.isNullOrEmpty(GSTModelShape1S0000000.readText((PrivacyOptionSource) titleModel))) {
                ImmutableList profiles = facepileModel.getModelList(407);
                // Needs exactly one profile with an image uri and a link
                if (profiles.size() == 1) {
                    Object profile = profiles.get(0);
                    Object imageModel = GSTModelShape1S0000000.readModel((PrivacyOptionSource) profile, 21);
                    return imageModel != null
                            && !Strings.isNullOrEmpty(GSTModelShape1S0000000.readUri((PrivacyOptionSource) imageModel))
                            && !Strings.isNullOrEmpty(GSTModelShape1S0000000.readString((PrivacyOptionSource) profile, 47));
                }
            }
        }
        return false;
    }

    @Override
    public final Object render(ComponentRegistrar componentRegistrar, Object obj, ComponentContext3 componentContext3) {
        ReactionCardNode reactionCardNode = (ReactionCardNode) obj;
        AnalyticsProvider2 analyticsProvider2 = (AnalyticsProvider2) componentContext3;
        GSTModelShape1S0000000 facepileModel = reactionCardNode.getModelShape().getShape(1334);
        // Unit type and id come from string fields 231 and 535 of the card shape.
        componentRegistrar.bindView(2131302847, this.eventBinder2, new ReactionTextModel(facepileModel.getModel(87), reactionCardNode.getModelShape().getString(231), reactionCardNode.getModelShape().getString(535)));
        // get(0) relies on accepts having confirmed exactly one profile.
        Object profile = facepileModel.getModelList(407).get(0);
        // A new listener is created on every render. It captures this part, the handler from the
        // render context, the profile and the card.
        ReactionProfileClickListener reactionProfileClickListener = new ReactionProfileClickListener(this, analyticsProvider2, profile, reactionCardNode);
        componentRegistrar.attach(this.eventBinder, reactionProfileClickListener);
        ReactionDrawablePartDefinition reactionDrawablePartDefinition = this.thumbnailPart;
        // The thumbnail uri is read without null checks, which accepts has already covered.
        String thumbnailUri = GSTModelShape1S0000000.readUri((PrivacyOptionSource) GSTModelShape1S0000000.readModel((PrivacyOptionSource) profile, 21));
        Preconditions.checkState(true, "Thumbnail Uri is already defined.");
        // The drawable model carries the thumbnail uri and integer arguments.
        // ReactionDrawablePartDefinition resolves a drawable only when the model's drawableResId
        // is positive.
        componentRegistrar.attach(reactionDrawablePartDefinition, new ReactionDrawableModel(thumbnailUri, null, 2131100043, 0, 0));
        return null;
    }
}
