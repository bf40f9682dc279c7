/*
 * Renders a footer with an invite button for a group story and logs analytics for it. A visibility
 * event logs one impression and records that in state. A click logs an action and opens the group
 * page. Both paths derive the group slug from the story's group visit action link and do nothing
 * when that slug is null or empty. The impression flag lives in GroupInvitationFooterState; each
 * shallow copy gets a fresh container, and transferState carries the flag across.
 */
package app.livingroom;

import android.content.Context;
import android.net.Uri;
import android.view.View;

import com.facebook.analytics.structuredlogger.base.USLEBaseShape0S0000000;
import com.facebook.common.stringformat.StringFormatUtil;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.model.GraphQLStoryActionLink;
import com.facebook.litho.annotations.Comparable;
import com.facebook.yoga.YogaAlign;
import com.google.common.base.Strings;
import com.facebook.litho.ClickEvent;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;
import com.facebook.litho.StateContainer;
import com.facebook.litho.StateContainer.StateUpdate;
import com.facebook.litho.ErrorEvent;

public final class GroupInvitationFooterComponent extends Component {

    /**
     * Feed props for the group story; both event handlers read the group visit link from it.
     */
    @Comparable(type = 13)
    public FeedProps feedUnit;

    /**
     * Copied into the invite button at layout time; it is not used anywhere else in this
     * component.
     */
    @Comparable(type = 3)
    public boolean showInvite;

    /**
     * Scope snapshot from the context's service locator; the handlers use it to fetch the link
     * handler and the analytics factory.
     */
    public ScopeSnapshot injector;

    @Comparable(type = 14)
    public GroupInvitationFooterState state;

    public GroupInvitationFooterComponent(Context context) {
        super("GroupInvitationFooterComponent");
        ServiceLocator serviceLocator = ServiceLocator.get(context);
        this.injector = new ScopeSnapshot(
                2,
                serviceLocator
        );
        this.state = new GroupInvitationFooterState();
    }

    private static String getGroupSlug(FeedProps feedProps) {
        String str = null;
        GraphQLStoryActionLink groupVisitGroupActionLink = StoryActionLinks.getActionLinkByType((GraphQLStory) feedProps.unit, "GroupVisitGroupActionLink");
        if (groupVisitGroupActionLink != null) {
            String groupLinkUrl = groupVisitGroupActionLink.AJD();
            if (!Strings.isNullOrEmpty(groupLinkUrl)) {
                str = Uri.parse(groupLinkUrl).getPathSegments().get(1);
            }
        }
        return str;

    }

    @Override
    public final Component onCreateLayout(ComponentContext context) {
        boolean showInvite = this.showInvite;
        FlexBoxBuilder rootColumn = ContainerFactory.create(context);
        rootColumn.setFlex(0.0f);
        rootColumn.applyAlignItems(YogaAlign.A05);
        // Visibility handler id -833752760 must match the impression branch in dispatchOnEvent. An
        // id with no matching branch falls to the default case and the event is dropped.
        rootColumn.setVisibleHandler(ComponentUtils.newEventHandler(context, -833752760, new Object[]{context}));

        InvitationButtonComponent invitationButton = new InvitationButtonComponent(context.androidContext);
        com.facebook.litho.ResourceResolver resourceResolver = context.resourceResolver;

        Component parentComponent = context.parentComponent;
        if (parentComponent != null) {
            invitationButton.logicalId = parentComponent.globalKey;
        }
        invitationButton.showInvite = showInvite;
        // The button text is a string resource resolved on every layout pass.
        invitationButton.buttonText = resourceResolver.getString(2131826634);
        // Click id -1351902487 must match the click branch in dispatchOnEvent.
        invitationButton.clickHandler = ComponentUtils.newEventHandler(context, -1351902487, new Object[]{context});
        rootColumn.attachChildNode(invitationButton);

        return rootColumn.node;
    }

    @Override
    public final void createInitialState(ComponentContext context) {
        StateHolder5 holder = new StateHolderImpl();
        // The impression flag starts false, so the first visibility event is allowed to log.
        holder.set(false);
        this.state.hasLoggedImpression = (Boolean) holder.value;
    }

    @Override
    public final void transferState(StateContainer container, StateContainer container2) {
        // Only the impression flag moves from the old container to the new one.
        GroupInvitationFooterState groupInvitationFooterState = (GroupInvitationFooterState) container;
        ((GroupInvitationFooterState) container2).hasLoggedImpression = groupInvitationFooterState.hasLoggedImpression;
    }

    @Override
    public final boolean hasState() {
        return true;
    }

    @Override
    public final Component makeShallowCopy() {
        GroupInvitationFooterComponent groupInvitationFooterComponent = (GroupInvitationFooterComponent) super.makeShallowCopy();
        // Each copy gets its own state container, so copies never share one flag object.
        groupInvitationFooterComponent.state = new GroupInvitationFooterState();
        return groupInvitationFooterComponent;
    }

    public final StateContainer createStateContainer() {
        return this.state;
    }

    @Override
    public final Object dispatchOnEvent(EventHandler eventHandler, Object obj) {
        switch (eventHandler.id) {
            case -1351902487 /*-1351902487*/:
                GroupInvitationFooterComponent component = (GroupInvitationFooterComponent) eventHandler.target;
                View view = ((ClickEvent) obj).view;

                FeedProps simpleGroupFeedUnit = component.feedUnit;
                // Both services are fetched before the slug check, so they are looked up even when
                // the click ends up doing nothing.
                DonationLinkHandler donationLinkHandler = ((DonationLinkHandler) ServiceLocator.getService(0, 9766, this.injector));
                AnalyticsEventFactory3 analyticsEventFactory = (AnalyticsEventFactory3) ServiceLocator.getService(1, 33628, this.injector);
                String groupSlug = getGroupSlug(simpleGroupFeedUnit);
                if (!Strings.isNullOrEmpty(groupSlug)) {
                    AnalyticsEvent3 actionEvent = analyticsEventFactory.newEvent("groups_nf_context_card_action");
                    USLEBaseShape0S0000000 actionLogger = new USLEBaseShape0S0000000(actionEvent, 380);
                    // The action is logged only when the event is sampled, but the group page
                    // opens either way once a slug exists.
                    if (((AnalyticsEventBuilder) actionLogger).isSampled()) {
                        ((AnalyticsEventBuilder) actionLogger.A0H("click", 6).A0H(groupSlug, 179)).log();
                    }
                    // The slug is formatted into the group URL format and opened with the clicked
                    // view's context.
                    donationLinkHandler.handleLink(view.getContext(), StringFormatUtil.formatStrLocaleSafe(StringResources2.GROUP_URL_FORMAT, groupSlug));
                }
                return null;
            case - 1048037474 /*-1048037474*/:
                // Error events are forwarded to the context stored as the handler's first
                // parameter.
                ComponentUtils.dispatchEvent((ComponentContext) eventHandler.params[0], (ErrorEvent) obj);
                return null;
            case - 833752760 /*-833752760*/:
                ComponentContext componentContext = (ComponentContext) eventHandler.params[0];
                GroupInvitationFooterComponent component2 = (GroupInvitationFooterComponent) eventHandler.target;
                FeedProps feedProps = component2.feedUnit;
                boolean hasLoggedImpression = component2.state.hasLoggedImpression;
                AnalyticsEventFactory3 impressionEventFactory = (AnalyticsEventFactory3) ServiceLocator.getService(1, 33628, this.injector);
                // The flag becomes true only after a sampled log and only when the context has a
                // parent component. An unsampled or parentless event leaves it false, so a later
                // visibility event tries to log again.
                if (!hasLoggedImpression) {
                    String groupSlug2 = getGroupSlug(feedProps);
                    if (!Strings.isNullOrEmpty(groupSlug2)) {
                        AnalyticsEvent3 impressionEvent = impressionEventFactory.newEvent("groups_nf_context_card_imp");
                        USLEBaseShape0S0000000 impressionLogger = new USLEBaseShape0S0000000(impressionEvent, 381);
                        if (((AnalyticsEventBuilder) impressionLogger).isSampled()) {
                            ((AnalyticsEventBuilder) impressionLogger.A0H(groupSlug2, 179)).log();
                            if (componentContext.parentComponent != null) {
                                // Type 0 is the update GroupInvitationFooterState applies; it
                                // reads the boolean from the update's first argument.
                                componentContext.updateState(new StateUpdate(0, true), "updateState:GroupInvitationFooterComponent.updateHasLoggedImpression");
                                return null;
                            }
                        }
                    }
                }
                return null;
            default:
                return null;
        }
    }


}
