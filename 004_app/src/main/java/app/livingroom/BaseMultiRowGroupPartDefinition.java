/*
 * Routes one feed item through a chain of runtime type checks so that each concrete part
 * definition can split the item into child rows on a MultiRowPartHost. renderPart is the main
 * entry: the first branch whose instanceof test matches casts the incoming object to the model
 * that subclass expects. It then binds child parts, wrapped models or dynamically resolved part
 * holders in a fixed order. Many branches gate a child part on config flags, helper predicates, or
 * the boolean result of an earlier bindPart. adjustHeight runs the same kind of type dispatch for
 * the two subclasses that post-process a prepared row's view. Only the HideableUnitRowPart and
 * MisleadingExperiencePartDefinition branches return a non-null object from renderPart.
 */
package app.livingroom;

import android.content.Context;
import android.view.View;

import com.facebook.api.feed.data.EndOfFeedSentinelFeedUnit;
import com.facebook.flatbuffers.Flattenable;
import com.facebook.graphql.enums.GraphQLResearchPollSurveyType;
import com.facebook.graphql.enums.GraphQLStorySetCollectionType;
import com.facebook.graphql.model.FeedUnit;
import com.facebook.graphql.model.GraphQLCreativePagesYouMayLikeFeedUnit;
import com.facebook.graphql.model.GraphQLMisleadingExperienceFeedbackFeedUnit;
import com.facebook.graphql.model.GraphQLPYMLWithLargeImageFeedUnit;
import com.facebook.graphql.model.GraphQLPagesYouMayLikeFeedUnit;
import com.facebook.graphql.model.GraphQLQuickPromotionNativeTemplateFeedUnit;
import com.facebook.graphql.model.GraphQLResearchPollFeedUnit;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.model.GraphQLStoryActionLink;
import com.facebook.graphql.model.GraphQLStorySet;
import com.facebook.graphql.model.HideableUnit;
import com.facebook.graphql.model.NegativeFeedbackActionsUnit;
import com.facebook.graphql.model.ScrollableItemListFeedUnit;
import com.facebook.graphql.modelutil.GQLTypeModelWTree;
import com.facebook.graphservice.tree.TreeJNI;
import com.facebook.inject.APAProvider;
import com.facebook.reaction.common.ReactionUnitComponentNode;
import com.google.common.base.Function;
import com.google.common.base.Strings;
import com.google.common.collect.ImmutableList;

import java.util.Iterator;
import java.util.List;

/**
 * Base for group parts that fill a host with several child rows instead of drawing one; every
 * subclass behaviour lives in the instanceof chains below, so a new subclass renders nothing until
 * it gets a branch here.
 */
public abstract class BaseMultiRowGroupPartDefinition implements CompositeRowPart {
    public static final String __redex_internal_original_name = "com.facebook.multirow.api.BaseMultiRowGroupPartDefinition";

    /**
     * Does nothing by default; group parts hand their work to child parts in renderPart, so any
     * per-view binding has to come from a subclass override.
     */
    @Override
    public void bind(Object obj, Object obj2, ComponentContext3 componentLifecycle, PreparingMultiRowPart preparingMultiRowPart) {
    }

    /**
     * Final, so subclasses cannot override it; a subclass not matched by either instanceof test
     * gets no height or overlay adjustment at all.
     */
    @Override
    public final void adjustHeight(Object obj, Object obj2, ComponentContext3 componentLifecycle, PreparingMultiRowPart preparingMultiRowPart) {
        // obj is cast to the HideableUnitModel this type receives from the
        // FeedUnitSwitchPartDefinition branch, and obj2 to the HideableUnitResult that renderPart
        // returns for this same subclass.
        if (this instanceof HideableUnitRowPart) {
            HideableUnitRowPart hideableUnitRowPart = (HideableUnitRowPart) this;
            HideableUnitModel hideableUnitModel = (HideableUnitModel) obj;
            HideableUnitResult hideableUnitResult = (HideableUnitResult) obj2;
            HideableUnit hideableUnit = hideableUnitModel.unit;
            // The height is added only when the unit can carry negative-feedback actions and the
            // injected FlyoutStatusRegistry holds a non-null status under that unit's placeholder
            // text; any other hideable unit leaves the total unchanged.
            if ((hideableUnit instanceof NegativeFeedbackActionsUnit) && ((FlyoutStatusRegistry) InjectorLookup.get(0, 9931, hideableUnitRowPart.injectionContext)).statuses.get(((NegativeFeedbackActionsUnit) hideableUnit).getPlaceholderText()) != null) {
                // This adds to the running total rather than replacing it, so each call for the
                // same result grows it again; for example a total of 0 and a 300-pixel view gives
                // 300, and a second call gives 600.
                hideableUnitResult.heightHolder.total += preparingMultiRowPart.getView().getHeight();
            }
        } else if (this instanceof FeedUnitSwitchPartDefinition) {
            OverlayGate overlayGate = (OverlayGate) InjectorLookup.get(1, 8250, ((FeedUnitSwitchPartDefinition) this).injectionContext);
            View view = preparingMultiRowPart.getView();
            // Without this clear, overlay drawables attached to a recycled view would stay visible
            // on whatever unit the view shows next.
            if (!OverlayGate.shouldSkipClear(overlayGate, view)) {
                view.getOverlay().clear();
            }
        }
    }

    /**
     * Checks run in source order and only the first matching branch runs, so a type that satisfies
     * two instanceof tests always takes the earlier one. obj is cast to a different model per
     * branch and must match what that subclass is bound with, or a ClassCastException follows. The
     * return value is null except for the HideableUnitResult and MisleadingExperienceState
     * branches.
     */
    @Override
    public Object renderPart(MultiRowPartHost multiRowPartHost, Object obj, ComponentContext3 componentLifecycle) {
        // obj here is a wrapper whose holder field carries the real StoryAttachmentHolder; the
        // single child part is bound only when the item's GraphQL type name is exactly "Story" and
        // StoryFlags accepts the holder, and otherwise the host gets no rows.
        if (this instanceof FlaggedStoryPartDefinition) {
            FlaggedStoryPartDefinition flaggedStoryPartDefinition = (FlaggedStoryPartDefinition) this;
            StoryAttachmentHolder storyAttachmentHolder = ((StoryHolderWrapper) obj).holder;
            // equals is called on the literal, so a null type name simply fails the test instead
            // of throwing.
            if ("Story".equals(((FeedUnit) storyAttachmentHolder.item).getTypeName()) && StoryFlags.isEligible(storyAttachmentHolder)) {
                multiRowPartHost.bindPart(flaggedStoryPartDefinition.part, storyAttachmentHolder);
            }
        } else if (this instanceof ReactionStoryPartDefinition) {
            ReactionStoryPartDefinition reactionStoryPartDefinition = (ReactionStoryPartDefinition) this;
            StoryAttachmentHolder of = StoryAttachmentHolder.create(((ReactionStoryNode) obj).getStory());
            multiRowPartHost.bindPart(reactionStoryPartDefinition.headerPart, of);
            multiRowPartHost.bindPart(reactionStoryPartDefinition.footerPart, of);
            multiRowPartHost.bindPart(reactionStoryPartDefinition.actionsPart, of);
            multiRowPartHost.bindPart(reactionStoryPartDefinition.mediaPart, of);
            multiRowPartHost.bindPart(reactionStoryPartDefinition.metaPart, of);
            multiRowPartHost.bindPart(reactionStoryPartDefinition.ctaPart, of);
            multiRowPartHost.bindPart(reactionStoryPartDefinition.sharePart, of);
            multiRowPartHost.bindPart(reactionStoryPartDefinition.reactionsPart, of);
            multiRowPartHost.bindPart(reactionStoryPartDefinition.commentsPart, of);
            multiRowPartHost.bindPart(reactionStoryPartDefinition.likesPart, of);
            multiRowPartHost.bindPart(reactionStoryPartDefinition.summaryPart, of);
            multiRowPartHost.bindPart(reactionStoryPartDefinition.contextPart, of);
        } else if (this instanceof PagesYouMayLikeUnitPartDefinition) {
            PagesYouMayLikeUnitPartDefinition pagesYouMayLikeUnitPartDefinition = (PagesYouMayLikeUnitPartDefinition) this;
            ReactionUnitComponentNode reactionUnitComponentNode = (ReactionUnitComponentNode) obj;
            PagesYouMayLikeStore pagesYouMayLikeStore = pagesYouMayLikeUnitPartDefinition.pagesYouMayLikeStore;
            // The id is read from the unit models as string field 231; an id missing from the
            // store makes the get below return null.
            String unitId = ReactionAttachmentHelper.getUnitModels(reactionUnitComponentNode.model).getStringValue(231);
            ScrollableItemListFeedUnit scrollableItemListFeedUnit = (ScrollableItemListFeedUnit) pagesYouMayLikeStore.units.get(unitId);
            GraphQLPagesYouMayLikeFeedUnit graphQLPagesYouMayLikeFeedUnit = null;
            // Any stored unit that is not a GraphQLPagesYouMayLikeFeedUnit, including null, leaves
            // the typed reference null so the part below is skipped.
            if (scrollableItemListFeedUnit instanceof GraphQLPagesYouMayLikeFeedUnit) {
                graphQLPagesYouMayLikeFeedUnit = (GraphQLPagesYouMayLikeFeedUnit) scrollableItemListFeedUnit;
            }
            // The lazy part is always added with the reaction node; the real part is added only
            // when a typed unit was found, and it receives the typed unit rather than the node.
            MultiRowPartBinder.createForLazyPart(multiRowPartHost, pagesYouMayLikeUnitPartDefinition.lazyPart, reactionUnitComponentNode).addLazyPartIf(graphQLPagesYouMayLikeFeedUnit != null, pagesYouMayLikeUnitPartDefinition.part, graphQLPagesYouMayLikeFeedUnit);
        } else if (this instanceof ReactionUnitPartA) {
            ReactionUnitPartA reactionUnitPartA = (ReactionUnitPartA) this;
            ReactionUnitComponentNode reactionUnitComponentNode2 = (ReactionUnitComponentNode) obj;
            // A and B, and D through F, read key 725; C and G read key 726, so one key can switch
            // the enabled parts independently of the other.
            if (reactionUnitPartA.config.getBoolean(725, false)) {
                multiRowPartHost.bindPart(reactionUnitPartA.enabledPart, reactionUnitComponentNode2);
            } else {
                multiRowPartHost.bindPart(reactionUnitPartA.disabledPart, reactionUnitComponentNode2);
            }
        } else if (this instanceof ReactionUnitPartB) {
            ReactionUnitPartB reactionUnitPartB = (ReactionUnitPartB) this;
            ReactionUnitComponentNode reactionUnitComponentNode3 = (ReactionUnitComponentNode) obj;
            if (reactionUnitPartB.config.getBoolean(725, false)) {
                multiRowPartHost.bindPart(reactionUnitPartB.enabledPart, reactionUnitComponentNode3);
            } else {
                multiRowPartHost.bindPart(reactionUnitPartB.disabledPart, reactionUnitComponentNode3);
            }
        } else if (this instanceof ReactionUnitPartC) {
            ReactionUnitPartC reactionUnitPartC = (ReactionUnitPartC) this;
            ReactionUnitComponentNode reactionUnitComponentNode4 = (ReactionUnitComponentNode) obj;
            if (reactionUnitPartC.config.getBoolean(726, false)) {
                multiRowPartHost.bindPart(reactionUnitPartC.enabledPart, reactionUnitComponentNode4);
            } else {
                multiRowPartHost.bindPart(reactionUnitPartC.disabledPart, reactionUnitComponentNode4);
            }
        } else if (this instanceof ReactionUnitPartD) {
            ReactionUnitPartD reactionUnitPartD = (ReactionUnitPartD) this;
            ReactionUnitComponentNode reactionUnitComponentNode5 = (ReactionUnitComponentNode) obj;
            if (reactionUnitPartD.config.getBoolean(725, false)) {
                multiRowPartHost.bindPart(reactionUnitPartD.enabledPart, reactionUnitComponentNode5);
            } else {
                multiRowPartHost.bindPart(reactionUnitPartD.disabledPart, reactionUnitComponentNode5);
            }
        } else if (this instanceof ReactionUnitPartE) {
            ReactionUnitPartE reactionUnitPartE = (ReactionUnitPartE) this;
            ReactionUnitComponentNode reactionUnitComponentNode6 = (ReactionUnitComponentNode) obj;
            if (reactionUnitPartE.config.getBoolean(725, false)) {
                multiRowPartHost.bindPart(reactionUnitPartE.enabledPart, reactionUnitComponentNode6);
            } else {
                multiRowPartHost.bindPart(reactionUnitPartE.disabledPart, reactionUnitComponentNode6);
            }
        } else if (this instanceof ReactionUnitPartF) {
            ReactionUnitPartF reactionUnitPartF = (ReactionUnitPartF) this;
            ReactionUnitComponentNode reactionUnitComponentNode7 = (ReactionUnitComponentNode) obj;
            if (reactionUnitPartF.config.getBoolean(725, false)) {
                multiRowPartHost.bindPart(reactionUnitPartF.enabledPart, reactionUnitComponentNode7);
            } else {
                multiRowPartHost.bindPart(reactionUnitPartF.disabledPart, reactionUnitComponentNode7);
            }
        } else if (this instanceof ReactionUnitPartG) {
            ReactionUnitPartG reactionUnitPartG = (ReactionUnitPartG) this;
            ReactionUnitComponentNode reactionUnitComponentNode8 = (ReactionUnitComponentNode) obj;
            if (reactionUnitPartG.config.getBoolean(726, false)) {
                multiRowPartHost.bindPart(reactionUnitPartG.enabledPart, reactionUnitComponentNode8);
            } else {
                multiRowPartHost.bindPart(reactionUnitPartG.disabledPart, reactionUnitComponentNode8);
            }
        } else if (this instanceof StoryCompositePartDefinition) {
            StoryCompositePartDefinition storyCompositePartDefinition = (StoryCompositePartDefinition) this;
            StoryAttachmentHolder storyAttachmentHolder2 = (StoryAttachmentHolder) obj;
            // InjectorLookup.get takes a slot index and an id within this definition's injection
            // context; the cast must match what that slot provides.
            multiRowPartHost.bindPart((StoryChromePart) InjectorLookup.get(0, 9210, storyCompositePartDefinition.injectionContext), storyAttachmentHolder2);
            multiRowPartHost.bindPart((StoryFooterPart) InjectorLookup.get(1, 9149, storyCompositePartDefinition.injectionContext), storyAttachmentHolder2);
            multiRowPartHost.bindPart((StoryTextPartDefinition) InjectorLookup.get(3, 9433, storyCompositePartDefinition.injectionContext), storyAttachmentHolder2);
            multiRowPartHost.bindPart((StoryActionBarPart) InjectorLookup.get(2, 8997, storyCompositePartDefinition.injectionContext), storyAttachmentHolder2);
        } else if (this instanceof StorySetPartDefinition) {
            StorySetPartDefinition storySetPartDefinition = (StorySetPartDefinition) this;
            StoryAttachmentHolder storyAttachmentHolder3 = (StoryAttachmentHolder) obj;
            // The component context is cast to PopoverHostProvider only to read the current
            // location's session key in the ordinal-2 case.
            PopoverHostProvider popoverHostProvider = (PopoverHostProvider) componentLifecycle;
            // The enum list is read with unrecognised values mapped to
            // UNSET_OR_UNRECOGNIZED_ENUM_VALUE, so unknown server values land in the default case
            // and are skipped.
            Iterator it2 = ((GraphQLStorySet) storyAttachmentHolder3.item).getEnumList(-1228092894, GraphQLStorySetCollectionType.class, 4, GraphQLStorySetCollectionType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE).iterator();
            while (it2.hasNext()) {
                // The switch is on ordinal position, so reordering the enum's constants changes
                // which case each value hits.
                switch (((GraphQLStorySetCollectionType) it2.next()).ordinal()) {
                    case 1:
                        StorySetPartDefinition.bindStory(storySetPartDefinition, multiRowPartHost, storyAttachmentHolder3);
                        return null;
                    // This case returns whether or not the session check passes, so outside the
                    // groups session nothing is bound; for example a list of [ordinal 5, ordinal
                    // 2] in a non-group session binds no rows at all.
                    case 2:
                        // The session key is compared by reference with ==, so it must be the same
                        // SessionKey constant instance.
                        if (popoverHostProvider.getLocation().getSessionKey() == SessionKey.GROUPS) {
                            // The group part is given a new StoryGroupKey wrapping the holder
                            // rather than the holder itself.
                            multiRowPartHost.bindPart((StoryGroupPart) InjectorLookup.get(0, 9493, storySetPartDefinition.injectionContext), new StoryGroupKey(storyAttachmentHolder3));
                        }
                        return null;
                    case 22:
                        multiRowPartHost.bindPart(storySetPartDefinition.fallbackPart, storyAttachmentHolder3);
                        return null;
                    // continue moves on to the next list entry, so values before the first
                    // recognised one have no effect.
                    default:
                        continue;
                }
            }
            // Reached when the list is empty or holds only unrecognised values; the gap is
            // reported, then the story is bound the same way as case 1, so the item still renders.
            storySetPartDefinition.errorReporter.report("StorySetPartDefinition", "Failed to find GraphQLStorySetCollectionType.FALLBACK");
            StorySetPartDefinition.bindStory(storySetPartDefinition, multiRowPartHost, storyAttachmentHolder3);
            return null;
        } else if (this instanceof ResearchPollPartDefinition) {
            ResearchPollPartDefinition researchPollPartDefinition = (ResearchPollPartDefinition) this;
            StoryAttachmentHolder storyAttachmentHolder4 = (StoryAttachmentHolder) obj;
            multiRowPartHost.bindPart(researchPollPartDefinition.headerPart, storyAttachmentHolder4);
            // Results that are present win over any survey type.
            if (((GraphQLResearchPollFeedUnit) storyAttachmentHolder4.item).getResults() != null) {
                multiRowPartHost.bindPart(researchPollPartDefinition.resultsPart, storyAttachmentHolder4);
            } else if (((GraphQLResearchPollFeedUnit) storyAttachmentHolder4.item).getSurveyType() != GraphQLResearchPollSurveyType.TV_MEASUREMENT_SURVEY_NATIVE || !multiRowPartHost.bindPart(researchPollPartDefinition.tvSurveyPart, storyAttachmentHolder4)) {
                multiRowPartHost.bindPart(researchPollPartDefinition.questionPart, storyAttachmentHolder4);
            }
        } else if (this instanceof AlternateStoryPartDefinition) {
            AlternateStoryPartDefinition alternateStoryPartDefinition = (AlternateStoryPartDefinition) this;
            StoryAttachmentHolder storyAttachmentHolder5 = (StoryAttachmentHolder) obj;
            multiRowPartHost.bindPart(alternateStoryPartDefinition.secondaryPart, storyAttachmentHolder5);
            multiRowPartHost.bindPart(alternateStoryPartDefinition.primaryPart, storyAttachmentHolder5);
        } else if (this instanceof PromptPartDefinition) {
            PromptPartDefinition promptPartDefinition = (PromptPartDefinition) this;
            StoryAttachmentHolder storyAttachmentHolder6 = (StoryAttachmentHolder) obj;
            multiRowPartHost.bindPart(promptPartDefinition.part, storyAttachmentHolder6);
        } else if (this instanceof PymlPartDefinition) {
            PymlPartDefinition pymlPartDefinition = (PymlPartDefinition) this;
            StoryAttachmentHolder storyAttachmentHolder7 = (StoryAttachmentHolder) obj;
            multiRowPartHost.bindPart((PymlLargeImagePartDefinition) InjectorLookup.get(0, 9150, pymlPartDefinition.injectionContext), storyAttachmentHolder7);
        } else if (this instanceof SocialContextPartDefinition) {
            SocialContextPartDefinition socialContextPartDefinition = (SocialContextPartDefinition) this;
            StoryAttachmentHolder storyAttachmentHolder8 = (StoryAttachmentHolder) obj;
            multiRowPartHost.bindPart((SocialContextHeaderPart) InjectorLookup.get(1, 8881, socialContextPartDefinition.injectionContext), storyAttachmentHolder8);
            multiRowPartHost.bindPart((SocialContextFooterPart) InjectorLookup.get(0, 9421, socialContextPartDefinition.injectionContext), storyAttachmentHolder8);
        } else if (this instanceof HideableUnitRowPart) {
            HideableUnitModel hideableUnitModel = (HideableUnitModel) obj;
            ClickEnvironmentMarker clickEnvironmentMarker = (ClickEnvironmentMarker) componentLifecycle;
            HideableUnitBinding hideableUnitBinding = hideableUnitModel.binding;
            HideableUnit hideableUnit = hideableUnitModel.unit;
            // The cross part is resolved through the owner's injection context, not this
            // definition's, and both binds get fresh holders created from the same unit.
            multiRowPartHost.bindPart((CrossPartDefinition) InjectorLookup.get(2, 10479, hideableUnitBinding.owner.injectionContext), StoryAttachmentHolder.create(hideableUnit));
            multiRowPartHost.bindPart(hideableUnitBinding.part, StoryAttachmentHolder.create(hideableUnit));
            // getState fetches the HideableHeight kept under a key built from this unit, scoped by
            // the unit as the model key, so repeated renders of the same unit share one height
            // object.
            HideableHeight hideableHeight = (HideableHeight) clickEnvironmentMarker.getState(new HideableUnitKey(hideableUnitModel.unit), (ModelKey) hideableUnitModel.unit);
            return new HideableUnitResult(hideableHeight);
        } else if (this instanceof IndexedStoryPartDefinition) {
            IndexedStoryPartDefinition indexedStoryPartDefinition = (IndexedStoryPartDefinition) this;
            IndexedStory indexedStory = (IndexedStory) obj;
            multiRowPartHost.bindPart((IndexedStoryDetailPart) InjectorLookup.get(0, 9381, indexedStoryPartDefinition.injectionContext), indexedStory);
        } else if (this instanceof AttachmentAwarePartDefinition) {
            AttachmentAwarePartDefinition attachmentAwarePartDefinition = (AttachmentAwarePartDefinition) this;
            StoryAttachmentHolder storyAttachmentHolder9 = (StoryAttachmentHolder) obj;
            multiRowPartHost.bindPart(attachmentAwarePartDefinition.part, storyAttachmentHolder9);
            if (storyAttachmentHolder9.item != null) {
                multiRowPartHost.bindPart(attachmentAwarePartDefinition.optionalPart, storyAttachmentHolder9);
            }
        } else if (this instanceof StoryLayoutPartDefinition) {
            StoryLayoutPartDefinition storyLayoutPartDefinition = (StoryLayoutPartDefinition) this;
            ClientFeedUnitViewModel feedStoryModel = (ClientFeedUnitViewModel) obj;
            multiRowPartHost.bindPart((StoryLayoutComponentPart) InjectorLookup.get(0, 9462, storyLayoutPartDefinition.injectionContext), new StoryLayoutProps(feedStoryModel));
        } else if (this instanceof StoryHeaderGroupPartDefinition) {
            StoryHeaderGroupPartDefinition storyHeaderGroupPartDefinition = (StoryHeaderGroupPartDefinition) this;
            StoryAttachmentHolder storyAttachmentHolder10 = (StoryAttachmentHolder) obj;
            PopoverHostProvider popoverHostProvider2 = (PopoverHostProvider) componentLifecycle;
            GraphQLStory graphQLStory = (GraphQLStory) storyAttachmentHolder10.item;
            // showHeader gates the title, menu, header and subtitle rows; the footer is added
            // regardless.
            boolean showHeader = !((StoryHeaderPolicy) InjectorLookup.get(0, 61049, storyHeaderGroupPartDefinition.injectionContext)).isHeaderHidden(storyAttachmentHolder10);
            // A null location counts as not feed, and the equals call on the constant avoids a
            // null key throwing.
            boolean isFeed = popoverHostProvider2.getLocation() != null && SessionKey.FEED.equals(popoverHostProvider2.getLocation().getSessionKey());
            ClientFeedUnitViewModel feedStoryModel2 = ((FeedStoryModelFactory) InjectorLookup.get(1, 9438, storyHeaderGroupPartDefinition.injectionContext)).createViewModel(storyAttachmentHolder10);
            // The lazy header choice depends on the holder and the surface of the injected
            // environment config.
            boolean useLazyPart = FeedStoryUtils.shouldUseLazyHeader(storyAttachmentHolder10, ((FeedEnvironmentConfig) InjectorLookup.get(2, 61077, storyHeaderGroupPartDefinition.injectionContext)).surface);
            ManagedProvider lazyPartProvider = storyHeaderGroupPartDefinition.lazyPart;
            MultiRowPartBinder multiRowPartBinder = new MultiRowPartBinder(multiRowPartHost);
            // mHasChanged is set directly from the lazy part's bindPart result; a true value is
            // what the following add calls on this binder check.
            if (useLazyPart) {
                multiRowPartBinder.mHasChanged = multiRowPartBinder.mHandler.bindPart((DynamicPartHolder) lazyPartProvider.get(), storyAttachmentHolder10);
            }
            // The title row gets the raw GraphQLStory, the feed menu gets the holder, and header
            // and subtitle share the view model created above.
            multiRowPartBinder.addLazyPartIf(showHeader, storyHeaderGroupPartDefinition.titlePart, graphQLStory);
            // The feed menu needs both a shown header and the feed session; for example a visible
            // header in the groups session adds no menu.
            multiRowPartBinder.addLazyPartIf(showHeader && isFeed, storyHeaderGroupPartDefinition.feedMenuPart, storyAttachmentHolder10);
            multiRowPartBinder.addLazyPartIf(showHeader, storyHeaderGroupPartDefinition.headerPart, feedStoryModel2);
            multiRowPartBinder.addLazyPartIf(showHeader, storyHeaderGroupPartDefinition.subtitlePart, feedStoryModel2);
            // addPart is not conditional on showHeader, so the footer is present even when the
            // whole header is hidden.
            multiRowPartBinder.addPart(storyHeaderGroupPartDefinition.footerPart, storyAttachmentHolder10);
        } else if (this instanceof StoryMorePartDefinition) {
            StoryMorePartDefinition storyMorePartDefinition = (StoryMorePartDefinition) this;
            ClientFeedUnitViewModel feedStoryModel3 = (ClientFeedUnitViewModel) obj;
            FeedUnit feedUnit = (FeedUnit) feedStoryModel3.props.item;
            // A quick promotion unit gets its own part, with a holder whose parent list holds the
            // story unit from the same props.
            if (feedUnit instanceof GraphQLQuickPromotionNativeTemplateFeedUnit) {
                MultiRowPartBinder.createForPart(multiRowPartHost, (QuickPromotionPartDefinition) InjectorLookup.get(2, 9479, storyMorePartDefinition.injectionContext), StoryAttachmentHolder.createWithParents((GraphQLQuickPromotionNativeTemplateFeedUnit) feedUnit, ImmutableList.of(feedStoryModel3.props.getStoryUnit())));
                return null;
            }
            // Every other unit goes to the body part, with the body fallback part added through
            // addFallbackPart with the same view model.
            MultiRowPartBinder.createForPart(multiRowPartHost, (FeedUnitBodyPart) InjectorLookup.get(1, 9480, storyMorePartDefinition.injectionContext), feedStoryModel3).addFallbackPart((FeedUnitBodyFallbackPart) InjectorLookup.get(0, 9488, storyMorePartDefinition.injectionContext), feedStoryModel3);
        } else if (this instanceof ConditionalPartDefinition) {
            ConditionalPartDefinition conditionalPartDefinition = (ConditionalPartDefinition) this;
            StoryAttachmentHolder storyAttachmentHolder11 = (StoryAttachmentHolder) obj;
            if (multiRowPartHost.bindPart(conditionalPartDefinition.condition, storyAttachmentHolder11)) {
                multiRowPartHost.bindPart(conditionalPartDefinition.part, storyAttachmentHolder11);
            }
        } else if (this instanceof MisleadingExperiencePartDefinition) {
            MisleadingExperiencePartDefinition misleadingExperiencePartDefinition = (MisleadingExperiencePartDefinition) this;
            StoryAttachmentHolder storyAttachmentHolder12 = (StoryAttachmentHolder) obj;
            // The key is built from the unit with INITIAL as the starting value and the unit is
            // also passed as the model key; a unit that is not a
            // GraphQLMisleadingExperienceFeedbackFeedUnit throws at the cast.
            MisleadingExperienceState misleadingExperienceState = (MisleadingExperienceState) ((ClickEnvironmentMarker) componentLifecycle).getState(new MisleadingExperienceKey((GraphQLMisleadingExperienceFeedbackFeedUnit) storyAttachmentHolder12.item, MisleadingExperienceState.INITIAL), (ModelKey) storyAttachmentHolder12.item);
            multiRowPartHost.bindPart((MisleadingExperiencePart) InjectorLookup.get(0, 9193, misleadingExperiencePartDefinition.injectionContext), storyAttachmentHolder12);
            return misleadingExperienceState;
        } else if (this instanceof StoryTextPartDefinition) {
            StoryTextPartDefinition storyTextPartDefinition = (StoryTextPartDefinition) this;
            StoryAttachmentHolder storyAttachmentHolder13 = (StoryAttachmentHolder) obj;
            MultiRowPartBinder.createForLazyPart(multiRowPartHost, storyTextPartDefinition.lazyPart, storyAttachmentHolder13).addPart(storyTextPartDefinition.part, storyAttachmentHolder13);
        } else if (this instanceof OptionalPartDefinition) {
            OptionalPartDefinition optionalPartDefinition = (OptionalPartDefinition) this;
            StoryAttachmentHolder storyAttachmentHolder14 = (StoryAttachmentHolder) obj;
            FeedEnvironment storyDelegate = (FeedEnvironment) componentLifecycle;
            MultiRowPartBinder createForPart2 = MultiRowPartBinder.createForLazyPart(multiRowPartHost, optionalPartDefinition.part, storyAttachmentHolder14);
            if (SurfaceChecker.isEnabled(storyDelegate)) {
                createForPart2.addPart(optionalPartDefinition.optionalPart, storyAttachmentHolder14);
            }
            // mainPart is added on every path, after the optional one when that is present.
            createForPart2.addPart(optionalPartDefinition.mainPart, storyAttachmentHolder14);
        } else if (this instanceof OfflineStoryPartDefinition) {
            OfflineStoryPartDefinition offlineStoryPartDefinition = (OfflineStoryPartDefinition) this;
            StoryAttachmentHolder storyAttachmentHolder15 = (StoryAttachmentHolder) obj;
            FeedEnvironment storyDelegate2 = (FeedEnvironment) componentLifecycle;
            multiRowPartHost.bindPart((StoryLeadingPart) InjectorLookup.get(13, 17269, offlineStoryPartDefinition.injectionContext), storyAttachmentHolder15);
            multiRowPartHost.bindPart((StoryChromePart) InjectorLookup.get(14, 9210, offlineStoryPartDefinition.injectionContext), storyAttachmentHolder15);
            // hasFeedbackSection is checked three separate times; it gates the footer, the
            // optional part in the non-fun-fact path, and the action bar.
            if (OfflineStoryPartDefinition.hasFeedbackSection(storyAttachmentHolder15)) {
                multiRowPartHost.bindPart((StoryFooterPart) InjectorLookup.get(0, 9149, offlineStoryPartDefinition.injectionContext), storyAttachmentHolder15);
            }
            // A fun-fact prompt replaces the component selector, swipe cards and optional part
            // with the single selector part.
            if (FunFactStoryHelper.hasFunFactPrompt(storyAttachmentHolder15)) {
                multiRowPartHost.bindPart((FunFactSelectorPart) InjectorLookup.get(2, 9364, offlineStoryPartDefinition.injectionContext), storyAttachmentHolder15);
            } else {
                multiRowPartHost.bindPart((FunFactComponentSelectorPartDefinition) InjectorLookup.get(1, 9390, offlineStoryPartDefinition.injectionContext), storyAttachmentHolder15);
                multiRowPartHost.bindPart((FunFactMultiplayerSwipeCardsPartDefinition) InjectorLookup.get(3, 9392, offlineStoryPartDefinition.injectionContext), storyAttachmentHolder15);
                if (OfflineStoryPartDefinition.hasFeedbackSection(storyAttachmentHolder15)) {
                    multiRowPartHost.bindPart((OptionalPartDefinition) InjectorLookup.get(4, 9430, offlineStoryPartDefinition.injectionContext), storyAttachmentHolder15);
                }
            }
            if (OfflineStoryPartDefinition.hasFeedbackSection(storyAttachmentHolder15)) {
                multiRowPartHost.bindPart((StoryActionBarPart) InjectorLookup.get(5, 8997, offlineStoryPartDefinition.injectionContext), storyAttachmentHolder15);
            }
            multiRowPartHost.bindPart((FeedAttachedStoryPartDefinition) InjectorLookup.get(9, 9410, offlineStoryPartDefinition.injectionContext), storyAttachmentHolder15);
            multiRowPartHost.bindPart((StoryAttributionPart) InjectorLookup.get(20, 9213, offlineStoryPartDefinition.injectionContext), storyAttachmentHolder15);
            multiRowPartHost.bindPart((StoryBylinePart) InjectorLookup.get(18, 9456, offlineStoryPartDefinition.injectionContext), storyAttachmentHolder15);
            multiRowPartHost.bindPart((StoryTimestampPart) InjectorLookup.get(19, 9455, offlineStoryPartDefinition.injectionContext), storyAttachmentHolder15);
            // Scans the action links for the first whose GraphQL type name is
            // "FBStoriesActionLink"; handledByActionLink takes the checker's result for that link,
            // and stays false when no such link exists or the list is empty.
            ImmutableList actionLinks = ((GraphQLStory) storyAttachmentHolder15.item).getActionLinks();
            int size = actionLinks.size();
            int i = 0;
            boolean handledByActionLink;
            // The loop ends at the first matching link, so later links of the same type are never
            // checked.
            while (true) {
                if (i >= size) {
                    handledByActionLink = false;
                    break;
                }
                GraphQLStoryActionLink graphQLStoryActionLink = (GraphQLStoryActionLink) actionLinks.get(i);
                // The type name is read through the TreeJNI view of the link.
                if ("FBStoriesActionLink".equals(((TreeJNI) graphQLStoryActionLink).getTypeName())) {
                    handledByActionLink = ActionLinkChecker.check(graphQLStoryActionLink, (AdsFeatureCheck) InjectorLookup.get(23, 17922, offlineStoryPartDefinition.injectionContext), (DeviceCapabilities) offlineStoryPartDefinition.deviceCapabilities.get(), (ErrorReporter) InjectorLookup.get(24, 16967, offlineStoryPartDefinition.injectionContext));
                    break;
                }
                i++;
            }
            // Extras are considered only when no action link handled the story and the config flag
            // is on; the flag lookup uses ConfigDefaults.DEFAULT when no value is set.
            if (!handledByActionLink && ((MobileConfig) InjectorLookup.get(16, 41425, offlineStoryPartDefinition.injectionContext)).isEnabledWithDefault(287500815834462L, ConfigDefaults.DEFAULT)) {
                StoryExtras storyExtras = (StoryExtras) InjectorLookup.get(22, 9360, offlineStoryPartDefinition.injectionContext);
                // shouldAdd gates the dedicated extras part, while addTo below runs whenever this
                // outer condition holds.
                if (StoryExtras.shouldAdd(storyExtras, storyAttachmentHolder15, storyDelegate2)) {
                    multiRowPartHost.bindPart((StoryExtrasPart) InjectorLookup.get(6, 9369, storyExtras.injectionContext), storyAttachmentHolder15);
                }
                ((StoryExtras) InjectorLookup.get(22, 9360, offlineStoryPartDefinition.injectionContext)).addTo(multiRowPartHost, storyAttachmentHolder15);
            }
            // The row part binds unconditionally, between the optional extras and the
            // tray-dependent rows.
            multiRowPartHost.bindPart((StoryRowPart) InjectorLookup.get(21, 9359, offlineStoryPartDefinition.injectionContext), storyAttachmentHolder15);
            // When the tray helper reports the story hidden, the flag, badge, tail and layout rows
            // are all skipped.
            if (!((StoryTrayHelper) InjectorLookup.get(12, 9451, offlineStoryPartDefinition.injectionContext)).isHidden(storyAttachmentHolder15)) {
                multiRowPartHost.bindPart((StoryFlagPart) InjectorLookup.get(7, 9371, offlineStoryPartDefinition.injectionContext), storyAttachmentHolder15);
                multiRowPartHost.bindPart((StoryBadgePartDefinition) InjectorLookup.get(8, 9436, offlineStoryPartDefinition.injectionContext), storyAttachmentHolder15);
                multiRowPartHost.bindPart((StoryTailPartDefinition) InjectorLookup.get(6, 9432, offlineStoryPartDefinition.injectionContext), storyAttachmentHolder15);
                ScopeSnapshot injectionContext = offlineStoryPartDefinition.injectionContext;
                multiRowPartHost.bindPart((StoryLayoutPartDefinition) InjectorLookup.get(10, 9429, injectionContext), ((FeedStoryModelFactory) InjectorLookup.get(15, 9438, injectionContext)).createViewModel(storyAttachmentHolder15));
            }
            ScopeSnapshot injectionContext2 = offlineStoryPartDefinition.injectionContext;
            // The more part always binds, with its own view model created here rather than reusing
            // the one built for the layout part.
            multiRowPartHost.bindPart((StoryMorePartDefinition) InjectorLookup.get(17, 9428, injectionContext2), ((FeedStoryModelFactory) InjectorLookup.get(15, 9438, injectionContext2)).createViewModel(storyAttachmentHolder15));
        } else if (this instanceof StoryBadgePartDefinition) {
            StoryBadgePartDefinition storyBadgePartDefinition = (StoryBadgePartDefinition) this;
            StoryAttachmentHolder storyAttachmentHolder16 = (StoryAttachmentHolder) obj;
            MultiRowPartBinder.createForPart(multiRowPartHost, storyBadgePartDefinition.part, storyAttachmentHolder16).addFallbackPart(storyBadgePartDefinition.fallbackPart, storyAttachmentHolder16);
        } else if (this instanceof SubStoryPartDefinition) {
            SubStoryPartDefinition subStoryPartDefinition = (SubStoryPartDefinition) this;
            StoryAttachmentHolder storyAttachmentHolder17 = (StoryAttachmentHolder) obj;
            ClientFeedUnitViewModel createViewModel = ((FeedStoryModelFactory) InjectorLookup.get(0, 9438, subStoryPartDefinition.injectionContext)).createViewModel(storyAttachmentHolder17);
            MultiRowPartBinder.createForPart(multiRowPartHost, subStoryPartDefinition.part, createViewModel).addFallbackPart(subStoryPartDefinition.bodyPart, storyAttachmentHolder17);
        } else if (this instanceof SubStoriesPartDefinition) {
            SubStoriesPartDefinition subStoriesPartDefinition = (SubStoriesPartDefinition) this;
            StoryTrayPluginHolder storyWithPluginHolder = (StoryTrayPluginHolder) obj;
            GraphQLStory graphQLStory2 = (GraphQLStory) storyWithPluginHolder.holder.item;
            // The substory count comes from list 259 of the parent story's substories tree, and
            // the same list is re-read on each iteration below.
            int size2 = StoryAttachments.getSubstories(graphQLStory2).getTreeList(259).size();
            int lastIndex = size2 - 1;
            // The parent's feedback part binds before any substory row; the substories header
            // binds last, after the loop.
            multiRowPartHost.bindPart((StoryFeedbackPart) InjectorLookup.get(2, 9475, subStoriesPartDefinition.injectionContext), storyWithPluginHolder.holder);
            for (int i3 = 0; i3 < size2; i3++) {
                GraphQLStory subStory = (GraphQLStory) StoryAttachments.getSubstories(graphQLStory2).getTreeList(259).get(i3);
                StoryAttachmentHolder child = storyWithPluginHolder.holder.attachTo(subStory);
                // bound starts true, so a null child from attachTo skips both the indexed part and
                // the fallback rows for that substory.
                boolean bound = true;
                // The indexed part is tried first; only when it returns false does the plugin path
                // below render the substory.
                if (child != null) {
                    bound = multiRowPartHost.bindPart((IndexedStoryPartDefinition) InjectorLookup.get(1, 9382, subStoriesPartDefinition.injectionContext), new IndexedStory(child, true));
                }
                // This plugin path is reached only for a non-null child whose indexed bind
                // returned false.
                if (!bound) {
                    // attachTo is called a second time for the same substory, so the plugin rows
                    // use a separate holder from the one given to the sub-story and feedback parts
                    // further down.
                    StoryAttachmentHolder child2 = storyWithPluginHolder.holder.attachTo(subStory);
                    StoryTrayExtensionHolder extensionHolder = storyWithPluginHolder.extension;
                    // With this gatekeeper on, the media title part binds only for children with
                    // media; otherwise the plain title part binds unconditionally.
                    if (((MobileConfig) InjectorLookup.get(0, 41425, extensionHolder.plugin.gatekeepers.injectionContext)).isEnabled(2306127958820131425L)) {
                        multiRowPartHost.bindIfEnabled(StoryMediaHelper.hasMedia(child2), extensionHolder.plugin.mediaTitlePart, child2);
                    } else {
                        multiRowPartHost.bindPart(extensionHolder.plugin.titlePart, child2);
                    }
                    // With this gatekeeper on, a single hasTitlePart row replaces the footer,
                    // header and lazy-body rows of the else branch.
                    if (((MobileConfig) InjectorLookup.get(0, 41425, extensionHolder.plugin.gatekeepers.injectionContext)).isEnabled(284949606306399L)) {
                        boolean showTitle;
                        // showTitle is true when the child has a fun-fact prompt, the selector
                        // would render, or the message is non-null; only a child with none of
                        // these depends on whether it has no displayable attachments. For example,
                        // a child with no prompt and no message but one displayable attachment
                        // gets false.
                        if (!FunFactStoryHelper.hasFunFactPrompt(child2) && !FunFactSelectorComponent.shouldRender(child2)) {
                            GraphQLStory childStory = (GraphQLStory) child2.item;
                            boolean hasMessage;
                            // A missing message is reported through onMissingMessage before being
                            // treated as absent.
                            if (childStory.getMessage() == null) {
                                StoryMessageHelper.onMissingMessage(childStory);
                                hasMessage = false;
                            } else {
                                hasMessage = true;
                            }
                            if (!hasMessage) {
                                showTitle = AttachmentPredicates.hasNoDisplayableAttachments((GraphQLStory) child2.item);
                            } else {
                                showTitle = true;
                            }
                        } else {
                            showTitle = true;
                        }
                        multiRowPartHost.bindIfEnabled(showTitle, extensionHolder.plugin.hasTitlePart, child2);
                    } else {
                        multiRowPartHost.bindPart(extensionHolder.plugin.footerPart, child2);
                        multiRowPartHost.bindPart(extensionHolder.plugin.headerPart, child2);
                        MultiRowPartBinder.createForLazyPart(multiRowPartHost, extensionHolder.plugin.lazyPart, child2).addFallbackPart(extensionHolder.plugin.bodyPart, child2);
                    }
                    // The action part binds on every plugin path.
                    multiRowPartHost.bindPart(extensionHolder.plugin.actionPart, child2);
                    // The alternate part is bound first; bodyPartDef binds only if the binder's
                    // mHasChanged flag is still false afterwards.
                    MultiRowPartBinder createForPart = MultiRowPartBinder.createForPart(multiRowPartHost, extensionHolder.plugin.altPart, child2);
                    StoryBodyPartDefinition storyBodyPartDefinition = extensionHolder.plugin.bodyPartDef;
                    if (!createForPart.mHasChanged) {
                        createForPart.mHandler.bindPart(storyBodyPartDefinition, child2);
                    }
                    StoryTrayExtensionHolder extensionHolder2 = storyWithPluginHolder.extension;
                    // With this gatekeeper on, the entry part is gated by the plugin factory's
                    // canShow; otherwise the provider is resolved and bound unconditionally.
                    if (((MobileConfig) InjectorLookup.get(0, 41425, extensionHolder2.plugin.gatekeepers.injectionContext)).isEnabled(2306127958820065888L)) {
                        multiRowPartHost.bindIfEnabled(extensionHolder2.plugin.factory.canShow(child2), extensionHolder2.plugin.entryPart, child2);
                    } else {
                        multiRowPartHost.bindPart((DynamicPartHolder) extensionHolder2.plugin.entryPart.get(), child2);
                    }
                    APAProvider apaProvider = subStoriesPartDefinition.apaProvider;
                    // Position marks the last substory; for example three substories give
                    // lastIndex 2, so only i3 == 2 gets LAST_SUB_STORY.
                    StoryPosition storyPosition = i3 == lastIndex ? StoryPosition.LAST_SUB_STORY : StoryPosition.SUB_STORY;
                    // A new SubStoryPartDefinition is built per substory, with two child providers
                    // (722 and 724) derived from this definition's APAProvider, and is bound with
                    // the first child holder.
                    SubStoryPartDefinition subStoryPart = new SubStoryPartDefinition(apaProvider, new APAProvider(apaProvider, 722), new APAProvider(apaProvider, 724), storyPosition);
                    multiRowPartHost.bindPart(subStoryPart, child);
                    // For the last substory, a positive int field 222 on the parent's substories
                    // skips that child's feedback part through the continue.
                    if (i3 == lastIndex) {
                        GQLTypeModelWTree attachmentTree = StoryAttachments.getSubstories((GraphQLStory) storyWithPluginHolder.holder.item);
                        // A null substories tree or a value of 0 or less lets the feedback part
                        // bind even for the last child.
                        if (attachmentTree != null && attachmentTree.getIntValue(222) > 0) {
                            continue;
                        }
                    }
                    multiRowPartHost.bindPart((StoryFeedbackPart) InjectorLookup.get(2, 9475, subStoriesPartDefinition.injectionContext), child);
                }
            }
            // Runs after the loop, so the header row follows every substory row, and it binds even
            // when there are no substories.
            multiRowPartHost.bindPart((SubStoriesHeaderPart) InjectorLookup.get(0, 9212, subStoriesPartDefinition.injectionContext), storyWithPluginHolder.holder);
        } else if (this instanceof StoryTailPartDefinition) {
            StoryTailPartDefinition storyTailPartDefinition = (StoryTailPartDefinition) this;
            StoryAttachmentHolder storyAttachmentHolder18 = (StoryAttachmentHolder) obj;
            MultiRowPartBinder.createForPart(multiRowPartHost, (StoryTailHeaderPart) InjectorLookup.get(2, 9201, storyTailPartDefinition.injectionContext), storyAttachmentHolder18);
            multiRowPartHost.bindPart((StoryTailBodyPart) InjectorLookup.get(1, 9373, storyTailPartDefinition.injectionContext), storyAttachmentHolder18);
        } else if (this instanceof StoryCrossPartDefinition) {
            StoryCrossPartDefinition storyCrossPartDefinition = (StoryCrossPartDefinition) this;
            StoryAttachmentHolder storyAttachmentHolder19 = (StoryAttachmentHolder) obj;
            FeedEnvironment storyDelegate3 = (FeedEnvironment) componentLifecycle;
            // The gatekeeper is read through the injected StoryGatekeepers' own injection context.
            if (((MobileConfig) InjectorLookup.get(0, 41425, ((StoryGatekeepers) InjectorLookup.get(5, 9441, storyCrossPartDefinition.injectionContext)).injectionContext)).isEnabled(284949606765157L)) {
                multiRowPartHost.bindPart((StoryCompactCtaPart) InjectorLookup.get(6, 9378, storyCrossPartDefinition.injectionContext), storyAttachmentHolder19);
            } else {
                multiRowPartHost.bindIfEnabled(true, storyCrossPartDefinition.primaryPart, storyAttachmentHolder19);
                multiRowPartHost.bindIfEnabled(StoryMediaHelper.hasMedia(storyAttachmentHolder19), storyCrossPartDefinition.secondaryPart, storyAttachmentHolder19);
                multiRowPartHost.bindIfEnabled(StoryStyleHelper.isCompact(storyAttachmentHolder19), storyCrossPartDefinition.tertiaryPart, storyAttachmentHolder19);
                multiRowPartHost.bindPart((StoryActionBarPart) InjectorLookup.get(2, 8997, storyCrossPartDefinition.injectionContext), storyAttachmentHolder19);
            }
            // The lazy part is tried first; the attached story part binds only if the binder's
            // mHasChanged flag is still false.
            MultiRowPartBinder createForLazyPart = MultiRowPartBinder.createForLazyPart(multiRowPartHost, storyCrossPartDefinition.lazyPart, storyAttachmentHolder19);
            FeedAttachedStoryPartDefinition storyGroupPart = (FeedAttachedStoryPartDefinition) InjectorLookup.get(1, 9410, storyCrossPartDefinition.injectionContext);
            if (!createForLazyPart.mHasChanged) {
                createForLazyPart.mHandler.bindPart(storyGroupPart, storyAttachmentHolder19);
            }
            multiRowPartHost.bindIfEnabled(((StoryHeaderHelper) InjectorLookup.get(8, 9431, storyCrossPartDefinition.injectionContext)).getBadge(storyAttachmentHolder19), storyCrossPartDefinition.badgePart, storyAttachmentHolder19);
            // With this gatekeeper on, the title part binds only when the story has no media
            // items; otherwise the full header group part binds instead.
            if (((MobileConfig) InjectorLookup.get(0, 41425, ((StoryGatekeepers) InjectorLookup.get(5, 9441, storyCrossPartDefinition.injectionContext)).injectionContext)).isEnabled(284949606109788L)) {
                multiRowPartHost.bindIfEnabled(!FeedItemUtils.hasMediaItems(storyAttachmentHolder19), storyCrossPartDefinition.titlePart, storyAttachmentHolder19);
            } else {
                multiRowPartHost.bindPart((StoryHeaderGroupPartDefinition) InjectorLookup.get(0, 9417, storyCrossPartDefinition.injectionContext), storyAttachmentHolder19);
            }
            // The action part is last and binds only when the visibility policy allows this story
            // in this environment.
            multiRowPartHost.bindIfEnabled(((StoryVisibilityPolicy) InjectorLookup.get(9, 9413, storyCrossPartDefinition.injectionContext)).shouldShow(storyAttachmentHolder19, storyDelegate3), storyCrossPartDefinition.actionPart, storyAttachmentHolder19);
        } else if (this instanceof ExpandableStoryPartDefinition) {
            ExpandableStoryPartDefinition expandableStoryPartDefinition = (ExpandableStoryPartDefinition) this;
            ExpandableStoryEntry expandableStoryEntry = (ExpandableStoryEntry) obj;
            StoryAttachmentHolder storyAttachmentHolder20 = StoryAttachmentHolder.create(expandableStoryEntry.unit);
            // The expanded path returns right after its parts, so it never also binds the
            // collapsed StoryPartDefinition.
            if (expandableStoryEntry.expanded) {
                multiRowPartHost.bindPart((StoryChromePart) InjectorLookup.get(7, 9210, expandableStoryPartDefinition.injectionContext), storyAttachmentHolder20);
                multiRowPartHost.bindPart((StoryTopPart) InjectorLookup.get(6, 9393, expandableStoryPartDefinition.injectionContext), storyAttachmentHolder20);
                multiRowPartHost.bindPart((StoryTextPartDefinition) InjectorLookup.get(5, 9433, expandableStoryPartDefinition.injectionContext), storyAttachmentHolder20);
                multiRowPartHost.bindPart((SeeTranslationComponentPartDefinition) InjectorLookup.get(4, 9350, expandableStoryPartDefinition.injectionContext), storyAttachmentHolder20);
                multiRowPartHost.bindPart((StoryActionBarPart) InjectorLookup.get(3, 8997, expandableStoryPartDefinition.injectionContext), storyAttachmentHolder20);
                multiRowPartHost.bindPart((FeedAttachedStoryPartDefinition) InjectorLookup.get(11, 9410, expandableStoryPartDefinition.injectionContext), storyAttachmentHolder20);
                multiRowPartHost.bindPart((StoryReactionsPart) InjectorLookup.get(8, 9372, expandableStoryPartDefinition.injectionContext), storyAttachmentHolder20);
                multiRowPartHost.bindPart((StoryInlinePart) InjectorLookup.get(9, 9454, expandableStoryPartDefinition.injectionContext), storyAttachmentHolder20);
                multiRowPartHost.bindPart((StoryTranslationPart) InjectorLookup.get(10, 9447, expandableStoryPartDefinition.injectionContext), storyAttachmentHolder20);
                multiRowPartHost.bindPart((StoryPollPart) InjectorLookup.get(1, 9380, expandableStoryPartDefinition.injectionContext), storyAttachmentHolder20);
                multiRowPartHost.bindPart((StoryHeaderGroupPartDefinition) InjectorLookup.get(0, 9417, expandableStoryPartDefinition.injectionContext), storyAttachmentHolder20);
                multiRowPartHost.bindPart((StoryTailPartDefinition) InjectorLookup.get(2, 9432, expandableStoryPartDefinition.injectionContext), storyAttachmentHolder20);
                return null;
            }
            // The collapsed state delegates the whole unit to the story part definition.
            multiRowPartHost.bindPart((StoryPartDefinition) InjectorLookup.get(13, 9512, expandableStoryPartDefinition.injectionContext), storyAttachmentHolder20);
        } else if (this instanceof StoryBodyPartDefinition) {
            StoryBodyPartDefinition storyBodyPartDefinition2 = (StoryBodyPartDefinition) this;
            StoryAttachmentHolder storyAttachmentHolder21 = (StoryAttachmentHolder) obj;
            // attachTo links the shared story under the incoming holder, so the parts see it with
            // its parent attached.
            StoryAttachmentHolder sharedChild = storyAttachmentHolder21.attachTo(((GraphQLStory) storyAttachmentHolder21.item).getSharedStory());
            MultiRowPartBinder createForLazyPart2 = MultiRowPartBinder.createForLazyPart(multiRowPartHost, storyBodyPartDefinition2.lazyPart, sharedChild);
            createForLazyPart2.addPart(storyBodyPartDefinition2.headerPart, sharedChild);
            createForLazyPart2.addPart(storyBodyPartDefinition2.titlePart, sharedChild);
            multiRowPartHost.bindPart((StoryFooterPart) InjectorLookup.get(0, 9149, storyBodyPartDefinition2.injectionContext), sharedChild);
            // A fun-fact prompt replaces the selector, swipe cards, lazy content and translation
            // rows with the single selector part.
            if (FunFactStoryHelper.hasFunFactPrompt(sharedChild)) {
                multiRowPartHost.bindPart((FunFactSelectorPart) InjectorLookup.get(2, 9364, storyBodyPartDefinition2.injectionContext), sharedChild);
            } else {
                multiRowPartHost.bindPart((FunFactComponentSelectorPartDefinition) InjectorLookup.get(1, 9390, storyBodyPartDefinition2.injectionContext), sharedChild);
                multiRowPartHost.bindPart((FunFactMultiplayerSwipeCardsPartDefinition) InjectorLookup.get(3, 9392, storyBodyPartDefinition2.injectionContext), sharedChild);
                MultiRowPartBinder.createForLazyPart(multiRowPartHost, storyBodyPartDefinition2.secondLazyPart, sharedChild).addPart(storyBodyPartDefinition2.contentPart, sharedChild);
                multiRowPartHost.bindPart((SeeTranslationComponentPartDefinition) InjectorLookup.get(4, 9350, storyBodyPartDefinition2.injectionContext), sharedChild);
            }
            multiRowPartHost.bindPart((StoryActionBarPart) InjectorLookup.get(5, 8997, storyBodyPartDefinition2.injectionContext), sharedChild);
            multiRowPartHost.bindPart((StoryReactionsPart) InjectorLookup.get(6, 9372, storyBodyPartDefinition2.injectionContext), sharedChild);
            multiRowPartHost.bindPart((StoryCommentsPart) InjectorLookup.get(7, 9365, storyBodyPartDefinition2.injectionContext), sharedChild);
            multiRowPartHost.bindPart((StorySeeMorePart) InjectorLookup.get(10, 9363, storyBodyPartDefinition2.injectionContext), sharedChild);
            // The promo part is tried first and, when it returns false, the injected StoryExtras
            // adds its own rows instead.
            if (!multiRowPartHost.bindPart((StoryPromoPart) InjectorLookup.get(8, 9348, storyBodyPartDefinition2.injectionContext), sharedChild)) {
                ((StoryExtras) InjectorLookup.get(9, 9360, storyBodyPartDefinition2.injectionContext)).addTo(multiRowPartHost, sharedChild);
            }
            multiRowPartHost.bindPart((StoryFeedbackPart) InjectorLookup.get(11, 9475, storyBodyPartDefinition2.injectionContext), sharedChild);
        } else if (this instanceof StoryPartDefinition) {
            StoryPartDefinition storyPartDefinition = (StoryPartDefinition) this;
            StoryAttachmentHolder storyAttachmentHolder22 = (StoryAttachmentHolder) obj;
            FeedEnvironment storyDelegate4 = (FeedEnvironment) componentLifecycle;
            Context context = storyDelegate4.getContext();
            String surfaceId = ((SurfaceProvider) storyDelegate4).getSurfaceId();
            Object[] args = {storyAttachmentHolder22, storyDelegate4, (MobileConfig) InjectorLookup.get(0, 41425, storyPartDefinition.injectionContext)};
            StoryPartExtensionHost storyPartExtensionHost = new StoryPartExtensionHost(context, surfaceId, args);
            // resolvePart may return null, and then the story produces no rows from this branch.
            DynamicPartHolder dynamicPartHolder = (DynamicPartHolder) storyPartExtensionHost.manager.resolvePart(storyPartExtensionHost.context, "GraphQLStoryPartDefinitionExtensionHostSpec", storyPartExtensionHost.args);
            if (dynamicPartHolder != null) {
                multiRowPartHost.bindPart(dynamicPartHolder, storyAttachmentHolder22);
            }
        } else if (this instanceof ChromeStoryPartDefinition) {
            ChromeStoryPartDefinition chromeStoryPartDefinition = (ChromeStoryPartDefinition) this;
            StoryAttachmentHolder storyAttachmentHolder23 = (StoryAttachmentHolder) obj;
            multiRowPartHost.bindPart((StoryChromePart) InjectorLookup.get(0, 9210, chromeStoryPartDefinition.injectionContext), storyAttachmentHolder23);
            multiRowPartHost.bindPart((ChromeContentPart) InjectorLookup.get(2, 9394, chromeStoryPartDefinition.injectionContext), storyAttachmentHolder23);
            multiRowPartHost.bindPart((ChromeFooterPart) InjectorLookup.get(1, 9388, chromeStoryPartDefinition.injectionContext), storyAttachmentHolder23);
        } else if (this instanceof StoryTrayPartDefinition) {
            StoryTrayPartDefinition storyTrayPartDefinition = (StoryTrayPartDefinition) this;
            StoryAttachmentHolder storyAttachmentHolder24 = (StoryAttachmentHolder) obj;
            multiRowPartHost.bindPart(storyTrayPartDefinition.trayPart, new StoryTrayPluginHolder(storyAttachmentHolder24, new StoryTrayExtensionHolder(storyTrayPartDefinition)));
        } else if (this instanceof FeedAttachedStoryPartDefinition) {
            FeedAttachedStoryPartDefinition storyGroupPartDefinition = (FeedAttachedStoryPartDefinition) this;
            StoryAttachmentHolder storyAttachmentHolder25 = (StoryAttachmentHolder) obj;
            FeedEnvironment storyDelegate5 = (FeedEnvironment) componentLifecycle;
            GraphQLStory graphQLStory3 = (GraphQLStory) storyAttachmentHolder25.item;
            StoryAttachmentHolder child4 = storyAttachmentHolder25.attachTo(graphQLStory3.getSharedStory());
            // z6 is true only when the story is not collapsed and the flag is on; for example a
            // collapsed story always gets the alternate and story parts before the action bar.
            boolean z6 = !StoryAttachments.isCollapsed(graphQLStory3) && ((MobileConfig) InjectorLookup.get(17, 41425, storyGroupPartDefinition.$ul_mInjection)).isEnabled(286895225576283L);
            ClientFeedUnitViewModel createViewModel2 = ((FeedStoryModelFactory) InjectorLookup.get(13, 9438, storyGroupPartDefinition.$ul_mInjection)).createViewModel(child4);
            multiRowPartHost.bindPart((StoryChromePart) InjectorLookup.get(4, 9210, storyGroupPartDefinition.$ul_mInjection), child4);
            // Exactly one of the two identical blocks runs, so the alternate and story parts are
            // added once, either before the action bar (z6 false) or after it (z6 true).
            if (!z6) {
                FeedAttachedStoryPartDefinition.addAlternateStoryParts(storyGroupPartDefinition, multiRowPartHost, child4);
                FeedAttachedStoryPartDefinition.addStoryParts(storyGroupPartDefinition, multiRowPartHost, child4);
            }
            multiRowPartHost.bindPart((StoryActionBarPart) InjectorLookup.get(8, 8997, storyGroupPartDefinition.$ul_mInjection), child4);
            if (z6) {
                FeedAttachedStoryPartDefinition.addAlternateStoryParts(storyGroupPartDefinition, multiRowPartHost, child4);
                FeedAttachedStoryPartDefinition.addStoryParts(storyGroupPartDefinition, multiRowPartHost, child4);
            }
            StoryExtras storyExtras2 = (StoryExtras) InjectorLookup.get(9, 9360, storyGroupPartDefinition.$ul_mInjection);
            if (StoryExtras.shouldAdd(storyExtras2, child4, storyDelegate5)) {
                multiRowPartHost.bindPart((StoryExtrasPart) InjectorLookup.get(6, 9369, storyExtras2.injectionContext), child4);
            }
            MultiRowPartBinder createForPart3 = MultiRowPartBinder.createForPart(multiRowPartHost, (StoryGroupHeaderPart) InjectorLookup.get(1, 9361, storyGroupPartDefinition.$ul_mInjection), child4);
            StoryBodyPartDefinition storyBodyPartDefinition3 = (StoryBodyPartDefinition) InjectorLookup.get(0, 9416, storyGroupPartDefinition.$ul_mInjection);
            // The body part is bound only if the group header binder's mHasChanged flag is still
            // false.
            if (!createForPart3.mHasChanged) {
                createForPart3.mHandler.bindPart(storyBodyPartDefinition3, child4);
            }
            // As in the StoryBodyPartDefinition branch, StoryExtras adds its rows only when the
            // promo part returned false.
            if (!multiRowPartHost.bindPart((StoryPromoPart) InjectorLookup.get(10, 9348, storyGroupPartDefinition.$ul_mInjection), child4)) {
                ((StoryExtras) InjectorLookup.get(9, 9360, storyGroupPartDefinition.$ul_mInjection)).addTo(multiRowPartHost, child4);
            }
            multiRowPartHost.bindPart((StoryLinkPart) InjectorLookup.get(12, 8934, storyGroupPartDefinition.$ul_mInjection), child4);
            multiRowPartHost.bindIfEnabled(((StoryHeaderHelper) InjectorLookup.get(15, 9431, storyGroupPartDefinition.$ul_mInjection)).getBadge(child4), storyGroupPartDefinition.storyRingPartProvider, child4);
            multiRowPartHost.bindIfEnabled(!FeedItemUtils.hasMediaItems(child4), storyGroupPartDefinition.headerPartProvider, child4);
            StoryVisibilityPolicy storyVisibilityPolicy = (StoryVisibilityPolicy) InjectorLookup.get(16, 9413, storyGroupPartDefinition.$ul_mInjection);
            ClientFeedUnitViewModel feedStory = createViewModel2;
            // z7 starts true, so a story the policy reports as blocked still gets the sponsored
            // part; for any other story it depends on isVisible in this environment.
            boolean z7 = true;
            if (!storyVisibilityPolicy.isBlocked(feedStory)) {
                z7 = storyVisibilityPolicy.isVisible(feedStory, storyDelegate5);
            }
            multiRowPartHost.bindIfEnabled(z7, storyGroupPartDefinition.sponsoredPartProvider, child4);
        } else if (this instanceof ExtensionsGroupPartDefinition) {
            ExtensionsGroupPartDefinition extensionsGroupPartDefinition = (ExtensionsGroupPartDefinition) this;
            StoryAttachmentHolder storyAttachmentHolder26 = (StoryAttachmentHolder) obj;
            FeedEnvironment contextHolder = (FeedEnvironment) componentLifecycle;
            Context context2 = contextHolder.getContext();
            String groupType = extensionsGroupPartDefinition.mGroupName;
            Object[] args2 = {contextHolder, storyAttachmentHolder26, extensionsGroupPartDefinition.mGatekeepers};
            ExtensionsGroupExtensionHost extensionsGroupExtensionHost = new ExtensionsGroupExtensionHost(context2, groupType, args2);
            // The resolved parts receive the environment, the holder and the gatekeepers as
            // arguments.
            for (DynamicPartHolder dynamicPartHolder2 : (List<DynamicPartHolder>) extensionsGroupExtensionHost.manager.resolveParts(extensionsGroupExtensionHost.context, "ExtensionsGroupPartDefinitionExtensionHostSpec", extensionsGroupExtensionHost.args)) {
                multiRowPartHost.bindPart(dynamicPartHolder2, storyAttachmentHolder26);
            }
        } else if (this instanceof StoryCardPartDefinition) {
            StoryCardPartDefinition storyCardPartDefinition = (StoryCardPartDefinition) this;
            StoryAttachmentHolder storyAttachmentHolder27 = (StoryAttachmentHolder) obj;
            FeedEnvironment storyDelegate6 = (FeedEnvironment) componentLifecycle;
            // The click action is built fresh on each render from the holder and the environment.
            multiRowPartHost.bindPart(storyCardPartDefinition.reactionPart, new StoryClickAction(storyAttachmentHolder27, storyDelegate6));
            multiRowPartHost.bindPart(storyCardPartDefinition.sharePart, storyAttachmentHolder27);
            multiRowPartHost.bindPart(storyCardPartDefinition.commentsPart, storyAttachmentHolder27);
            multiRowPartHost.bindPart(storyCardPartDefinition.ctaPart, storyAttachmentHolder27);
            multiRowPartHost.bindPart(storyCardPartDefinition.summaryPart, storyAttachmentHolder27);
            multiRowPartHost.bindPart(storyCardPartDefinition.mediaPart, storyCardPartDefinition.feedStoryModelFactory.createViewModel(storyAttachmentHolder27));
        } else if (this instanceof StoryCtaPartDefinition) {
            StoryCtaPartDefinition storyCtaPartDefinition = (StoryCtaPartDefinition) this;
            StoryAttachmentHolder storyAttachmentHolder28 = (StoryAttachmentHolder) obj;
            FeedEnvironment storyDelegate7 = (FeedEnvironment) componentLifecycle;
            // Note the negation: it is the disabled flag that takes the single-part path.
            if (!((MobileConfig) InjectorLookup.get(0, 41425, ((StoryGatekeepers) InjectorLookup.get(0, 9441, storyCtaPartDefinition.injectionContext)).injectionContext)).isEnabled(2306127958820393572L)) {
                multiRowPartHost.bindPart((StoryCtaPart) InjectorLookup.get(2, 9375, storyCtaPartDefinition.injectionContext), new StoryCtaOptions(true, true, true, true, true, true, true, true, true, storyAttachmentHolder28));
                return null;
            }
            // The primary part always binds, the secondary only with media, the tertiary only in
            // compact style.
            multiRowPartHost.bindIfEnabled(true, storyCtaPartDefinition.primaryPart, storyAttachmentHolder28);
            multiRowPartHost.bindIfEnabled(StoryMediaHelper.hasMedia(storyAttachmentHolder28), storyCtaPartDefinition.secondaryPart, storyAttachmentHolder28);
            multiRowPartHost.bindIfEnabled(StoryStyleHelper.isCompact(storyAttachmentHolder28), storyCtaPartDefinition.tertiaryPart, storyAttachmentHolder28);
            multiRowPartHost.bindPart((StoryActionBarPart) InjectorLookup.get(4, 8997, storyCtaPartDefinition.injectionContext), storyAttachmentHolder28);
            Context context3 = storyDelegate7.getContext();
            String surfaceId2 = ((SurfaceProvider) storyDelegate7).getSurfaceId();
            Object[] args3 = {storyAttachmentHolder28, storyDelegate7, (StoryExtras) InjectorLookup.get(3, 9360, storyCtaPartDefinition.injectionContext)};
            BasicStoryCtaExtensionHost basicStoryCtaExtensionHost = new BasicStoryCtaExtensionHost(context3, surfaceId2, args3);
            DynamicPartHolder dynamicPartHolder3 = (DynamicPartHolder) basicStoryCtaExtensionHost.manager.resolvePart(basicStoryCtaExtensionHost.context, "BasicStoryCtaPartDefinitionExtensionHostSpec", basicStoryCtaExtensionHost.args);
            if (dynamicPartHolder3 != null) {
                multiRowPartHost.bindPart(dynamicPartHolder3, storyAttachmentHolder28);
            }
            // Part 6 is created from the injected APAProvider and bound between the resolved
            // extension part and the badge.
            multiRowPartHost.bindPart(((APAProvider) InjectorLookup.get(6, 26403, storyCtaPartDefinition.injectionContext)).createPart(6), storyAttachmentHolder28);
            multiRowPartHost.bindIfEnabled(((StoryHeaderHelper) InjectorLookup.get(5, 9431, storyCtaPartDefinition.injectionContext)).getBadge(storyAttachmentHolder28), storyCtaPartDefinition.badgePart, storyAttachmentHolder28);
            multiRowPartHost.bindIfEnabled(!FeedItemUtils.hasMediaItems(storyAttachmentHolder28), storyCtaPartDefinition.titlePart, storyAttachmentHolder28);
            multiRowPartHost.bindIfEnabled(((StoryVisibilityPolicy) InjectorLookup.get(7, 9413, storyCtaPartDefinition.injectionContext)).shouldShow(storyAttachmentHolder28, storyDelegate7), storyCtaPartDefinition.actionPart, storyAttachmentHolder28);
        } else if (this instanceof FeedStoryPartDefinition) {
            FeedStoryPartDefinition feedStoryPartDefinition = (FeedStoryPartDefinition) this;
            StoryAttachmentHolder storyAttachmentHolder29 = (StoryAttachmentHolder) obj;
            FeedEnvironment storyDelegate8 = (FeedEnvironment) componentLifecycle;
            // The click action part receives a StoryClickAction, not the holder itself.
            multiRowPartHost.bindPart(feedStoryPartDefinition.clickActionPart, new StoryClickAction(storyAttachmentHolder29, storyDelegate8));
            multiRowPartHost.bindPart(feedStoryPartDefinition.headerPart, storyAttachmentHolder29);
            multiRowPartHost.bindPart(feedStoryPartDefinition.titlePart, storyAttachmentHolder29);
            multiRowPartHost.bindPart(feedStoryPartDefinition.subtitlePart, storyAttachmentHolder29);
            MultiRowPartBinder createForPart4 = MultiRowPartBinder.createForPart(multiRowPartHost, feedStoryPartDefinition.lazyBodyPart, storyAttachmentHolder29);
            StoryBodyPartDefinition storyBodyPartDefinition4 = feedStoryPartDefinition.bodyPart;
            // The eager body part is bound only if the lazy body part left the binder's
            // mHasChanged flag false.
            if (!createForPart4.mHasChanged) {
                createForPart4.mHandler.bindPart(storyBodyPartDefinition4, storyAttachmentHolder29);
            }
            multiRowPartHost.bindPart(feedStoryPartDefinition.attachmentPart, storyAttachmentHolder29);
            multiRowPartHost.bindPart(feedStoryPartDefinition.reactionsPart, storyAttachmentHolder29);
            multiRowPartHost.bindPart(feedStoryPartDefinition.summaryPart, storyAttachmentHolder29);
            // With the gatekeeper on, only the action part follows and the method returns, so the
            // feedback, footer and layout parts are skipped.
            if (((MobileConfig) InjectorLookup.get(0, 41425, feedStoryPartDefinition.gatekeepers.injectionContext)).isEnabled(284949605257807L)) {
                StoryVisibilityPolicy storyVisibilityPolicy2 = feedStoryPartDefinition.visibilityPolicy;
                FeedStoryModelFactory feedStoryModelFactory = feedStoryPartDefinition.feedStoryModelFactory;
                // The action shows when the holder is blocked, the story is exempt, or the view
                // model is visible under the injected VisibilityConfig; evaluation stops at the
                // first true.
                boolean showAction = storyVisibilityPolicy2.isHolderBlocked(storyAttachmentHolder29) || StoryPolicyHelper.isExempt(storyAttachmentHolder29) || StoryVisibilityHelper.isVisible(feedStoryModelFactory.createViewModel(storyAttachmentHolder29), (VisibilityConfig) InjectorLookup.get(4, 25355, storyVisibilityPolicy2.injectionContext));
                multiRowPartHost.bindIfEnabled(showAction, feedStoryPartDefinition.actionPart, storyAttachmentHolder29);
                return null;
            }
            // Reached only with the gatekeeper off: feedback, footer and a layout part fed a new
            // view model.
            multiRowPartHost.bindPart(feedStoryPartDefinition.feedbackPart, storyAttachmentHolder29);
            multiRowPartHost.bindPart(feedStoryPartDefinition.footerPart, storyAttachmentHolder29);
            multiRowPartHost.bindPart(feedStoryPartDefinition.layoutPart, feedStoryPartDefinition.feedStoryModelFactory.createViewModel(storyAttachmentHolder29));
        } else if (this instanceof FeedUnitSwitchPartDefinition) {
            FeedUnitSwitchPartDefinition feedUnitSwitchPartDefinition = (FeedUnitSwitchPartDefinition) this;
            FeedUnit feedUnit2 = (FeedUnit) obj;
            // A null unit renders nothing.
            if (feedUnit2 == null) {
                return null;
            }
            StoryTypeRegistry storyTypeRegistry = feedUnitSwitchPartDefinition.registry;
            boolean handled = false;
            // A holder is made only for Flattenable units; registry entries that want a holder
            // cannot be served for other units.
            StoryAttachmentHolder of4 = feedUnit2 instanceof Flattenable ? StoryAttachmentHolder.create(feedUnit2) : null;
            // Entries are checked in registry order and the first part that binds ends the search,
            // so an earlier entry for a supertype shadows later ones.
            for (int i4 = 0; i4 < storyTypeRegistry.entries.size(); i4++) {
                ExtensionEntry extensionEntry = (ExtensionEntry) storyTypeRegistry.classes.get(i4);
                // An entry matches when the unit's class is its type or a subtype of it.
                if (extensionEntry.type.isAssignableFrom(feedUnit2.getClass())) {
                    DynamicPartHolder dynamicPartHolder4 = (DynamicPartHolder) ((ManagedProvider) storyTypeRegistry.entries.get(i4)).get();
                    Function function = (Function) storyTypeRegistry.functions.get(extensionEntry.type);
                    int i5 = extensionEntry.flags;
                    Object obj2;
                    // Flag 1 with a holder available passes the holder, flag 0 passes the raw
                    // unit, and an entry with neither usable is skipped; a registered function,
                    // when present, transforms the value before it is bound.
                    if (FlagUtils.isSet(i5, 1) && of4 != null) {
                        obj2 = function == null ? of4 : function.apply(of4);
                    } else {
                        // A non-Flattenable unit on an entry with only flag 1 reaches here and is
                        // skipped unless flag 0 is also set.
                        if (!FlagUtils.isSet(i5, 0)) {
                            continue;
                        }
                        obj2 = function == null ? feedUnit2 : function.apply(feedUnit2);
                    }
                    // A false result continues the search with the next entry.
                    if (multiRowPartHost.bindPart(dynamicPartHolder4, obj2)) {
                        handled = true;
                        break;
                    }
                }
            }
            // The type-name table runs only when no registry entry bound.
            if (!handled) {
                StoryPartDefinitionProvider storyPartDefinitionProvider = (StoryPartDefinitionProvider) InjectorLookup.get(3, 9511, feedUnitSwitchPartDefinition.injectionContext);
                Object partDefinition;
                // nullToEmpty turns a null type name into the empty string, whose hash matches no
                // case, so it ends with index -1.
                String typeName = Strings.nullToEmpty(feedUnit2.getTypeName());
                int index = -1;
                // The first switch maps a type name to an index by hash code and then confirms it
                // with equals, so a different name with a colliding hash still gets -1; for
                // example "Story" gives index 0 and "StorySet" gives 18.
                switch (typeName.hashCode()) {
                    case -1991573430:
                        if (typeName.equals(StringTable.getString(177))) {
                            index = 19;
                        }
                        break;
                    case -1540017039:
                        if (typeName.equals("SocialListPromptFeedUnit")) {
                            index = 21;
                        }
                        break;
                    case -1148667268:
                        if (typeName.equals(StringTable.getString(181))) {
                            index = 17;
                        }
                        break;
                    case -768185132:
                        if (typeName.equals("CustomizedStory")) {
                            index = 2;
                        }
                        break;
                    case -659919312:
                        if (typeName.equals(StringTable.getString(168))) {
                            index = 13;
                        }
                        break;
                    case -539153537:
                        if (typeName.equals(StringTable.getString(38))) {
                            index = 6;
                        }
                        break;
                    case -347604691:
                        if (typeName.equals(StringTable.getString(125))) {
                            index = 23;
                        }
                        break;
                    case -275900224:
                        if (typeName.equals(StringTable.getString(159))) {
                            index = 1;
                        }
                        break;
                    case -172153510:
                        if (typeName.equals(StringTable.getString(142))) {
                            index = 11;
                        }
                        break;
                    case -17653162:
                        if (typeName.equals(StringTable.getString(174))) {
                            index = 15;
                        }
                        break;
                    case 14687300:
                        if (typeName.equals(StringTable.getString(163))) {
                            index = 5;
                        }
                        break;
                    case 74545917:
                        if (typeName.equals(StringTable.getString(173))) {
                            index = 4;
                        }
                        break;
                    case 80218325:
                        if (typeName.equals("Story")) {
                            index = 0;
                        }
                        break;
                    case 284596673:
                        if (typeName.equals(StringTable.getString(53))) {
                            index = 7;
                        }
                        break;
                    case 336198388:
                        if (typeName.equals(StringTable.getString(126))) {
                            index = 14;
                        }
                        break;
                    case 403461641:
                        if (typeName.equals(StringTable.getString(178))) {
                            index = 16;
                        }
                        break;
                    case 504499682:
                        if (typeName.equals(StringTable.getString(153))) {
                            index = 10;
                        }
                        break;
                    case 894325071:
                        if (typeName.equals(StringTable.getString(131))) {
                            index = 22;
                        }
                        break;
                    case 1112886300:
                        if (typeName.equals(StringTable.getString(146))) {
                            index = 9;
                        }
                        break;
                    case 1257701471:
                        if (typeName.equals(StringTable.getString(141))) {
                            index = 8;
                        }
                        break;
                    case 1710363082:
                        if (typeName.equals(StringTable.getString(147))) {
                            index = 3;
                        }
                        break;
                    case 1782386509:
                        if (typeName.equals("StorySet")) {
                            index = 18;
                        }
                        break;
                    case 1840953062:
                        if (typeName.equals(StringTable.getString(186))) {
                            index = 20;
                        }
                        break;
                    case 2028208271:
                        if (typeName.equals(StringTable.getString(175))) {
                            index = 12;
                        }
                        break;
                    default:
                        break;
                }
                // Each index resolves one injected part definition; for example "CustomizedStory"
                // (index 2) gets the ConditionalPartDefinition and "SocialListPromptFeedUnit"
                // (index 21) gets the SocialListPartDefinition.
                switch (index) {
                    case 0:
                        partDefinition = (StoryPartDefinition) InjectorLookup.get(0, 9512, storyPartDefinitionProvider.injectionContext);
                        break;
                    case 1:
                        partDefinition = (MisleadingExperiencePartDefinition) InjectorLookup.get(2, 9194, storyPartDefinitionProvider.injectionContext);
                        break;
                    case 2:
                        partDefinition = (ConditionalPartDefinition) InjectorLookup.get(3, 9481, storyPartDefinitionProvider.injectionContext);
                        break;
                    // Indices 3 and 4 share the same link part definition.
                    case 3:
                    case 4:
                        partDefinition = (FeedUnitLinkPartDefinition) InjectorLookup.get(4, 8880, storyPartDefinitionProvider.injectionContext);
                        break;
                    case 5:
                        partDefinition = (StoryAttachmentPartDefinition) InjectorLookup.get(5, 9482, storyPartDefinitionProvider.injectionContext);
                        break;
                    case 6:
                        partDefinition = (StoryHeaderLinkPartDefinition) InjectorLookup.get(6, 8685, storyPartDefinitionProvider.injectionContext);
                        break;
                    case 7:
                        partDefinition = (StoryTitlePartDefinition) InjectorLookup.get(7, 8917, storyPartDefinitionProvider.injectionContext);
                        break;
                    case 8:
                        partDefinition = (AttachmentAwarePartDefinition) InjectorLookup.get(8, 9128, storyPartDefinitionProvider.injectionContext);
                        break;
                    case 9:
                        partDefinition = (StoryFeedbackPartDefinition) InjectorLookup.get(9, 8922, storyPartDefinitionProvider.injectionContext);
                        break;
                    case 10:
                        partDefinition = (StoryMediaPartDefinition) InjectorLookup.get(10, 8925, storyPartDefinitionProvider.injectionContext);
                        break;
                    case 11:
                        partDefinition = (StoryLinkPartDefinition) InjectorLookup.get(11, 8879, storyPartDefinitionProvider.injectionContext);
                        break;
                    case 12:
                        partDefinition = (SocialContextPartDefinition) InjectorLookup.get(12, 9196, storyPartDefinitionProvider.injectionContext);
                        break;
                    case 13:
                        partDefinition = (PymlPartDefinition) InjectorLookup.get(13, 9142, storyPartDefinitionProvider.injectionContext);
                        break;
                    case 14:
                        partDefinition = (PromptPartDefinition) InjectorLookup.get(14, 9136, storyPartDefinitionProvider.injectionContext);
                        break;
                    case 15:
                        partDefinition = (StoryRatingPartDefinition) InjectorLookup.get(15, 8924, storyPartDefinitionProvider.injectionContext);
                        break;
                    case 16:
                        partDefinition = (AlternateStoryPartDefinition) InjectorLookup.get(16, 9434, storyPartDefinitionProvider.injectionContext);
                        break;
                    case 17:
                        partDefinition = (ResearchPollPartDefinition) InjectorLookup.get(17, 9127, storyPartDefinitionProvider.injectionContext);
                        break;
                    case 18:
                        partDefinition = (StorySetPartDefinition) InjectorLookup.get(18, 9492, storyPartDefinitionProvider.injectionContext);
                        break;
                    case 19:
                        partDefinition = (ProfileFramePromptComponentPartDefinition) InjectorLookup.get(19, 9525, storyPartDefinitionProvider.injectionContext);
                        break;
                    case 20:
                        partDefinition = (ProfilePicSuggestionComponentPartDefinition) InjectorLookup.get(20, 9526, storyPartDefinitionProvider.injectionContext);
                        break;
                    case 21:
                        partDefinition = (SocialListPartDefinition) InjectorLookup.get(21, 8689, storyPartDefinitionProvider.injectionContext);
                        break;
                    case 22:
                        partDefinition = (CardUnitPartDefinition) InjectorLookup.get(22, 9513, storyPartDefinitionProvider.injectionContext);
                        break;
                    case 23:
                        partDefinition = (UnitPartDefinition) InjectorLookup.get(23, 17287, storyPartDefinitionProvider.injectionContext);
                        break;
                    // Unmatched names still render the end-of-feed sentinel unit; anything else
                    // leaves partDefinition null and nothing is bound.
                    default:
                        if (feedUnit2 instanceof EndOfFeedSentinelFeedUnit) {
                            partDefinition = (EndOfFeedComponentPartDefinition) InjectorLookup.get(1, 8806, storyPartDefinitionProvider.injectionContext);
                            break;
                        }
                        partDefinition = null;
                        break;
                }
                // When no definition was found, the method falls through to the final return null
                // with no rows added.
                if (partDefinition != null) {
                    // A hideable unit is wrapped with this definition and the chosen part into a
                    // HideableUnitModel and goes through HideableUnitRowPart, whose branch above
                    // binds the same cross part and chosen part and also returns the hide-height
                    // state.
                    if (feedUnit2 instanceof HideableUnit) {
                        HideableUnitBinding hideableUnitBinding2 = new HideableUnitBinding(feedUnitSwitchPartDefinition, (DynamicPartHolder) partDefinition);
                        HideableUnitModel hideableUnitModel2 = new HideableUnitModel(hideableUnitBinding2, (HideableUnit) feedUnit2);
                        multiRowPartHost.bindPart((HideableUnitRowPart) InjectorLookup.get(0, 9510, feedUnitSwitchPartDefinition.injectionContext), hideableUnitModel2);
                        return null;
                    }
                    // Non-hideable units get the cross part and the chosen part bound directly,
                    // each with its own holder for the unit.
                    multiRowPartHost.bindPart((CrossPartDefinition) InjectorLookup.get(2, 10479, feedUnitSwitchPartDefinition.injectionContext), StoryAttachmentHolder.create(feedUnit2));
                    multiRowPartHost.bindPart((DynamicPartHolder) partDefinition, StoryAttachmentHolder.create(feedUnit2));
                    return null;
                }
            }
        } else if (this instanceof FeedUnitRendererPartDefinition) {
            FeedUnitRendererPartDefinition feedUnitRendererPartDefinition = (FeedUnitRendererPartDefinition) this;
            FeedUnitEntry feedUnitEntry = (FeedUnitEntry) obj;
            FeedUnit tree = feedUnitEntry.node.getTree();
            // The header part is bound only when the entry asks for it.
            if (feedUnitEntry.showHeader) {
                multiRowPartHost.bindPart((FeedUnitHeaderPart) InjectorLookup.get(0, 8878, feedUnitRendererPartDefinition.injectionContext), StoryAttachmentHolder.createWithParents(tree, ImmutableList.of(feedUnitEntry.node)));
            }
            // Three unit types map directly to their own part definitions, checked in this order.
            if (tree instanceof GraphQLCreativePagesYouMayLikeFeedUnit) {
                multiRowPartHost.bindPart((CreativePagesPartDefinition) InjectorLookup.get(5, 8923, feedUnitRendererPartDefinition.injectionContext), StoryAttachmentHolder.createWithParents((GraphQLCreativePagesYouMayLikeFeedUnit) tree, ImmutableList.of(feedUnitEntry.node)));
            } else if (tree instanceof GraphQLPYMLWithLargeImageFeedUnit) {
                multiRowPartHost.bindPart((PymlLargeImagePartDefinition) InjectorLookup.get(6, 9150, feedUnitRendererPartDefinition.injectionContext), StoryAttachmentHolder.createWithParents((GraphQLPYMLWithLargeImageFeedUnit) tree, ImmutableList.of(feedUnitEntry.node)));
            } else if (tree instanceof GraphQLResearchPollFeedUnit) {
                multiRowPartHost.bindPart((ResearchPollPartDefinition) InjectorLookup.get(7, 9127, feedUnitRendererPartDefinition.injectionContext), StoryAttachmentHolder.createWithParents((GraphQLResearchPollFeedUnit) tree, ImmutableList.of(feedUnitEntry.node)));
            } else {
                // Any tree that is null or not of type "Story" is reported with its type name, its
                // class name when the type name is null, or the text "null", and nothing else is
                // bound; a Story gets footer, optional, action bar and comment parts in that
                // order.
                if (!(tree != null && "Story".equals(tree.getTypeName()))) {
                    ((ErrorReporter) InjectorLookup.get(8, 16967, feedUnitRendererPartDefinition.injectionContext)).report(FeedUnitRendererPartDefinition.TAG.getSimpleName(), StringUtil.concat("Unable to render this feedunit:", tree == null ? "null" : tree.getTypeName() == null ? tree.getClass().getSimpleName() : tree.getTypeName()));
                } else {
                    StoryAttachmentHolder of3 = StoryAttachmentHolder.createWithParents((GraphQLStory) tree, ImmutableList.of(feedUnitEntry.node));
                    multiRowPartHost.bindPart((StoryFooterPart) InjectorLookup.get(1, 9149, feedUnitRendererPartDefinition.injectionContext), of3);
                    multiRowPartHost.bindPart((OptionalPartDefinition) InjectorLookup.get(2, 9430, feedUnitRendererPartDefinition.injectionContext), of3);
                    multiRowPartHost.bindPart((StoryActionBarPart) InjectorLookup.get(3, 8997, feedUnitRendererPartDefinition.injectionContext), of3);
                    multiRowPartHost.bindPart((StoryCommentPart) InjectorLookup.get(4, 9569, feedUnitRendererPartDefinition.injectionContext), of3);
                }
            }
        }
        return null;
    }
}
