/*
 * Renders a Litho block for a feed story's promotion and insights: a stats area, the promote
 * button text, a promotion footer, and optionally a promote button and an InsightsComponent, all
 * inside one clickable column. prepareState asks StoryPromotionController for three state values
 * (button text resource id, the isSubmittedOffline flag and hidePageInsights), and createLayout
 * reads them together with the props to choose one of several layouts. Every handler created in
 * createLayout carries an id that routes back into handleStateUpdate. The click id leads to post
 * insights, a page-like intent, an ineligibility dialog or the boost flow. Two other ids queue
 * async state updates for the button text and the offline flag. makeShallowCopy gives each copy
 * its own PromotionState, and copyState moves all three values between containers.
 */
package app.livingroom;

import com.facebook.litho.ResourceResolver;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.view.View;

import com.facebook.graphql.enums.GraphQLBoostedComponentEventActionType;
import com.facebook.graphql.enums.GraphQLBoostedComponentEventContextType;
import com.facebook.graphql.enums.GraphQLBoostedComponentEventSideType;
import com.facebook.graphql.enums.GraphQLBoostedPostStatus;
import com.facebook.graphql.model.GraphQLFeedback;
import com.facebook.graphql.model.GraphQLMedia;
import com.facebook.graphql.model.GraphQLProfile;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.facebook.graphql.model.GraphQLTextWithEntities;
import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000;
import com.facebook.graphservice.tree.TreeJNI;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0300000;
import com.facebook.yoga.YogaAlign;
import com.facebook.yoga.YogaEdge;
import com.facebook.yoga.YogaJustify;
import com.google.common.collect.ImmutableList;

import java.text.NumberFormat;
import java.util.BitSet;
import java.util.Map;
import com.facebook.litho.ClickEvent;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;
import com.facebook.litho.StateContainer;
import com.facebook.litho.StateContainer.StateUpdate;
import com.facebook.litho.StateValue;
import com.facebook.litho.ErrorEvent;

public final class StoryPromotionComponent extends Component {
    /**
     * Story props read by prepareState, createLayout and the click path; prepareState dereferences
     * its story without a guard, so it must be set before state is prepared.
     */
    @com.facebook.litho.annotations.Comparable(type = 13)
    public FeedProps mStoryProps;
    /**
     * getEntryPointName maps the host session of this context to the placement string that is
     * passed to the controller and put into log params; prepareState and createLayout call
     * getHostSession on it unguarded.
     */
    @com.facebook.litho.annotations.Comparable(type = 13)
    public ActionContext mEntryPoint;
    /**
     * Holds the three state values; createLayout unboxes them, so prepareState or copyState must
     * have filled them first.
     */
    @com.facebook.litho.annotations.Comparable(type = 14)
    public PromotionState mState;
    /**
     * Scope used with ServiceLocator.getService to fetch the controller and the gatekeeper stores,
     * both in layout and in event handling.
     */
    public ScopeSnapshot mServiceScope;

    /**
     * Service scope is captured from the construction context's locator; the state container
     * starts empty until prepareState or copyState fills it.
     */
    public StoryPromotionComponent(final Context context) {
        super("StoryPromotionComponent");
        ServiceLocator serviceLocator = ServiceLocator.get(context);
        mServiceScope = new ScopeSnapshot(3, serviceLocator);
        mState = new PromotionState();
    }

    /**
     * A single text component in a row that flexes to fill space; used alone for layout case 2 and
     * under the count row in case 3.
     */
    private static LayoutBuilder createButtonRow(final ComponentContext componentContext) {
        final FlexLayoutBuilder row = RowFactory.create(componentContext);
        final ComponentBuilderCBuilderShape0_0S0300000 text0_0S0300000 = TextComponent.create(componentContext, 0, StringResources.getString(188));
        text0_0S0300000.A29(2131829643, 58);
        row.attachChild(text0_0S0300000);
        ((LayoutBuilder2) row).setFlex(1.0f);
        row.applyJustify(YogaJustify.A03);
        ((LayoutBuilder2) row).setAlignSelf(YogaAlign.A03);
        return row;
    }

    /**
     * Builds a row of two stat columns: the first count is read from the insights model, the
     * second either straight from a summary model or summed from several story fields.
     */
    private static LayoutBuilder createCountRow(final ComponentContext componentContext, final FeedProps feedProps, final GatekeeperStore2 gatekeeperStore2) {
        // insights is dereferenced later without a check; createLayout only calls this after
        // confirming getInsightsInfo is non-null.
        final GQLTypeModelWTreeShape1S0000000 insights = ((GraphQLStory) feedProps.story).getInsightsInfo();
        final Resources resources = componentContext.getResources();
        final boolean boolean1 = gatekeeperStore2.getBoolean(522, false);
        final GQLTypeModelWTreeShape1S0000000 insightsSummary = ((GraphQLStory) feedProps.story).AIT();
        int intField;
        // With gate 522 on and a summary model present, the summary's value is used as is;
        // otherwise the else branch adds up four sources.
        if (boolean1 && insightsSummary != null) {
            intField = insightsSummary.AHQ(207);
        } else {
            final GQLTypeModelWTreeShape1S0000000 insights2 = ((GraphQLStory) feedProps.story).getInsightsInfo();
            final GraphQLFeedback feedback = ((GraphQLStory) feedProps.story).AHa();
            // Each missing source contributes zero: feedback counts 3 and 4, a story count of 10
            // and an insights value of 5 give 3+4+10+5 = 22; with no feedback and no insights
            // model the result is just 10.
            int n = 0;
            if (feedback != null) {
                final GQLTypeModelWTreeShape1S0000000 firstCount = feedback.AHq();
                if (firstCount != null) {
                    n = (0 + firstCount.AHQ(42));
                }
            }
            // n2 starts as n, so a missing second feedback count leaves only the first in the sum.
            int n2 = n;
            if (feedback != null) {
                final GQLTypeModelWTreeShape1S0000000 secondCount = feedback.AHs();
                n2 = n;
                if (secondCount != null) {
                    n2 = n + secondCount.AHQ(42);
                }
            }
            final int n3 = ((GraphQLStory) feedProps.story).AHP() + n2;
            int total;
            if (insights2 == null) {
                total = n3;
            } else {
                total = n3 + insights2.AHQ(40);
            }
            intField = total;
        }
        // Both stat columns share one row that flexes to fill the width, with the justify setting
        // spacing them apart.
        final FlexLayoutBuilder row = RowFactory.create(componentContext);
        row.attachChildNode(createStatColumn(componentContext, insights.AHQ(261), 2131689744, resources));
        row.attachChildNode(createStatColumn(componentContext, intField, 2131689743, resources));
        row.applyJustify(YogaJustify.A05);
        ((LayoutBuilder2) row).setFlex(1.0f);
        return row;
    }

    /**
     * Column with one line of formatted count text plus a trailing icon, and an
     * InsightsCountComponent below it when another field of the model is nonzero.
     */
    private static LayoutBuilder createStatsSection(final ComponentContext componentContext, final GQLTypeModelWTreeShape1S0000000 gqlTypeModelWTreeShape1S0000000, final GatekeeperStore2 gatekeeperStore2) {
        final Resources resources = componentContext.getResources();
        final FlexBoxBuilder column = ContainerFactory.create(componentContext);
        ((LayoutBuilder2) column).setFlexShrink(0.0f);
        final YogaAlign a05 = YogaAlign.A05;
        column.applyAlignItems(a05);
        column.applyAlignContent(a05);
        ((LayoutBuilder2) column).setFlexGrow(1.0f);
        ((LayoutBuilder2) column).setFlexBasis(0.0f);
        final ComponentBuilderCBuilderShape0_0S0300000 text0_0S0300000 = TextComponent.create(componentContext);
        text0_0S0300000.A2n(false, 3);
        final int intField = gqlTypeModelWTreeShape1S0000000.AHQ(261);
        // The number is formatted in the device locale, so 1234 may show as "1,234" or "1.234",
        // while the raw int still picks the plural form below.
        final String string = NumberFormat.getInstance(resources.getConfiguration().locale).format(intField);
        String format;
        // The gate only chooses between two plural resources; both get the formatted number as
        // their single format argument.
        if (gatekeeperStore2.getBoolean(1186, false)) {
            format = resources.getQuantityString(2131689838, intField, new Object[] { string });
        } else {
            format = resources.getQuantityString(2131689839, intField, new Object[] { string });
        }
        SpannableStringBuilder text = new SpannableStringBuilder(format);
        final Drawable resolve = new DrawableResolver(resources).resolve(2131232087, resources.getColor(2131100133));
        // If no drawable resolves, text stays the plain formatted string with no trailing space
        // and no span.
        if (resolve != null) {
            // Reserve a trailing space for the icon span
            text = new SpannableStringBuilder(StringUtil2.append(format, " "));
            // An ImageSpan draws using the drawable's bounds, so they are set to its intrinsic
            // size before the span is created.
            resolve.setBounds(0, 0, resolve.getIntrinsicWidth(), resolve.getIntrinsicHeight());
            final CenteredImageSpan centeredImageSpan = new CenteredImageSpan(resolve, 2);
            final int length = format.length();
            // Example: if format is "12 people" (length 9), the span covers index 9 to 10, which
            // is exactly the appended space. The span is exclusive at both ends, so text typed at
            // either edge is not absorbed into the icon.
            text.setSpan((Object) centeredImageSpan, length, length + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        text0_0S0300000.A2l(text, 6);
        text0_0S0300000.A29(2132082712, 62);
        text0_0S0300000.A29(2130969425, 50);
        ((LayoutBuilder2) text0_0S0300000).setFlexShrink(0.0f);
        ((LayoutBuilder2) text0_0S0300000).setMargin(YogaEdge.A02, 2132082726);
        column.attachChild(text0_0S0300000);
        // The count component is added only when this field is nonzero; like every child built
        // here, it copies parentKey from the context's parent when one exists.
        if (gqlTypeModelWTreeShape1S0000000.AHQ(30) != 0) {
            final InsightsCountComponent build = new InsightsCountComponent();
            final Component parent = componentContext.parent;
            if (parent != null) {
                ((Component) build).parentKey = parent.key;
            }
            final YogaAlign align = YogaAlign.A08;
            Component.A0G(build).alignSelf(align);
            build.model = gqlTypeModelWTreeShape1S0000000;
            column.attachChildNode(build);
        }
        return column;
    }

    /**
     * Locale-formatted number above a plural label chosen by that same number, so n = 1 takes the
     * "one" form and other values take whatever form the locale assigns; the fixed pixel margin on
     * one edge separates neighbouring columns.
     */
    private static Component createStatColumn(final ComponentContext componentContext, final int n, final int n2, final Resources resources) {
        final NumberFormat numberFormat = NumberFormat.getInstance(resources.getConfiguration().locale);
        final FlexBoxBuilder column = ContainerFactory.create(componentContext);
        final ComponentBuilderCBuilderShape0_0S0300000 text0_0S0300000 = TextComponent.create(componentContext, 0, StringResources.getString(208));
        text0_0S0300000.A2l(numberFormat.format(n), 6);
        text0_0S0300000.A2I(Layout.Alignment.ALIGN_NORMAL);
        column.attachChild(text0_0S0300000);
        final ComponentBuilderCBuilderShape0_0S0300000 text0_0S03000002 = TextComponent.create(componentContext, 0, StringResources.getString(198));
        text0_0S03000002.A2l(resources.getQuantityString(n2, n), 6);
        text0_0S03000002.A2n(true, 6);
        column.attachChild(text0_0S03000002);
        ((LayoutBuilder2) column).setMarginPx(YogaEdge.A06, 12);
        return column.node;
    }

    /**
     * Only three surface ordinals map to a placement string; every other surface yields null, and
     * that null is still passed on as the placement to the controller, the footer and the click
     * handlers.
     */
    private static String getEntryPointName(final ActionContextInfo actionContextInfo) {
        switch (actionContextInfo.getSurface().ordinal()) {
            default: {
                return null;
            }
            case 59: {
                return "permalink";
            }
            case 57: {
                return "new_timeline";
            }
            case 23: {
                return "story";
            }
        }
    }

    /**
     * Returns null, so nothing is rendered, when the props fail StoryPropsChecker or the story has
     * no insights model; otherwise it builds the content row, the optional insights component and
     * the promote column inside one clickable outer column.
     */
    @Override
    public final Component createLayout(final ComponentContext componentContext) {
        final FeedProps mStoryProps2 = this.mStoryProps;
        final ActionContext mEntryPoint2 = this.mEntryPoint;
        final ScopeSnapshot mServiceScope2 = this.mServiceScope;
        final StoryPromotionController storyPromotionController = (StoryPromotionController) ServiceLocator.getService(2, 17923, mServiceScope2);
        final GatekeeperStore2 gk = (GatekeeperStore2) ServiceLocator.getService(0, 49377, mServiceScope2);
        final GatekeeperStore gatekeeperStore = (GatekeeperStoreImpl) ServiceLocator.getService(1, 41425, mServiceScope2);
        final PromotionState mState2 = this.mState;
        // These boxed state values are unboxed further down, so a container that neither
        // prepareState nor copyState has filled would fail here.
        final Integer mButtonTextResourceId = mState2.buttonTextResourceId;
        final Boolean mIsSubmittedOffline = mState2.isSubmittedOffline;
        final Boolean mHidePageInsights = mState2.hidePageInsights;
        if (!StoryPropsChecker.isValid(mStoryProps2)) {
            return null;
        }
        final GraphQLStory graphQLStory = (GraphQLStory) mStoryProps2.story;
        final GQLTypeModelWTreeShape1S0000000 insights = graphQLStory.getInsightsInfo();
        if (insights == null) {
            return null;
        }
        final com.facebook.graphql.model.GraphQLEntity entity = graphQLStory.getEntity();
        // True only when the story's entity type name is "Event"; passed to the promote click
        // handler and to the footer as hasActionUrl.
        final boolean b = entity != null && "Event".equals(entity.getTypeName());
        final String entryPointName = getEntryPointName(mEntryPoint2.getHostSession());
        final FlexBoxBuilder column = ContainerFactory.create(componentContext);
        ((LayoutBuilder2) column).setFlexShrink(0.0f);
        column.applyAlignItems(YogaAlign.A05);
        final boolean submittedOffline = mIsSubmittedOffline;
        // The promote button exists only while the offline flag is true; its click handler carries
        // the two state-update handlers so it can change the button text and the flag.
        if (submittedOffline) {
            final PromoteButtonComponent promoteButton = new PromoteButtonComponent(componentContext.context);
            final Component parent = componentContext.parent;
            if (parent != null) {
                ((Component) promoteButton).parentKey = parent.key;
            }
            promoteButton.id = ((GraphQLStory) mStoryProps2.story).AJ5();
            BoostActionType buttonType;
            // An "EventPromoteActionLink" on the story selects EVENT_PROMOTE; any other story gets
            // PROMOTE.
            if (StoryActionLinks.getActionLinkByType(graphQLStory, "EventPromoteActionLink") != null) {
                buttonType = BoostActionType.EVENT_PROMOTE;
            }
            else {
                buttonType = BoostActionType.PROMOTE;
            }
            promoteButton.buttonType = buttonType;
            // These ids match cases in handleStateUpdate: -1442735229 updates the button text
            // resource id, -1416995394 updates the offline flag.
            final EventHandler eventHandler = ComponentUtils.createEventHandler(componentContext, -1442735229, new Object[] { componentContext });
            final EventHandler eventHandler2 = ComponentUtils.createEventHandler(componentContext, -1416995394, new Object[] { componentContext });
            final GraphQLStory graphQLStory2 = (GraphQLStory) mStoryProps2.story;
            promoteButton.clickHandler = new PromoteClickHandler(storyPromotionController, eventHandler, graphQLStory2, b, eventHandler2, entryPointName);
            promoteButton.enabled = true;
            column.attachChildNode(promoteButton);
        }
        // The BitSet tracks the single required "text" prop; bit 0 is set once the text is
        // assigned, and checkArgs verifies it before the button text is attached.
        final String[] array = { "text" };
        final BitSet set = new BitSet(1);
        final PromoteButtonTextComponent buttonText = new PromoteButtonTextComponent();
        final ResourceResolver resourceResolver = componentContext.resourceResolver;
        final Component parent2 = componentContext.parent;
        if (parent2 != null) {
            ((Component) buttonText).parentKey = parent2.key;
        }
        set.clear();
        buttonText.text = resourceResolver.resolveString(mButtonTextResourceId);
        set.set(0);
        buttonText.submittedOffline = submittedOffline;
        final com.facebook.litho.CommonProps builder = Component.A0G(buttonText);
        builder.flexShrink(0.0f);
        // This handler passes true, which sends handleStateUpdate down the promote path, whereas
        // the outer column's handler passes false and only opens insights.
        builder.clickHandler(ComponentUtils.createEventHandler(componentContext, -1351902487, new Object[] { componentContext, true, entryPointName }));
        // The footer receives the same two update-handler ids as the promote button, so either can
        // change this component's state.
        final StoryPromotionComponent2 promotionFooter = new StoryPromotionComponent2(componentContext.context);
        final Component parent3 = componentContext.parent;
        if (parent3 != null) {
            ((Component) promotionFooter).parentKey = parent3.key;
        }
        promotionFooter.storyProps = mStoryProps2;
        promotionFooter.placement = entryPointName;
        promotionFooter.hasActionUrl = b;
        promotionFooter.primaryModel = ComponentUtils.createEventHandler(componentContext, -1442735229, new Object[] { componentContext });
        promotionFooter.secondaryModel = ComponentUtils.createEventHandler(componentContext, -1416995394, new Object[] { componentContext });
        final boolean hidePageInsights = mHidePageInsights;
        LayoutBuilder content;
        // The labelled block lets case 3 build its own nested column and break out, skipping the
        // shared tail that adds the button text and footer to a single row.
        buildContent: {
            final FlexLayoutBuilder row;
            // With insights hidden, the row holds no stats section, only the button text and
            // footer added in the tail.
            if (hidePageInsights) {
                row = RowFactory.create(componentContext);
                content = row;
                ((LayoutBuilder2) content).setFlexShrink(0.0f);
                row.applyJustify(YogaJustify.A02);
                ((LayoutBuilder2) content).setPadding(YogaEdge.A08, 2132082690);
                row.attachChild((LayoutBuilder) null);
            } else {
                LayoutBuilder layoutBuilder;
                // When this insights field is zero, a story field picks the layout: 1 gives
                // counts, 2 gives the button row, 3 gives both stacked, and any other value gives
                // the stats section; when the field is nonzero, the stats section is used and
                // InsightsComponent is added further down.
                if (insights.AHQ(191) == 0) {
                    switch (((BaseModelWithTree) graphQLStory).AHA(2144815545, 167)) {
                        case 1:
                            layoutBuilder = createCountRow(componentContext, mStoryProps2, gk);
                            break;
                        case 2:
                            layoutBuilder = createButtonRow(componentContext);
                            break;
                        case 3: {
                            // Counts on top, button row with the promote controls below
                            final LayoutBuilder countRow = createCountRow(componentContext, mStoryProps2, gk);
                            final LayoutBuilder buttonRow = createButtonRow(componentContext);
                            final FlexBoxBuilder column3 = ContainerFactory.create(componentContext);
                            // content points to the outer column here, so the stacked counts and
                            // controls replace the single row used by the other cases.
                            content = column3;
                            ((LayoutBuilder2) content).setPadding(YogaEdge.A08, 2132082690);
                            column3.attachChild(countRow);
                            final FlexLayoutBuilder row2 = RowFactory.create(componentContext);
                            ((LayoutBuilder2) row2).setFlexShrink(0.0f);
                            row2.applyJustify(YogaJustify.A02);
                            ((LayoutBuilder2) row2).setPadding(YogaEdge.A08, 2132082690);
                            row2.attachChild(buttonRow);
                            LayoutBuilder2.checkArgs(1, set, array);
                            row2.attachChildNode(buttonText);
                            row2.attachChildNode(promotionFooter);
                            column3.attachChild(row2);
                            // row2 already holds the button text and footer, so breaking out keeps
                            // them from being attached to a second parent.
                            break buildContent;
                        }
                        default:
                            layoutBuilder = createStatsSection(componentContext, insights, gk);
                            break;
                    }
                } else {
                    layoutBuilder = createStatsSection(componentContext, insights, gk);
                }
                row = RowFactory.create(componentContext);
                content = row;
                ((LayoutBuilder2) content).setFlexShrink(0.0f);
                row.applyJustify(YogaJustify.A02);
                ((LayoutBuilder2) content).setPadding(YogaEdge.A08, 2132082690);
                row.attachChild(layoutBuilder);
            }
            LayoutBuilder2.checkArgs(1, set, array);
            row.attachChildNode(buttonText);
            row.attachChildNode(promotionFooter);
        }
        // The outer column stacks the content, the optional InsightsComponent and then the
        // promote-button column, in that order.
        final FlexBoxBuilder column2 = ContainerFactory.create(componentContext);
        ((LayoutBuilder2) column2).setFlexShrink(0.0f);
        column2.applyAlignItems(YogaAlign.A05);
        column2.attachChild(content);
        Object o;
        String[] array2 = null;
        BitSet set2 = null;
        InsightsComponent insightsComponent = null;
        // Same condition under which content used the stats-section branch; o only marks that the
        // insights component was built and must be attached.
        if (insights.AHQ(191) != 0 && !hidePageInsights) {
            o = new Object();
            // Two required props are tracked here: bit 0 for insights and bit 1 for
            // showMessageInsights, both checked before attaching.
            array2 = new String[] { "insights", "showMessageInsights" };
            set2 = new BitSet(2);
            insightsComponent = new InsightsComponent();
            final Component parent4 = componentContext.parent;
            if (parent4 != null) {
                ((Component) insightsComponent).parentKey = parent4.key;
            }
            set2.clear();
            insightsComponent.insights = insights;
            set2.set(0);
            boolean showMessageInsights;
            // Message insights need all three conditions: a positive count in the insights model,
            // a "ProductItem" profile tagged in the media of some attachment, and the gatekeeper
            // enabled.
            if (insights.AHQ(154) > 0) {
                // Look for a tagged product item in any attachment's media
                boolean hasProductItem = false;
                if (mStoryProps2 != null) {
                    final Object story = mStoryProps2.story;
                    if (story != null && ((GraphQLStory) story).AIq() != null) {
                        final ImmutableList attachments = ((GraphQLStory) mStoryProps2.story).AIq();
                        final int size = attachments.size();
                        // The labelled break exits both loops at the first ProductItem found, so
                        // later attachments are not scanned.
                        search:
                        for (int k = 0; k < size; k++) {
                            final GraphQLStoryAttachment attachment = (GraphQLStoryAttachment) attachments.get(k);
                            if (attachment != null) {
                                final GraphQLMedia media = attachment.AHP();
                                if (media != null) {
                                    final GQLTypeModelWTreeShape1S0000000 mediaDetails = media.AIL();
                                    if (mediaDetails != null) {
                                        final ImmutableList listField = mediaDetails.AJJ(220);
                                        if (listField != null) {
                                            final int size1 = listField.size();
                                            for (int m = 0; m < size1; m++) {
                                                final TreeJNI graphQLProfile = (GraphQLProfile) listField.get(m);
                                                if (graphQLProfile != null && "ProductItem".equals(graphQLProfile.getTypeName())) {
                                                    hasProductItem = true;
                                                    break search;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                if (hasProductItem) {
                    showMessageInsights = gatekeeperStore.isEnabled(281595238023318L);
                } else {
                    showMessageInsights = false;
                }
            } else {
                showMessageInsights = false;
            }
            insightsComponent.showMessageInsights = showMessageInsights;
            set2.set(1);
        } else {
            o = null;
        }
        if (o != null) {
            LayoutBuilder2.checkArgs(2, set2, array2);
            column2.attachChildNode(insightsComponent);
        }
        column2.attachChild(column);
        column2.attachChildNode((Component) null);
        ((LayoutBuilder2) column2).setClickHandler(ComponentUtils.createEventHandler(componentContext, -1351902487, new Object[] { componentContext, false, entryPointName }));
        return column2.node;
    }

    /**
     * Computes all three state values from the story. The text resource id comes from the
     * controller given the resolved boosted status and the event flag, and the offline flag comes
     * from shouldShowPromotionDialog at the current placement. hidePageInsights is true only when
     * the insights model exists and its boolean field 411 is false.
     */
    @Override
    public final void prepareState(final ComponentContext componentContext) {
        final StateValue buttonTextResourceId = new SimpleStateValue();
        final StateValue isSubmittedOffline = new SimpleStateValue();
        final StateValue hidePageInsights = new SimpleStateValue();
        final ActionContext mEntryPoint = this.mEntryPoint;
        final FeedProps mStoryProps = this.mStoryProps;
        final StoryPromotionController storyPromotionController = (StoryPromotionController) ServiceLocator.getService(2, 17923, this.mServiceScope);
        final GraphQLStory graphQLStory = (GraphQLStory) mStoryProps.story;
        final GraphQLBoostedPostStatus resolve = PromotionStatusResolver.resolve(graphQLStory);
        final com.facebook.graphql.model.GraphQLEntity entity = graphQLStory.getEntity();
        final boolean isEvent = entity != null && "Event".equals(entity.getTypeName());
        buttonTextResourceId.set(storyPromotionController.getPromotionStatusText(graphQLStory, resolve, isEvent));
        isSubmittedOffline.set(storyPromotionController.shouldShowPromotionDialog(graphQLStory, getEntryPointName(mEntryPoint.getHostSession())));
        boolean hide;
        if (graphQLStory != null) {
            final GQLTypeModelWTreeShape1S0000000 insights = graphQLStory.getInsightsInfo();
            if (insights != null) {
                hide = !insights.AJL(411);
            } else {
                hide = false;
            }
        } else {
            hide = false;
        }
        hidePageInsights.set(hide);
        final PromotionState mState = this.mState;
        // Values move from the StateValue holders into mState, the container createLayout and the
        // click handler actually read.
        mState.buttonTextResourceId = (Integer) buttonTextResourceId.value;
        mState.isSubmittedOffline = (Boolean) isSubmittedOffline.value;
        mState.hidePageInsights = (Boolean) hidePageInsights.value;
    }

    /**
     * Copies every field from the first container into the second, so a copy made by
     * makeShallowCopy with a fresh container can take over existing values instead of leaving them
     * null.
     */
    public final void copyState(final StateContainer stateContainer, final StateContainer stateContainer2) {
        final PromotionState promotionState = (PromotionState) stateContainer;
        final PromotionState promotionState2 = (PromotionState) stateContainer2;
        promotionState2.buttonTextResourceId = promotionState.buttonTextResourceId;
        promotionState2.hidePageInsights = promotionState.hidePageInsights;
        promotionState2.isSubmittedOffline = promotionState.isSubmittedOffline;
    }

    /**
     * Returning true marks the component as keeping state, which is what makes the state container
     * and prepareState apply to it.
     */
    public final boolean isStateful() {
        return true;
    }

    /**
     * A fresh PromotionState keeps the copy from sharing and mutating the original's container.
     */
    @Override
    public final Component makeShallowCopy() {
        final StoryPromotionComponent storyPromotionComponent = (StoryPromotionComponent) super.makeShallowCopy();
        storyPromotionComponent.mState = new PromotionState();
        return storyPromotionComponent;
    }

    public final StateContainer getStateContainer() {
        return this.mState;
    }

    /**
     * Dispatches on the handler id; every case returns null, and only the click case reads props
     * and state from the holder component.
     */
    public final Object handleStateUpdate(final EventHandler eventHandler, final Object o) {
        switch (eventHandler.id) {
            default: {
                return null;
            }
            case -1351902487: {
                final ClickEvent clickEvent = (ClickEvent) o;
                final Object[] params = eventHandler.params;
                final View view = clickEvent.view;
                // params[1] is true from the button text and false from the outer column;
                // params[2] carries the placement string.
                final boolean booleanValue = (Boolean) params[1];
                final String placement = (String) params[2];
                final StoryPromotionComponent storyPromotionComponent = (StoryPromotionComponent) (Object) eventHandler.holder;
                final FeedProps mStoryProps = storyPromotionComponent.mStoryProps;
                final StoryPromotionController storyPromotionController = (StoryPromotionController) ServiceLocator.getService(2, 17923, this.mServiceScope);
                final PromotionState mState = storyPromotionComponent.mState;
                final Integer mButtonTextResourceId = mState.buttonTextResourceId;
                final Boolean mHidePageInsights = mState.hidePageInsights;
                // While the controller reports that the promotion dialog should show, clicks do
                // nothing here.
                if (storyPromotionController.shouldShowPromotionDialog((GraphQLStory) mStoryProps.story, placement)) {
                    return null;
                }
                // The false flag only opens post insights, and only when page insights are not
                // hidden.
                if (!booleanValue) {
                    if (!mHidePageInsights) {
                        storyPromotionController.openPostInsights(view.getContext(), (GraphQLStory) mStoryProps.story, placement);
                    }
                    return null;
                }
                final Context context = view.getContext();
                final GraphQLStory story = (GraphQLStory) mStoryProps.story;
                final int intValue = mButtonTextResourceId;
                boolean showInsights;
                // For an ERROR or unrecognised status with no ineligible reason, insights open
                // exactly when field 411 is true, the same case in which prepareState leaves
                // hidePageInsights false.
                if ((PromotionStatusResolver.resolve(story) == GraphQLBoostedPostStatus.ERROR
                        || PromotionStatusResolver.resolve(story) == GraphQLBoostedPostStatus.UNSET_OR_UNRECOGNIZED_ENUM_VALUE)
                        && PromotionEligibility.getIneligibleReason(story) == null) {
                    boolean hasVisibleInsights;
                    if (story != null) {
                        final GQLTypeModelWTreeShape1S0000000 storyInsights = story.getInsightsInfo();
                        if (storyInsights != null) {
                            hasVisibleInsights = !storyInsights.AJL(411);
                        } else {
                            hasVisibleInsights = false;
                        }
                    } else {
                        hasVisibleInsights = false;
                    }
                    showInsights = !hasVisibleInsights;
                } else {
                    showInsights = false;
                }
                if (showInsights) {
                    storyPromotionController.openPostInsights(context, story, placement);
                    return null;
                }
                // A linked boosted post goes to the page-like intent when the controller provides
                // one, and the click ends either way.
                if (StoryPromotionController.isBoostedPostLinked(story)) {
                    final Intent intent = StoryPromotionController.getPageLikeIntent(storyPromotionController, context, story);
                    if (intent != null) {
                        IntentLauncher.startActivity(intent, context);
                    }
                    return null;
                }
                // An ineligible story gets an explanatory dialog built from the ineligibility
                // model; without that model the click ends with no dialog.
                if (PromotionEligibility.getIneligibleReason(story) != null) {
                    // Story can't be promoted: explain why in a dialog
                    final GQLTypeModelWTreeShape1S0000000 promotionModel = story.AIU();
                    GQLTypeModelWTreeShape1S0000000 ineligibility;
                    if (promotionModel != null) {
                        ineligibility = promotionModel.AJI(239);
                    } else {
                        ineligibility = null;
                    }
                    if (ineligibility == null) {
                        return null;
                    }
                    final GQLTypeModelWTreeShape1S0000000 error = ineligibility.AJI(133);
                    // Exposure is logged only for one specific error code.
                    if (error != null && error.AHQ(36) == 1667054) {
                        storyPromotionController.uiHandler.logExposure(281595238613151L);
                    }
                    final GQLTypeModelWTreeShape1S0000000 primaryAction = ineligibility.AJI(14);
                    final GQLTypeModelWTreeShape1S0000000 secondaryAction = ineligibility.AJI(488);
                    Integer flowType;
                    // Event promotions log under the ALTERNATE flow type; all others use DEFAULT.
                    if (StoryPromotionController.isEventPromotion(story)) {
                        flowType = FlowType.ALTERNATE;
                    } else {
                        flowType = FlowType.DEFAULT;
                    }
                    final String noLink = null;
                    // The log map collects the ineligible reason, error code, error type, a
                    // message, the link and flow "ineligible", and is logged as a dialog open
                    // before the dialog is shown.
                    final Map map = StoryPromotionController.buildLogParams(story, placement);
                    map.put("ineligible_reason", PromotionEligibility.getIneligibleReason(story) != null ? PromotionEligibility.getIneligibleReason(story).BK3() : null);
                    final GQLTypeModelWTreeShape1S0000000 promotionModel2 = story.AIU();
                    if (promotionModel2 != null) {
                        final GQLTypeModelWTreeShape1S0000000 ineligibility2 = promotionModel2.AJI(239);
                        GQLTypeModelWTreeShape1S0000000 error2;
                        if (ineligibility2 != null) {
                            error2 = ineligibility2.AJI(133);
                        } else {
                            error2 = null;
                        }
                        if (error2 != null) {
                            map.put("error_code", String.valueOf(error2.AHQ(36)));
                            map.put("error_type", error2.AJK(844));
                            map.put(ConstStrings.get(99), error2.AJK(243));
                            final GQLTypeModelWTreeShape1S0000000 linkAction = ineligibility2.AJI(14);
                            map.put("link", linkAction != null ? linkAction.AJK(936) : noLink);
                        }
                    }
                    map.put("flow", "ineligible");
                    storyPromotionController.insightsLogger.logEvent(flowType, PromotionLogEvent.EVENT_CREATE_DIALOG_OPEN, map, storyPromotionController.insightsLogger.analyticsContext);
                    final AlertDialogBuilder dialogBuilder = new ThemedDialogBuilder(context);
                    // Title, message and the primary action's label are read without null checks,
                    // so the ineligibility model must supply all three.
                    dialogBuilder.setTitle(((GraphQLTextWithEntities) ineligibility.AJD(225)).BK3());
                    dialogBuilder.setMessage(((GraphQLTextWithEntities) ineligibility.AJD(220)).BK3());
                    dialogBuilder.setPositiveButton(((GraphQLTextWithEntities) primaryAction.AJD(73)).BK3(),
                            new PromoteDialogClickListener(storyPromotionController, flowType, map, story, context, placement, intValue, primaryAction));
                    int negativeTextResId;
                    // Negative button label: linked boosted post first, then link promotion,
                    // otherwise the default resource.
                    if (StoryPromotionController.isBoostedPostLinked(story)) {
                        negativeTextResId = 2131821295;
                    } else if (StoryPromotionController.isLinkPromotion(story)) {
                        negativeTextResId = 2131821410;
                    } else {
                        negativeTextResId = 2131820986;
                    }
                    dialogBuilder.setNegativeButton(negativeTextResId, new StoryPromotionClickListener(storyPromotionController, context, story));
                    final PromotionDialogDismissListener dismissListener = new PromotionDialogDismissListener(storyPromotionController, flowType, map);
                    // The dismiss listener gets the same flow type and log map as the open event.
                    dialogBuilder.params.onDismissListener = dismissListener;
                    // A neutral link button is added only when the gate is on, the secondary
                    // action has both label text and a URL, and the story has no page node.
                    if (storyPromotionController.uiHandler.isEnabled(281595238875298L) && secondaryAction != null) {
                        final GraphQLTextWithEntities entities = secondaryAction.AJD(73);
                        if (entities != null) {
                            final String linkText = entities.BK3();
                            if (linkText != null && secondaryAction.AJK(936) != null && !StoryPromotionController.hasPageNode(story)) {
                                dialogBuilder.setNeutralButton(linkText, new DialogLinkClickListener(storyPromotionController, context, secondaryAction));
                            }
                        }
                    }
                    dialogBuilder.create().show();
                    return null;
                }
                // Eligible path: logs ENTER_FLOW_CLICK with exit/flow/user-action fields and
                // connection quality, then opens the boost flow with a title resolved from the
                // state's text resource id.
                final Integer flowType = StoryPromotionController.isEventPromotion(story) ? FlowType.ALTERNATE : FlowType.DEFAULT;
                final EventLogger2 eventLogger = storyPromotionController.insightsLogger;
                final PromotionLogEvent logEvent = PromotionLogEvent.ENTER_FLOW_CLICK;
                final Map map = StoryPromotionController.buildLogParams(story, placement);
                map.put("action", GraphQLBoostedComponentEventActionType.EXIT);
                map.put("context", GraphQLBoostedComponentEventContextType.FLOW);
                map.put("side", GraphQLBoostedComponentEventSideType.USER_ACTION);
                map.put("connection_quality_class", storyPromotionController.connectionManager.getConnectionQuality().toString());
                map.put("flow", "create");
                eventLogger.logEvent(flowType, logEvent, map, storyPromotionController.insightsLogger.analyticsContext);
                storyPromotionController.openBoostPost(story, context, placement, StoryPromotionController.getTitleResId(story, intValue));
                return null;
            }
            // Queues state update index 1 with the new offline flag; nothing is queued when the
            // context has no parent.
            case -1416995394: {
                final UpdateSubmittedOfflineEvent event = (UpdateSubmittedOfflineEvent) o;
                final ComponentContext componentContext = (ComponentContext) eventHandler.params[0];
                final boolean submittedOffline = event.submittedOffline;
                if (componentContext.parent != null) {
                    componentContext.updateStateAsync(new StateUpdate(1, new Object[] { submittedOffline }),
                            "updateState:StoryPromotionComponent.updateIsSubmittedOffline");
                }
                return null;
            }
            // Queues state update index 0 with the new button text resource id, under the same
            // parent condition.
            case -1442735229: {
                final UpdateButtonTextEvent event = (UpdateButtonTextEvent) o;
                final ComponentContext componentContext = (ComponentContext) eventHandler.params[0];
                final int buttonTextResourceId = event.buttonTextResourceId;
                if (componentContext.parent != null) {
                    componentContext.updateStateAsync(new StateUpdate(0, new Object[] { buttonTextResourceId }),
                            "updateState:StoryPromotionComponent.updateButtonTextResourceId");
                }
                return null;
            }
            // Error events are forwarded unchanged through ComponentUtils.dispatchEvent to the
            // stored context.
            case -1048037474: {
                ComponentUtils.dispatchEvent((ComponentContext) eventHandler.params[0], (ErrorEvent) o);
                return null;
            }
        }
    }
}
