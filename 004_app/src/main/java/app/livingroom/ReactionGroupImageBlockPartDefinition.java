/*
 * Turns a reaction unit node into a ReactionGroupImageBlockComponent with image, title, optional
 * subtitle, description and attribution, plus a join button when the model supplies one.
 * isEligible screens nodes first, and buildLayout relies on its title and image checks. Both
 * component factory methods lead into buildLayout, which fetches the join state from the
 * environment by place key and hands it to the join button. getInstance gives out one instance per
 * injector context.
 */
package app.livingroom;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;

import android.content.Context;
import android.net.Uri;

import com.facebook.graphservice.modelutil.GSTModel;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.graphservice.modelutil.GSTModelShape3S0000000;
import com.facebook.inject.ContextScoped;
import com.facebook.reaction.common.ReactionUnitComponentNode;
import com.google.common.base.Strings;

import java.util.BitSet;

@ContextScoped
public final class ReactionGroupImageBlockPartDefinition extends ComponentPartDefinition {

    public static final String __redex_internal_original_name = "com.facebook.reaction.feed.unitcomponents.partdefinition.ReactionGroupImageBlockUnitComponentPartDefinition";

    private ReactionGroupImageBlockPartDefinition(Context context) {
        super(context);
    }

    /**
     * The environment is cast to ClickEnvironmentMarker for the join-state lookup and, when a join
     * button is built, to AdBreakController3. It must therefore implement those types besides
     * AnalyticsProvider2, or a ClassCastException follows.
     */
    private static final Component buildLayout(ComponentContext componentContext,
                                         ReactionUnitComponentNode node,
                                         AnalyticsProvider2 analyticsProvider) {
        Object nodeModel = node.model;
        GSTModelShape3S0000000 subtitleModel = ReactionAttachmentHelper.getSubtitleModel((PrivacyOptionSource) nodeModel);
        // Subtitle stays null when its model is missing or its text is null or empty, so an empty
        // string never reaches the component.
        String subtitle = null;
        if (subtitleModel != null) {
            String subtitleText = subtitleModel.getText();
            if (!Strings.isNullOrEmpty(subtitleText)) {
                subtitle = subtitleText;
            }
        }

        // The join state is looked up with this key and the node, then passed to the join button,
        // whose click handler changes it in place.
        ReactionActivatableActionPlaceKey placeKey = new ReactionActivatableActionPlaceKey(
                ReactionAttachmentHelper.getPlaceKeyValue((PrivacyOptionSource) nodeModel)
        );
        ReactionGroupJoinState joinState = (ReactionGroupJoinState) ((ClickEnvironmentMarker) analyticsProvider).getOrCreate(placeKey, node);
        String[] requiredNames = new String[]{"imageUri", "title", "unitComponentStyle"};
        // One bit per entry of requiredNames, each set as its value is assigned; checkRequired at
        // the end checks all three.
        BitSet requiredBits = new BitSet(3);
        ReactionGroupImageBlockComponent component = new ReactionGroupImageBlockComponent(componentContext.A09);
        Component currentComponent = componentContext.A04;
        if (currentComponent != null) {
            ((Component) component).A08 = currentComponent.A06;
        }

        requiredBits.clear();
        // The image model's URI is parsed without a null check; isEligible has rejected nodes
        // without an image model or image URI.
        component.imageUri = Uri.parse(GSTModelShape1S0000000.readUri((PrivacyOptionSource)
                ReactionAttachmentHelper.getImageModel((PrivacyOptionSource) nodeModel)));
        requiredBits.set(0);
        // The title model is not null-checked here because isEligible has rejected nodes without a
        // title or with empty title text.
        component.title = ReactionAttachmentHelper.getTitleModel((PrivacyOptionSource) nodeModel).getText();
        requiredBits.set(1);
        component.subtitle = subtitle;
        component.description = ReactionAttachmentHelper.getDescription((PrivacyOptionSource) nodeModel);
        component.attributionText = ReactionAttachmentHelper.getAttributionText((PrivacyOptionSource) nodeModel);
        component.analyticsProvider = analyticsProvider;
        component.imageSizeOptions = ImageSizeOptions.get();
        component.unitType = node.unitType;
        component.unitId = node.unitId;
        component.loggingData = ReactionAttachmentHelper.getLoggingData((PrivacyOptionSource) nodeModel);
        requiredBits.set(2);

        // The join button is only shown when the model carries the group and both labels
        GSTModel joinButton = ReactionAttachmentHelper.getJoinButtonModel((PrivacyOptionSource) nodeModel);
        if (joinButton != null &&
                joinButton.getNestedModel(1221) != null &&
                joinButton.getTextModel(1) != null &&
                joinButton.getTextModel(0) != null) {
            // The node itself is wrapped as the story that the join button passes to its callback
            // whenever the join state changes.
            FeedProps story = FeedProps.of(node);

            ReactionGroupJoinButtonComponent joinButtonComponent = new ReactionGroupJoinButtonComponent(componentContext.A09);
            Component joinCurrentComponent = componentContext.A04;
            if (joinCurrentComponent != null) {
                ((Component) joinButtonComponent).A08 = joinCurrentComponent.A06;
            }

            joinButtonComponent.groupModel = joinButton;
            joinButtonComponent.joinState = joinState;
            joinButtonComponent.callback = (AdBreakController3) analyticsProvider;
            joinButtonComponent.story = story;

            component.joinButton = joinButtonComponent;
        }

        LayoutBuilder2.checkRequired(3, requiredBits, requiredNames);
        return component;
    }

    /**
     * Holder setup, entry and release all run under the class lock. A new instance is built only
     * when enter returns true; otherwise the holder's existing value is returned. release sits in
     * finally, so it runs even when building the instance throws.
     */
    public static final ReactionGroupImageBlockPartDefinition getInstance(InjectorContext context) {
        synchronized (ReactionGroupImageBlockPartDefinition.class) {
            instanceHolder = ContextScopedInjection.obtain(instanceHolder);
            try {
                if (instanceHolder.enter(context)) {
                    instanceHolder.value = new ReactionGroupImageBlockPartDefinition(ContextProvider.get((InjectorContext) instanceHolder.getScopeAwareInjector()));
                }

                Object obj = instanceHolder.value;
                return (ReactionGroupImageBlockPartDefinition) obj;
            } finally {
                instanceHolder.release();
            }
        }
    }

    private static ContextScopedInjection instanceHolder;

    public final ModelKey findFeedUnit(Object obj) {
        // Always returns null, whatever the input.
        return null;
    }

    @Override
    public final Component createComponentInstance(ComponentContext componentContext,
                                             Object props,
                                             ActionCallback4 analyticsProvider) {
        // Both entry points cast props to ReactionUnitComponentNode and the environment to
        // AnalyticsProvider2 before delegating to buildLayout.
        ReactionUnitComponentNode node = (ReactionUnitComponentNode) props;
        return buildLayout(componentContext, node, (AnalyticsProvider2) analyticsProvider);
    }

    @Override
    public final Component createComponent(ComponentContext componentContext,
                                     Object props,
                                     ComponentEnvironment analyticsProvider) {
        ReactionUnitComponentNode node = (ReactionUnitComponentNode) props;
        return buildLayout(componentContext, node, (AnalyticsProvider2) analyticsProvider);
    }

    /**
     * Requires a non-empty title, an image with a URI and a footer with a non-empty URI. Subtitle
     * and join button are not checked.
     */
    @Override
    public final boolean isEligible(Object props) {
        Object nodeModel = ((ReactionUnitComponentNode) props).model;

        GSTModelShape3S0000000 titleModel = ReactionAttachmentHelper.getTitleModel((PrivacyOptionSource) nodeModel);
        if (titleModel == null) return false;
        if (Strings.isNullOrEmpty(titleModel.getText())) return false;

        Object imageModel = ReactionAttachmentHelper.getImageModel((PrivacyOptionSource) nodeModel);
        if (imageModel == null) return false;
        if (GSTModelShape1S0000000.readUri((PrivacyOptionSource) imageModel) == null) return false;

        Object footerModel = ReactionAttachmentHelper.getFooterModel((PrivacyOptionSource) nodeModel);
        if (footerModel == null) return false;

        // The footer URI is only checked for presence here; buildLayout never reads the footer.
        String uriString = GSTModelShape1S0000000.readUri((PrivacyOptionSource) footerModel);
        return !Strings.isNullOrEmpty(uriString);
    }
}
