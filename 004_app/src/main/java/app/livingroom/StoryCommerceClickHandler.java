/*
 * Decides what a click on a commerce feed story does, with one instance per context scope.
 * handleStoryClick tries these steps in order: direct routing when the launch parameters ask to
 * finish on launch, then a commerce dialog for qualifying group stories, then opening the actor's
 * profile. Otherwise it routes to the avatar router with the best seller URL found, logging an
 * event when none exists. Collaborators are looked up per call from an injector snapshot, and the
 * dialog's two buttons use AttachmentLinkClickListener and CommerceDialogClickListener.
 */
package app.livingroom;

import com.facebook.litho.ComponentContext;
import android.view.View;
import android.view.WindowManager;

import com.facebook.graphql.model.GraphQLActor;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.facebook.inject.ContextScoped;
import com.facebook.litho.LithoView;
import com.facebook.litho.Component;

@ContextScoped
public final class StoryCommerceClickHandler {
    private static ContextScopedInjection instanceHolder;
    private ScopeSnapshot injector;
    private final StoryAvatarTextBuilder storyRouter;

    private StoryCommerceClickHandler(InjectorContext injectorContext) {
        this.injector = new ScopeSnapshot(7, injectorContext);
        this.storyRouter = StoryAvatarTextBuilder.getInstance(injectorContext);
    }

    /**
     * Under the class lock, the static holder either builds a new instance with the scope-aware
     * injector or returns the stored one. It is released in finally even if construction throws.
     */
    public static final StoryCommerceClickHandler getInstance(InjectorContext injector) {
        StoryCommerceClickHandler storyCommerceClickHandler;
        synchronized (StoryCommerceClickHandler.class) {
            instanceHolder = ContextScopedInjection.obtain(instanceHolder);
            try {
                if (instanceHolder.enter(injector)) {
                    InjectorContext scopedInjector = (InjectorContext) instanceHolder.getScopeAwareInjector();
                    instanceHolder.value = new StoryCommerceClickHandler(scopedInjector);
                }
                storyCommerceClickHandler = (StoryCommerceClickHandler) instanceHolder.value;
            } finally {
                instanceHolder.release();
            }
        }
        return storyCommerceClickHandler;
    }

    public final void handleStoryClick(LogContext clickSource, View view, FeedProps storyItem, ActionContext environment, ComponentContext callbacks, ShareLaunchParams shareLaunchParams) {
        // This shortcut passes a null seller URL and skips the dialog, profile and logging steps.
        if (shareLaunchParams != null && shareLaunchParams.finishOnLaunch) {
            this.storyRouter.handleAvatarClick(callbacks.context, clickSource, view, storyItem, null, shareLaunchParams);
            return;
        }
        GraphQLStory story = (GraphQLStory) storyItem.story;
        // The URL is built before the dialog check but is only used when no dialog is shown, and
        // later steps may replace it.
        String buildSellerProfileUrl = getSellerProfileUrl(storyItem, environment);
        GraphQLActor actor = AudienceValidator.getActor(story);
        CommerceDependencies commerceDependencies = (CommerceDependencies) ServiceLocator.get(0, 9583, this.injector);
        FeedViewerType viewerType = environment.getInfo() != null ? environment.getInfo().getViewerType() : null;
        GraphQLStoryAttachment attachment = StoryAttachmentFinder.getAttachment(story);
        boolean showCommerceDialog = false;
        // The dialog needs all four conditions: an attachment with a node, the GROUPS viewer type,
        // a story that is not sponsored, and the gatekeeper turned on.
        if (attachment != null && attachment.getNode() != null && viewerType == FeedViewerType.GROUPS && !story.isSponsored()) {
            ExperimentConfig3 gatekeeper = (ExperimentConfig3) commerceDependencies.gatekeeperProvider.gatekeeper;
            if (gatekeeper.check(288497248248361L)) {
                showCommerceDialog = true;
            }
        }
        if (showCommerceDialog) {
            CommerceDependencies dialogDependencies = (CommerceDependencies) ServiceLocator.get(0, 9583, this.injector);
            BaseDialog2 dialog = new BaseDialog2(callbacks.context);
            CommerceDialogComponent dialogComponent = new CommerceDialogComponent(callbacks.context);
            Component scopeComponent = callbacks.scopeComponent;
            if (scopeComponent != null) {
                ((Component) dialogComponent).parentKey = scopeComponent.key;
            }
            dialogComponent.feedProps = storyItem;
            // Both listeners share the same dialog and dependency bundle, so either button
            // dismisses the dialog before acting.
            dialogComponent.clickListener = new AttachmentLinkClickListener(dialogDependencies, dialog, storyItem, environment);
            dialogComponent.secondaryClickListener = new CommerceDialogClickListener(dialogDependencies, dialog, storyItem, environment, callbacks, clickSource);
            dialog.setContentView(LithoView.create(callbacks, dialogComponent));
            // dim the content behind the dialog
            dialog.getWindow().addFlags(2);
            WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();
            // This sets half dimming of the content behind the dialog, and the changed attributes
            // only take effect once written back with setAttributes.
            layoutParams.dimAmount = 0.5f;
            dialog.getWindow().setAttributes(layoutParams);
            dialog.show();
            return;
        }
        // The marketplace URL takes priority over the attachment profile link. If neither applies,
        // the seller URL built above stays.
        if (((MarketplaceProfileLinks) ServiceLocator.get(1, 9582, this.injector)).shouldOpenMarketplaceProfile(story)) {
            buildSellerProfileUrl = ((MarketplaceProfileLinks) ServiceLocator.get(1, 9582, this.injector)).getMarketplaceProfileUrl(story);
        } else if (AttachmentProfileLinks.findLink((AttachmentProfileLinks) ServiceLocator.get(3, 16937, this.injector), story, false) != null) {
            buildSellerProfileUrl = ((AttachmentProfileLinks) ServiceLocator.get(3, 16937, this.injector)).buildLink(story, environment.getInfo() != null ? environment.getInfo().getViewerType() : null, false);
        }
        // When the actor exists and isEligibleForProfile passes with the commerce config state,
        // the actor's profile opens from the share URL and username. The method then returns
        // without calling the avatar router.
        if (actor != null && CommerceEligibility.isEligibleForProfile(story, ((CommerceConfig) ServiceLocator.get(6, 9542, this.injector)).isEnabled())) {
            ProfileNavigator profileNavigator = (ProfileNavigator) ServiceLocator.get(4, 61022, this.injector);
            String shareUrl = StoryUtil.getShareUrl(story);
            String username = actor.getUsername();
            if (environment != null && environment.getInfo() != null && !FeedViewerType.CROSS_GROUP_FEED.equals(environment.getInfo().getViewerType())) {
                // the viewer type is read here but not used
                environment.getInfo().getViewerType();
            }
            profileNavigator.openProfile(shareUrl, username, null, null);
            return;
        }
        // The event is logged only for an eligible story whose earlier URL sources all gave null,
        // and routing still happens afterwards.
        if (actor != null && CommerceEligibility.isEligible(story) && buildSellerProfileUrl == null) {
            AnalyticsProvider analyticsProvider = (AnalyticsProvider) ServiceLocator.get(5, 9097, this.injector);
            analyticsProvider.logStoryEvent(StoryUtil.getShareUrl(story), actor.getUsername(), 3);
        }
        // buildSellerProfileUrl may be null here, and the router receives it as is.
        this.storyRouter.handleAvatarClick(callbacks.context, clickSource, view, storyItem, buildSellerProfileUrl, shareLaunchParams);
    }

    /**
     * Passes the viewer type when the action context has info and null otherwise, along with a
     * tracking node built from the feed props.
     */
    public final String getSellerProfileUrl(FeedProps feedProps, ActionContext actionContext) {
        return ((CommerceProfileUrlBuilder) ServiceLocator.get(2, 9581, this.injector)).buildSellerProfileUrl((GraphQLStory) feedProps.story, actionContext.getInfo() != null ? actionContext.getInfo().getViewerType() : null, ArrayNodeFactory.create(feedProps));
    }
}
