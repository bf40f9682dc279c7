/*
 * Builds the components for reaction units and decides which units can be shown. buildComponent
 * wraps a unit model in a ReactionUnitComponent whose card holds an inner component chosen by the
 * unit's style: core text, image, spacer, core button or an empty text placeholder.
 * buildActionComponent builds a ReactionActionComponent from the model's action link instead.
 * isSupportedUnit, helped by isValidUnit, checks for each style whether the model has the fields
 * that style needs. buildLayout runs buildComponent and validates its required prop, and
 * getInstance hands out one instance per context scope.
 */
package app.livingroom;

import android.text.TextUtils;

import com.facebook.graphql.enums.GraphQLReactionCoreButtonGlyphAlignment;
import com.facebook.graphql.enums.GraphQLReactionCoreComponentPadding;
import com.facebook.graphql.enums.GraphQLReactionStoryActionStyle;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.graphservice.modelutil.GSTModelShape3S0000000;
import com.facebook.inject.ContextScoped;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0300000;
import com.facebook.litho.ComponentBuilderCBuilderShape1_0S0300000;
import com.facebook.reaction.common.ReactionUnitComponentNode;

import java.util.BitSet;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;

@ContextScoped
public final class ReactionUnitSpec {
    /**
     * Shared holder reused across getInstance calls; it is reassigned only while the class lock is
     * held.
     */
    private static ContextScopedInjection instanceHolder;

    /**
     * Returns the builder rather than a built component, so callers can still set layout props;
     * the one required bit, 0, is set only once the card is attached.
     */
    public static ComponentBuilderCBuilderShape1_0S0300000 buildComponent(ComponentContext componentContext, ReactionUnitComponentNode reactionUnitNode, AnalyticsProvider2 analyticsProvider) {
        Object graphQLModel = reactionUnitNode.A00;
        // A02 keeps the ReactionUnitComponent so the fields below can be written on it before
        // build, and clearing A00 resets the required-prop bits.
        ComponentBuilderCBuilderShape1_0S0300000 centerCBuilder = new ComponentBuilderCBuilderShape1_0S0300000(31);
        ReactionUnitComponent reactionUnit = new ReactionUnitComponent(componentContext.context);
        centerCBuilder.init(componentContext, 0, 0, reactionUnit);
        centerCBuilder.A02 = reactionUnit;
        ((BitSet) centerCBuilder.A00).clear();

        // Header, title and analytics provider go straight on the unit component, while subtitle
        // and colors go on the card built next.
        GSTModelShape1S0000000 header = ReactionAttachmentHelper.getHeaderModel((PrivacyOptionSource) graphQLModel);
        ((ReactionUnitComponent) centerCBuilder.A02).headerModel = header;
        String title = ReactionAttachmentHelper.getTitle((PrivacyOptionSource) graphQLModel);
        reactionUnit = (ReactionUnitComponent) centerCBuilder.A02;
        reactionUnit.title = title;
        reactionUnit.analyticsProvider = analyticsProvider;

        // The card is created directly rather than through a builder, so it takes the parent's
        // global key as its owner key here, the same way each inner component does below.
        ReactionCardComponent componentBuilder = new ReactionCardComponent();
        Component parentComponent = componentContext.parentComponent;
        if (parentComponent != null) {
            ((Component) componentBuilder).ownerGlobalKey = parentComponent.globalKey;
        }
        componentBuilder.text = ReactionAttachmentHelper.getSubtitle((PrivacyOptionSource) graphQLModel);
        componentBuilder.foregroundColor = ReactionAttachmentHelper.getForegroundColor((PrivacyOptionSource) graphQLModel);
        componentBuilder.backgroundColor = ReactionAttachmentHelper.getBackgroundColor((PrivacyOptionSource) graphQLModel);
        componentBuilder.pressedColor = ReactionAttachmentHelper.getPressedColor((PrivacyOptionSource) graphQLModel);
        Object actualComponent;
        // The inner component is chosen by the unit's style
        switch (ReactionAttachmentHelper.getUnitStyle((PrivacyOptionSource) graphQLModel).ordinal()) {
            // Builds the same core text component used inside buttons, with the whole unit model
            // as its model, and validates its one required prop before taking the component out of
            // the builder.
            case 29: {
                ComponentBuilderCBuilderShape1_0S0300000 textCBuilder = ReactionCoreTextComponent.newBuilder(componentContext);
                ((ReactionCoreTextComponent) textCBuilder.A02).model = graphQLModel;
                ((BitSet) textCBuilder.A00).set(0);
                // Count 1 matches the single bit 0 set just above.
                LayoutBuilder2.validate(1, (BitSet) textCBuilder.A00, (String[]) textCBuilder.A01);
                actualComponent = (ReactionCoreTextComponent) textCBuilder.A02;
                break;
            }
            case 30: {
                ReactionImageComponent reactionImageComponent = new ReactionImageComponent(componentContext.context);
                actualComponent = reactionImageComponent;
                Component imageParent = componentContext.parentComponent;
                if (imageParent != null) {
                    ((Component) reactionImageComponent).ownerGlobalKey = imageParent.globalKey;
                }
                reactionImageComponent.imageUri = ReactionAttachmentHelper.getImageUri((PrivacyOptionSource) graphQLModel);
                reactionImageComponent.imageModel = ReactionAttachmentHelper.getImageModel((PrivacyOptionSource) graphQLModel);
                // Padding is read from whichever model type matches; a model that is neither of
                // the first two is cast to ReactionUnitCommonModel, and
                // UNSET_OR_UNRECOGNIZED_ENUM_VALUE is passed as the default.
                reactionImageComponent.padding = graphQLModel instanceof ReactionAttachmentHelper
                        ? (GraphQLReactionCoreComponentPadding) ((ReactionAttachmentHelper) graphQLModel)
                        .getEnumField(2139010915, GraphQLReactionCoreComponentPadding.UNSET_OR_UNRECOGNIZED_ENUM_VALUE)
                        : graphQLModel instanceof ReactionUnitComponentModel
                        ? (GraphQLReactionCoreComponentPadding) ((ReactionUnitComponentModel) graphQLModel)
                        .getEnumField(2139010915, GraphQLReactionCoreComponentPadding.UNSET_OR_UNRECOGNIZED_ENUM_VALUE)
                        : (GraphQLReactionCoreComponentPadding) ((ReactionUnitCommonModel) graphQLModel)
                        .getEnumField(2139010915, GraphQLReactionCoreComponentPadding.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
                reactionImageComponent.model = graphQLModel;
                break;
            }
            case 31: {
                ReactionSpacerComponent reactionSpacerComponent = new ReactionSpacerComponent(componentContext.context);
                actualComponent = reactionSpacerComponent;
                Component spacerParent = componentContext.parentComponent;
                if (spacerParent != null) {
                    ((Component) actualComponent).ownerGlobalKey = spacerParent.globalKey;
                }
                // Spacing is converted to float for the spacer; isSupportedUnit accepts case 31
                // only when this value is above zero.
                reactionSpacerComponent.spacing = (float) ReactionAttachmentHelper.getSpacing((PrivacyOptionSource) graphQLModel);
                reactionSpacerComponent.imageModel = ReactionAttachmentHelper.getImageModel((PrivacyOptionSource) graphQLModel);
                break;
            }
            case 33: {
                ReactionCoreButtonComponent buttonComponent = new ReactionCoreButtonComponent(componentContext.context);
                actualComponent = buttonComponent;
                Component buttonParent = componentContext.parentComponent;
                if (buttonParent != null) {
                    ((Component) buttonComponent).ownerGlobalKey = buttonParent.globalKey;
                }
                // The instanceof result is computed once and reused for both button fields below.
                boolean isAttachment = graphQLModel instanceof ReactionAttachmentHelper;
                buttonComponent.glyphAlignment = isAttachment
                        ? (GraphQLReactionCoreButtonGlyphAlignment) ((ReactionAttachmentHelper) graphQLModel)
                        .getEnumField(184675917, GraphQLReactionCoreButtonGlyphAlignment.UNSET_OR_UNRECOGNIZED_ENUM_VALUE)
                        : graphQLModel instanceof ReactionUnitComponentModel
                        ? (GraphQLReactionCoreButtonGlyphAlignment) ((ReactionUnitComponentModel) graphQLModel)
                        .getEnumField(184675917, GraphQLReactionCoreButtonGlyphAlignment.UNSET_OR_UNRECOGNIZED_ENUM_VALUE)
                        : (GraphQLReactionCoreButtonGlyphAlignment) ((ReactionUnitCommonModel) graphQLModel)
                        .getEnumField(184675917, GraphQLReactionCoreButtonGlyphAlignment.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
                buttonComponent.iconModel = isAttachment
                        ? (GSTModelShape1S0000000) ((ReactionAttachmentHelper) graphQLModel)
                        .getObjectField(-1960247156, GSTModelShape1S0000000.class, -2109399354)
                        : graphQLModel instanceof ReactionUnitComponentModel
                        ? (GSTModelShape1S0000000) ((ReactionUnitComponentModel) graphQLModel)
                        .getObjectField(-1960247156, GSTModelShape1S0000000.class, -2109399354)
                        : (GSTModelShape1S0000000) ((ReactionUnitCommonModel) graphQLModel)
                        .getObjectField(-1960247156, GSTModelShape1S0000000.class, -2109399354);
                // The button keeps the whole unit model, which its text child renders through
                // ReactionCoreTextComponent.
                buttonComponent.model = graphQLModel;
                break;
            }
            // Any style without its own case gets a placeholder from TextComponent
            // instead of throwing, so the unit keeps its header, title and colors.
            default: {
                ComponentBuilderCBuilderShape0_0S0300000 nullCBuilder = TextComponent.newBuilder(componentContext);
                nullCBuilder.A2n(false, 3);
                nullCBuilder.A2l(new String(), 6);
                actualComponent = nullCBuilder.A21();
                break;
            }
        }
        // The card holds a copy of the inner component rather than the instance built above, and a
        // null result stays null.
        componentBuilder.component = actualComponent == null ? null : ((Component) actualComponent).copy();
        ((ReactionUnitComponent) centerCBuilder.A02).builder = componentBuilder;
        ((BitSet) centerCBuilder.A00).set(0);
        // Unit type and id come from the node rather than the model, so two nodes sharing one
        // model still carry their own values.
        String str = reactionUnitNode.A01;
        ReactionUnitComponent reactionUnitComponent = (ReactionUnitComponent) centerCBuilder.A02;
        reactionUnitComponent.unitType = str;
        reactionUnitComponent.unitId = reactionUnitNode.A02;
        return centerCBuilder;
    }

    /**
     * Expects getActionModel to return a model for unitModel: its string field gives the text, and
     * its nested model 29 with that model's A8R(1221) gives the action, the same chain that case
     * 238 of isSupportedUnit checks.
     */
    public static ComponentBuilderCBuilderShape1_0S0300000 buildActionComponent(ComponentContext componentContext, AnalyticsProvider2 analyticsProvider, Object unitModel, ReactionUnitComponentNode reactionUnitNode) {
        GraphQLModel saveCallToAction = ReactionAttachmentHelper.getActionModel((PrivacyOptionSource) unitModel);
        ComponentBuilderCBuilderShape1_0S0300000 callToActionCBuilder = new ComponentBuilderCBuilderShape1_0S0300000(30);
        ReactionActionComponent reactionActionComponent = new ReactionActionComponent(componentContext.context);
        callToActionCBuilder.init(componentContext, 0, 0, reactionActionComponent);
        callToActionCBuilder.A02 = reactionActionComponent;
        ((BitSet) callToActionCBuilder.A00).clear();
        // Bits 0 to 3 are set as text with model, provider, action and node are filled, in that
        // order.
        String title = saveCallToAction.getStringField(212669552);
        ReactionActionComponent actionComponent = (ReactionActionComponent) callToActionCBuilder.A02;
        actionComponent.text = title;
        actionComponent.model = saveCallToAction;
        ((BitSet) callToActionCBuilder.A00).set(0);
        // This cast throws ClassCastException when the handler is not an ActionAnalyticsProvider.
        ActionAnalyticsProvider actionProvider = (ActionAnalyticsProvider) analyticsProvider;
        ((ReactionActionComponent) callToActionCBuilder.A02).provider = actionProvider;
        ((BitSet) callToActionCBuilder.A00).set(1);
        GSTModelShape1S0000000 storyActionLinkModel = ReactionAttachmentHelper.getNestedModel(saveCallToAction, 29).A8R(1221);
        ((ReactionActionComponent) callToActionCBuilder.A02).action = storyActionLinkModel;
        ((BitSet) callToActionCBuilder.A00).set(2);
        ((ReactionActionComponent) callToActionCBuilder.A02).node = reactionUnitNode;
        ((BitSet) callToActionCBuilder.A00).set(3);
        return callToActionCBuilder;
    }

    /**
     * The holder is released on both paths: after the value has been read into reactionUnitSpec,
     * or before any Throwable from enter or construction is rethrown.
     */
    public static final ReactionUnitSpec getInstance(InjectorLike injector) {
        synchronized (ReactionUnitSpec.class) {
            ContextScopedInjection scope = instanceHolder = ContextScopedInjection.obtain(instanceHolder);
            ContextScopedInjection backup;
            ReactionUnitSpec reactionUnitSpec;
            try {
                // Creates the instance once per context scope
                if (scope.enter((InjectorContext) injector)) {
                    instanceHolder.getScopeAwareInjector();
                    instanceHolder.value = new ReactionUnitSpec();
                }
                backup = instanceHolder;
                reactionUnitSpec = (ReactionUnitSpec) backup.value;
            } catch (Throwable e) {
                instanceHolder.release();
                throw e;
            }
            backup.release();
            return reactionUnitSpec;
        }
    }

    /**
     * True only when the title text, read by the same field id ReactionCoreTextComponent uses for
     * its title, is non-empty and a separate style object is present; a title with text but no
     * style returns false.
     */
    private static boolean isValidUnit(Object model) {
        boolean isAttachment = model instanceof ReactionAttachmentHelper;
        TextModel text;
        if (isAttachment) {
            text = (GSTModelShape3S0000000) ((ReactionAttachmentHelper) model).getObjectField(206738122, GSTModelShape3S0000000.class, -1449990429);
        } else if (model instanceof ReactionUnitComponentModel) {
            text = (GSTModelShape3S0000000) ((ReactionUnitComponentModel) model).getObjectField(206738122, GSTModelShape3S0000000.class, -1449990429);
        } else {
            text = (GSTModelShape3S0000000) ((ReactionUnitCommonModel) model).getObjectField(206738122, GSTModelShape3S0000000.class, -1449990429);
        }
        if (text != null && !TextUtils.isEmpty(text.getText())) {
            GSTModelShape1S0000000 textStyle = isAttachment
                    ? (GSTModelShape1S0000000) ((ReactionAttachmentHelper) model).getObjectField(-1114237992, GSTModelShape1S0000000.class, -339960503)
                    : model instanceof ReactionUnitComponentModel
                    ? (GSTModelShape1S0000000) ((ReactionUnitComponentModel) model).getObjectField(-1114237992, GSTModelShape1S0000000.class, -339960503)
                    : (GSTModelShape1S0000000) ((ReactionUnitCommonModel) model).getObjectField(-1114237992, GSTModelShape1S0000000.class, -339960503);
            if (textStyle != null) {
                return true;
            }
        }
        return false;
    }

    /**
     * Styles without a case fall to default and return false, as does any failed check; cases 29
     * and 33 pass exactly when isValidUnit does.
     */
    public static final boolean isSupportedUnit(Object model) {
        switch (ReactionAttachmentHelper.getUnitStyle((PrivacyOptionSource) model).ordinal()) {
            case 29:
            case 33:
                return isValidUnit(model);
            // On top of a valid title, case 30 needs an image model whose A3K string is non-empty
            // and a non-null image URI.
            case 30:
                if (isValidUnit(model)) {
                    Object imageModel = ReactionAttachmentHelper.getImageModel((PrivacyOptionSource) model);
                    if (imageModel != null && !TextUtils.isEmpty(GSTModelShape1S0000000.A3K((PrivacyOptionSource) imageModel))
                            && ReactionAttachmentHelper.getImageUri((PrivacyOptionSource) model) != null) {
                        return true;
                    }
                }
                break;
            // Case 31 needs no title, only a non-empty image string and spacing above zero, so a
            // spacing of 0 or less rejects the unit.
            case 31: {
                Object imageModel = ReactionAttachmentHelper.getImageModel((PrivacyOptionSource) model);
                if (imageModel != null && !TextUtils.isEmpty(GSTModelShape1S0000000.A3K((PrivacyOptionSource) imageModel))
                        && ReactionAttachmentHelper.getSpacing((PrivacyOptionSource) model) > 0.0) {
                    return true;
                }
                break;
            }
            // Accepts only a SAVE_PAGE call to action whose link model ReactionSavePageUtil
            // reports as savable; a missing action model or nested model returns false.
            case 238: {
                GSTModelShape1S0000000 storyDefaultAction = ReactionAttachmentHelper.getActionModel((PrivacyOptionSource) model);
                if (storyDefaultAction != null) {
                    GSTModelShape1S0000000 callToAction = ReactionAttachmentHelper.getNestedModel(storyDefaultAction, 29);
                    if (callToAction != null && callToAction.A5l() == GraphQLReactionStoryActionStyle.SAVE_PAGE
                            && ReactionSavePageUtil.isSavable(callToAction.A8R(1221))) {
                        return true;
                    }
                }
                break;
            }
            default:
                break;
        }
        return false;
    }

    /**
     * Unlike buildComponent, returns the finished component; validate with count 1 checks the bit
     * 0 that buildComponent sets when it attaches the card.
     */
    public final Component buildLayout(ComponentContext context, ReactionUnitComponentNode reactionUnitNode, AnalyticsProvider2 analyticsProvider) {
        ComponentBuilderCBuilderShape1_0S0300000 centerBuilder = buildComponent(context, reactionUnitNode, analyticsProvider);
        LayoutBuilder2.validate(1, (BitSet) centerBuilder.A00, (String[]) centerBuilder.A01);
        return (ReactionUnitComponent) centerBuilder.A02;
    }
}
