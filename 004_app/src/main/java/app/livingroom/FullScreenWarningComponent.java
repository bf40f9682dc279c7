/*
 * Draws a full-screen cover over flagged content and handles its taps and visibility callbacks.
 * onCreateLayout reads warningData and, for a warning that policy says not to show, records its id
 * in the shared ObjectionableContentStore. It then uses whether the store reports the id as
 * appealed to decide if the warning column is built. The column and its button carry event
 * handlers whose integer ids dispatchOnEvent switches on: the toggle adds or removes the id in
 * that same store and flips coverController, and the visibility handlers log and queue state
 * updates. Two logging flags live in FullScreenWarningState, and copyState carries them from one
 * state container to the next.
 */
package app.livingroom;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.Layout;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;

import com.facebook.common.stringformat.StringFormatUtil;
import com.facebook.graphql.enums.GraphQLObjectionableContentCategory;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0300000;
import com.facebook.yoga.YogaAlign;
import com.facebook.yoga.YogaEdge;
import com.facebook.yoga.YogaJustify;

import java.util.BitSet;
import com.facebook.litho.ClickEvent;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;
import com.facebook.litho.StateContainer;
import com.facebook.litho.StateContainer.StateUpdate;
import com.facebook.litho.ErrorEvent;

/**
 * Litho component whose props are the Comparable fields below; state holds the two logging guards
 * read in dispatchOnEvent.
 */
public final class FullScreenWarningComponent extends Component {
    @com.facebook.litho.annotations.Comparable(type = 14)
    public FullScreenWarningState state;

    @com.facebook.litho.annotations.Comparable(type = 13)
    public CoverController coverController;

    @com.facebook.litho.annotations.Comparable(type = 13)
    public WarningInfo warningData;

    @com.facebook.litho.annotations.Comparable(type = 13)
    public Drawable icon;

    /**
     * Not annotated Comparable, so it is left out of prop comparison; every
     * ServiceLocator.getService lookup in this class, including those inside dispatchOnEvent, uses
     * this instance's scopeKey rather than the event component's.
     */
    public ScopeSnapshot scopeKey;

    public FullScreenWarningComponent(Context context) {
        super("FullScreenWarningComponent");
        // Each instance gets its own state container; makeShallowCopy repeats this so a copy does
        // not point at the original's.
        this.state = new FullScreenWarningState();
        this.scopeKey = new ScopeSnapshot(4, ServiceLocator.get(context));
    }

    /**
     * Places component as a child of a ContainerProps builder with spacing 10, gravity -1,
     * orientation 3 and 24 on the top edge, then builds it; both button variants in onCreateLayout
     * pass through here.
     */
    private static Component wrapInCard(ComponentContext context, Component component) {
        ComponentBuilderCBuilderShape0_0S0300000 builder = ContainerProps.create(context);
        builder.A2e(component, 4);
        builder.A29(0, 7);
        ((ContainerProps) builder.A00).spacing = 10;
        // Marks required prop 2 as provided.
        ((BitSet) builder.A02).set(2);
        builder.A29(15, 46);
        ContainerProps props = (ContainerProps) builder.A00;
        props.gravity = -1;
        props.orientation = 3;
        builder.A1K(YogaEdge.TOP, 24);
        return builder.A1i();
    }

    @Override
    public final Component onCreateLayout(ComponentContext componentContext) {
        WarningInfo warningInfo = this.warningData;
        Drawable drawable = this.icon;
        ObjectionableContentStore objectionableContentStore = (ObjectionableContentStore) ServiceLocator.getService(1, 9921, this.scopeKey);
        // The id is added to appealedIds, the same set the uncover tap adds to, before z is
        // computed; an empty id is skipped and nothing is recorded.
        if (warningInfo != null && !WarningPolicy.shouldShowWarning(warningInfo)) {
            String str = warningInfo.id;
            if (!TextUtils.isEmpty(str)) {
                objectionableContentStore.appealedIds.add(str);
            }
        }
        // z is true only for a non-null warning whose id the store does not report as appealed; a
        // null warningInfo gives false. It picks the footer text over the title, selects the
        // button's icon argument and gates the whole content column.
        boolean z = warningInfo != null && !objectionableContentStore.hasAppealed(warningInfo.id);
        LayoutBuilder2 contentBuilder = null;
        FlexBoxBuilder create = ContainerFactory.create(componentContext);
        create.setBackground(drawable);
        Component createSubtitle;
        ComponentBuilderCBuilderShape0_0S0300000 buttonBuilder;
        // Mature-only content without an active warning gets the "learn more" button instead.
        if (!(warningInfo != null && warningInfo.getCategory() != null && warningInfo.getCategory() == GraphQLObjectionableContentCategory.MATURE_ONLY_14_AND_OVER) || WarningPolicy.shouldShowWarning(warningInfo)) {
            String footerText = z ? FeedbackStrings.getFooterText(warningInfo) : FeedbackStrings.getTitle(componentContext.context, warningInfo);
            // A null string means no button; createSubtitle stays null and is later attached as a
            // null child.
            if (footerText == null) {
                createSubtitle = null;
            } else {
                buttonBuilder = ComponentBuilderFactory.create(componentContext);
                buttonBuilder.A1B(YogaAlign.A03);
                buttonBuilder.A29(16386, 68);
                buttonBuilder.A2l(footerText, 4);
                buttonBuilder.A29(z ? 2131232499 : 2131232492, 21);
                // Every handler built in this method passes this context as params[0], which the
                // visibility and error cases of dispatchOnEvent read back; 127109677 is the cover
                // toggle.
                buttonBuilder.A04(ComponentUtils.createEventHandler(componentContext, 127109677, new Object[]{componentContext}));
                createSubtitle = wrapInCard(componentContext, buttonBuilder.A1q());
            }
        } else if (StringUtil.isNullOrEmpty(FeedbackStrings.getNotice(warningInfo))) {
            createSubtitle = null;
        } else {
            buttonBuilder = ComponentBuilderFactory.create(componentContext);
            buttonBuilder.A1B(YogaAlign.A03);
            buttonBuilder.A29(16386, 68);
            buttonBuilder.A2l(FeedbackStrings.getNotice(warningInfo), 4);
            buttonBuilder.A29(2131233079, 21);
            // 673712252 is the click handler that opens the learn-more link.
            buttonBuilder.A04(ComponentUtils.createEventHandler(componentContext, 673712252, new Object[]{componentContext}));
            createSubtitle = wrapInCard(componentContext, buttonBuilder.A1q());
        }
        // When z is false contentBuilder stays null, so the outer container gets no built column.
        if (z) {
            contentBuilder = ContainerFactory.create(componentContext);
            contentBuilder.setFlexGrow(1.0f);
            contentBuilder.applyAlignItems(YogaAlign.A03);
            contentBuilder.applyJustify(YogaJustify.A01);
            // These two handlers run the flag-guarded state updates and impression logging in
            // dispatchOnEvent.
            contentBuilder.setOnFilterShown(ComponentUtils.createEventHandler(componentContext, 639039733, new Object[]{componentContext}));
            contentBuilder.setOnImpressionVisible(ComponentUtils.createEventHandler(componentContext, -1768661347, new Object[]{componentContext}));
            contentBuilder.attachChildNode(FeedbackFormViews.createContainer(componentContext));
            contentBuilder.attachChildNode(FeedbackFormViews.createSubtitle(componentContext, warningInfo));
            SpannableString warningText = FeedbackFormViews.createTitleText(componentContext.context, warningInfo);
            ContainerFactory textContainer;
            // A null title leaves a null slot, so the children keep their order: container,
            // subtitle, title text, button.
            if (warningText == null) {
                textContainer = null;
            } else {
                FlexBoxBuilder textContainerBuilder = ContainerFactory.create(componentContext);
                // Flex shrink 0 keeps the centered title, padded 12 on every edge, from being
                // squeezed when the column is crowded.
                textContainerBuilder.setFlexShrink(0.0f);
                textContainerBuilder.applyAlignItems(YogaAlign.A05);
                textContainerBuilder.applyJustify(YogaJustify.A03);
                ComponentBuilderCBuilderShape0_0S0300000 textBuilder = TextComponent.create(componentContext, 0, StringResources.get(137));
                textBuilder.A2n(false, 3);
                textBuilder.A2l(warningText, 6);
                textBuilder.A1K(YogaEdge.ALL, 12);
                textBuilder.A2I(Layout.Alignment.ALIGN_CENTER);
                textContainerBuilder.attachChild(textBuilder);
                textContainer = textContainerBuilder.node;
            }
            contentBuilder.attachChildNode(textContainer);
            contentBuilder.attachChildNode(createSubtitle);
        }
        create.attachChild(contentBuilder);
        return create.node;
    }

    /**
     * Carries both logging guards from the previous state container into the new one; skipping a
     * field here would reset a guard that dispatchOnEvent reads.
     */
    public final void copyState(StateContainer stateContainer, StateContainer stateContainer2) {
        ((FullScreenWarningState) stateContainer2).hasFullImpressionLoggedFilterVisible = ((FullScreenWarningState) stateContainer).hasFullImpressionLoggedFilterVisible;
        ((FullScreenWarningState) stateContainer2).hasLoggedFilterShown = ((FullScreenWarningState) stateContainer).hasLoggedFilterShown;
    }

    /**
     * Declares that output depends only on props and state, so Litho may reuse a layout when those
     * compare equal.
     */
    public final boolean isPureRender() {
        return true;
    }

    @Override
    public final Component makeShallowCopy() {
        // super copies field references, so the copy would otherwise share the original's state
        // container; a fresh one replaces it.
        FullScreenWarningComponent fullScreenWarningComponent = (FullScreenWarningComponent) super.makeShallowCopy();
        fullScreenWarningComponent.state = new FullScreenWarningState();
        return fullScreenWarningComponent;
    }

    public final StateContainer getState() {
        return this.state;
    }

    // Dispatches the event handlers created in buildLayout by their ids.
    @Override
    public final Object dispatchOnEvent(EventHandler eventHandler, Object obj) {
        switch (eventHandler.id) {
            // Impression handler: logs warningData only while hasFullImpressionLoggedFilterVisible
            // is false. If the context has no component scope the update is skipped but the
            // impression is still logged.
            case -1768661347:
                FullScreenWarningComponent fullScreenWarningComponent = (FullScreenWarningComponent) eventHandler.component;
                ComponentContext componentContext = (ComponentContext) eventHandler.params[0];
                WarningInfo warningInfo = fullScreenWarningComponent.warningData;
                boolean z = fullScreenWarningComponent.state.hasFullImpressionLoggedFilterVisible;
                AnalyticsLogger7 warningScreenLogger = (AnalyticsLogger7) ServiceLocator.getService(3, 9892, this.scopeKey);
                if (!z) {
                    warningScreenLogger.logImpression(warningInfo, false);
                    if (componentContext.componentScope != null) {
                        componentContext.updateState(new StateUpdate(0), "updateState:FullScreenWarningComponent.onLogFullImpressionFilterVisible");
                    }
                }
                return null;
            // Error events are passed on through the context stored in params[0].
            case -1048037474:
                ComponentUtils.dispatchEvent((ComponentContext) eventHandler.params[0], (ErrorEvent) obj);
                return null;
            // Toggle handler: the store's appealed answer for the id decides direction. Example:
            // for id "x" not reported as appealed, "x" is added, the uncover event is logged and
            // setCovered(false) lifts the cover; a tap while it is reported as appealed removes
            // "x", logs the cover event and covers again. A null warningData does nothing.
            case 127109677:
                FullScreenWarningComponent fullScreenWarningComponent2 = (FullScreenWarningComponent) eventHandler.component;
                WarningInfo warningInfo2 = fullScreenWarningComponent2.warningData;
                CoverController coverController = fullScreenWarningComponent2.coverController;
                ScopeSnapshot scopeSnapshot = this.scopeKey;
                ObjectionableContentStore objectionableContentStore = (ObjectionableContentStore) ServiceLocator.getService(1, 9921, scopeSnapshot);
                AnalyticsLogger7 warningScreenLogger2 = (AnalyticsLogger7) ServiceLocator.getService(3, 9892, scopeSnapshot);
                if (warningInfo2 != null) {
                    if (!objectionableContentStore.hasAppealed(warningInfo2.id)) {
                        String uncoveredId = warningInfo2.id;
                        // An empty id is neither added nor removed, but the event is still logged
                        // and the cover still changes.
                        if (!TextUtils.isEmpty(uncoveredId)) {
                            objectionableContentStore.appealedIds.add(uncoveredId);
                        }
                        AnalyticsLogger7.logEvent(warningScreenLogger2, "warning_screen_uncover_tapped", warningInfo2.id, warningInfo2.trackingId, false, null);
                        coverController.setCovered(false);
                    } else {
                        String coveredId = warningInfo2.id;
                        if (!TextUtils.isEmpty(coveredId)) {
                            objectionableContentStore.appealedIds.remove(coveredId);
                        }
                        AnalyticsLogger7.logEvent(warningScreenLogger2, "warning_screen_cover_tapped", warningInfo2.id, warningInfo2.trackingId, false, null);
                        coverController.setCovered(true);
                    }
                }
                return null;
            // Queues state update 1, labeled onLogFilterShown, only while hasLoggedFilterShown is
            // false and the context has a component scope; nothing is logged here.
            case 639039733:
                FullScreenWarningComponent fullScreenWarningComponent3 = (FullScreenWarningComponent) eventHandler.component;
                ComponentContext componentContext2 = (ComponentContext) eventHandler.params[0];
                if (!fullScreenWarningComponent3.state.hasLoggedFilterShown && componentContext2.componentScope != null) {
                    componentContext2.updateState(new StateUpdate(1), "updateState:FullScreenWarningComponent.onLogFilterShown");
                }
                return null;
            case 673712252:
                // The ClickEvent's view supplies the Context used to open the link.
                View view = ((ClickEvent) obj).view;
                FullScreenWarningComponent fullScreenWarningComponent4 = (FullScreenWarningComponent) eventHandler.component;
                WarningInfo warningInfo3 = fullScreenWarningComponent4.warningData;
                ScopeSnapshot scopeSnapshot2 = this.scopeKey;
                DonationLinkHandler donationLinkHandler = (DonationLinkHandler) ServiceLocator.getService(0, 9766, scopeSnapshot2);
                AnalyticsLogger7 warningScreenLogger3 = (AnalyticsLogger7) ServiceLocator.getService(3, 9892, scopeSnapshot2);
                // Needs a warning, its model and a non-empty string from field 461; if any is
                // missing the click does nothing, not even logging.
                if (warningInfo3 != null && warningInfo3.getWarningModel() != null && !StringUtil.isNullOrEmpty(warningInfo3.getWarningModel().getStringField(461))) {
                    String learnMoreId = warningInfo3.getWarningModel().getStringField(461);
                    // The value is URL-encoded before it is put into the template, e.g. "a b"
                    // becomes "a%20b", so spaces and reserved characters cannot split the URL.
                    String formatStrLocaleSafe = StringFormatUtil.formatStrLocaleSafe(UrlTemplates.learnMoreUrlFormat, Uri.encode(learnMoreId));
                    donationLinkHandler.openLink(view.getContext(), formatStrLocaleSafe);
                    AnalyticsLogger7.logEvent(warningScreenLogger3, "warning_screen_learn_more_tapped", warningInfo3.id, warningInfo3.trackingId, false, null);
                }
                return null;
            // Ids with no case here return null with no side effects.
            default:
                return null;
        }
    }
}
